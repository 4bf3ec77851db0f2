/*
 * Gives fixed answers for the wallpaper flow: prefer the "set as" chooser, report no help, and
 * showWallpaperHelp does nothing.
 */
package com.velvirix.wallpaper;

import android.app.Activity;

public final class IntentUtil {

	// The "set as" chooser is preferred over setting the wallpaper directly
	public static boolean preferSetAsIntent() {
		return true;
	}

	// No wallpaper help ships with this app, so the wallpaper is set directly instead
	public static boolean hasWallpaperHelp() {
		return false;
	}

	public static void showWallpaperHelp(Activity activity) {
	}
}
