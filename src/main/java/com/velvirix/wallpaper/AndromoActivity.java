/*
 * Base for screens that supply their layout, toolbar switch and parent list through abstract
 * hooks. onCreate calls super, then the subclass's setContentView, and only then looks up
 * R.id.toolbar, so the toolbar must be in that layout. When a parent exists, the up arrow is
 * shown; pressing it starts the parent that NavigationHelper names, with CLEAR_TOP, and finishes
 * this screen.
 */
package com.velvirix.wallpaper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

/**
 * Base of the app's screens: sets the content view, the toolbar and the up arrow.
 */
public abstract class AndromoActivity extends AppCompatActivity {

	/**
	 * Finds the parent screen in the activity's parent class names.
	 */
	public static class NavigationHelper {

		/**
		 * The parent is the first class in getParentClassNamesArray() that is not the activity itself.
		 *
		 * @return	Class name of the parent screen, or null for a top screen
		 */
		static String getParentClassName(Activity activity) {
			// The cast requires an AndromoActivity. For example, a list {"A", "B"} gives "B" when
			// called from A, and a list that is empty or holds only the activity's own name gives
			// null.
			for (String className : ((AndromoActivity) activity).getParentClassNamesArray()) {
				if (!className.equals(activity.getClass().getName())) {
					return className;
				}
			}
			return null;
		}

		public boolean isParentReachable(Activity activity, String theme) {
			return getParentClassName(activity) != null;
		}
	}

	protected abstract boolean getHandleCustomWindowColor();
	protected abstract boolean isParentReachable();
	protected abstract void setContentView();
	protected abstract String getActivityTitleForAnalytics();
	protected abstract String getActivityTypeForAnalytics();
	protected abstract boolean isToolbarEnabled();
	protected abstract boolean isDetailActivity();
	public abstract String[] getParentClassNamesArray();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView();

		if (isToolbarEnabled()) {
			setSupportActionBar(findViewById(R.id.toolbar));
			getSupportActionBar().setDisplayHomeAsUpEnabled(isParentReachable());
		}
	}

	protected void setToolbarTitle(int titleId) {
		setTitle(titleId);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Up returns to the parent screen, and clears the screens above it
		if (item.getItemId() == android.R.id.home && isParentReachable()) {
			// Not null here for Gallery126676_Content, whose isParentReachable asks the same
			// helper.
			Intent intent = new Intent().setClassName(this, NavigationHelper.getParentClassName(this));
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			// finish() also removes this screen when the parent was not in the task and CLEAR_TOP
			// had nothing to clear.
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
