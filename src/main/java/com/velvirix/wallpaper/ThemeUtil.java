/*
 * Reads the application's theme resource id from its manifest info; it is 0 when the manifest sets
 * none.
 */
package com.velvirix.wallpaper;

import android.content.Context;

public final class ThemeUtil {

	/**
	 * @return	The theme the app's screens run with, as the manifest gives it
	 */
	public static int getThemeId(Context context) {
		return context.getApplicationInfo().theme;
	}
}
