/*
 * Answers feature queries with fixed values: isWallpaperDisabled always returns false.
 */
package com.velvirix.wallpaper;

/**
 * Features that the app can switch off.
 */
public final class FeatureFlags {

	// Wallpaper is enabled in this app
	public static boolean isWallpaperDisabled() {
		return false;
	}
}
