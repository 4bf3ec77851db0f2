/*
 * Puts an equal half-spacing inset on all four sides of every cell, so neighbouring cells end up
 * one full spacing apart.
 */
package com.velvirix.wallpaper;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spacing between grid cells: half of it on each side of every cell.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

	private final int halfSpacing;

	/**
	 * @param spacing	Spacing between cells, in dp
	 */
	public GridSpacingDecoration(Context context, float spacing) {
		// Converts dp to pixels, halves the result and rounds it once: 5 dp at density 1.5 is 7.5
		// px, half of that is 3.75, and it rounds to 4.
		halfSpacing = Math.round(spacing * context.getResources().getDisplayMetrics().density / 2);
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		outRect.set(halfSpacing, halfSpacing, halfSpacing, halfSpacing);
	}
}
