/*
 * Launches the gallery through GalleryScreen, which waits for the thumbnails. It prints the action
 * bar title, the item count, the grid span count and, for each position, whether the thumbnail
 * holds a drawable. It then draws the decor view into a bitmap of its laid-out size; native
 * graphics mode makes that drawing produce real pixels for the PNG.
 */
package com.velvirix.wallpaper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app (mvn test -Dtest=AppStart), prints what the gallery shows and saves it as target/gallery.png.
 * The test command leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

	@Test
	public void start() throws Exception {
		Gallery126676 gallery = GalleryScreen.launch();

		System.out.println("Title: " + gallery.getSupportActionBar().getTitle());
		System.out.println("Thumbnails: " + gallery.adapter.getItemCount());
		// The cast assumes the recycler's layout manager is a GridLayoutManager.
		System.out.println("Columns: " + ((GridLayoutManager) gallery.recycler.getLayoutManager()).getSpanCount());
		for (int position = 0; position < gallery.adapter.getItemCount(); position++) {
			System.out.println("Thumbnail " + position + (GalleryScreen.thumbnail(gallery, position).getDrawable() != null ? ": shows its photo" : ": empty"));
		}

		View screen = gallery.getWindow().getDecorView();
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		// The relative path resolves against the working directory, and the target folder must
		// already exist, or this throws FileNotFoundException.
		FileOutputStream output = new FileOutputStream("target/gallery.png");
		picture.compress(Bitmap.CompressFormat.PNG, 100, output);
		output.close();
		System.out.println("Saved target/gallery.png");
	}
}
