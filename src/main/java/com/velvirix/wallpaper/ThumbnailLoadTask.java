/*
 * Decodes one asset on AsyncTask's worker thread, then on the main thread caches the result. It
 * shows the result only if the ImageView's tag still equals that asset path, so whoever binds the
 * view must tag it with the path it wants. A read failure yields null, which is neither cached nor
 * shown, so a later getThumbnail for that path starts a new load.
 */
package com.velvirix.wallpaper;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads a photo asset in the background, caches it, and shows it if the ImageView still waits for it.
 */
public class ThumbnailLoadTask extends AsyncTask<Void, Void, BitmapDrawable> {

	private final ImageView imageView;
	private final String assetPath;

	public ThumbnailLoadTask(ImageView imageView, String assetPath) {
		this.imageView = imageView;
		this.assetPath = assetPath;
	}

	@Override
	protected BitmapDrawable doInBackground(Void... params) {
		Resources resources = imageView.getResources();

		try (InputStream input = resources.getAssets().open(assetPath)) {
			return new BitmapDrawable(resources, BitmapFactory.decodeStream(input));
		} catch (IOException ie) {
			ie.printStackTrace();
			return null;
		}
	}

	@Override
	protected void onPostExecute(BitmapDrawable thumbnail) {
		if (thumbnail != null) {
			ThumbnailCache.getInstance(imageView.getContext()).thumbnails.put(assetPath, thumbnail);

			// The view may have been recycled for another photo meanwhile
			if (assetPath.equals(imageView.getTag())) {
				imageView.setImageDrawable(thumbnail);
			}
		}
	}
}
