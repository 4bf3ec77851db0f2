/*
 * Hands the intent unchanged to the activity's startActivity, without checking that anything can
 * handle it.
 */
package com.velvirix.wallpaper;

import android.app.Activity;
import android.content.Intent;

public final class IntentLauncher {

	// Starts the screen the intent names
	public static void launch(Activity activity, Intent intent) {
		activity.startActivity(intent);
	}
}
