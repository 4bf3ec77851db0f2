/*
 * Keeps one process-wide LruCache of up to 64 thumbnails, counted per entry. Hits return at once;
 * a miss starts the caller's ThumbnailLoadTask, which fills the cache later from the main thread.
 */
package com.velvirix.wallpaper;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.util.LruCache;

/**
 * Thumbnails of the bundled photos, keyed by asset path and shared by all screens.
 */
public final class ThumbnailCache {

	private static ThumbnailCache instance;

	final LruCache<String, BitmapDrawable> thumbnails = new LruCache<String, BitmapDrawable>(64);

	public static synchronized ThumbnailCache getInstance(Context context) {
		if (instance == null) {
			instance = new ThumbnailCache();
		}
		return instance;
	}

	/**
	 * @param assetPath	Asset path of the photo
	 * @param task		Loads and caches the thumbnail when it is not cached yet
	 * @return			The cached thumbnail, or null while the task loads it
	 */
	public BitmapDrawable getThumbnail(String assetPath, ThumbnailLoadTask task) {
		BitmapDrawable thumbnail = thumbnails.get(assetPath);

		if (thumbnail == null) {
			// An AsyncTask runs only once, so each miss needs a fresh task. A hit never touches
			// the task, which lets a caller pass null for a path it knows is cached.
			task.execute();
		}
		return thumbnail;
	}
}
