/*
 * Stand-in for the ad service, which is not rebuilt here: it loads and shows no ad.
 */
package com.velvirix.wallpaper;

import android.app.Activity;
import android.widget.LinearLayout;

public final class AdLoader {

	public static void loadAd(Activity activity, LinearLayout adLayout) {
	}
}
