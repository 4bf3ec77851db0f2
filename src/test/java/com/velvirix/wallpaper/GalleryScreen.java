/*
 * Helpers shared by the Robolectric tests. launch resolves the launcher activity from the
 * manifest, takes it through setup() so its recycler is laid out, then waits for the thumbnails.
 * thumbnail, openPhoto and readAll give tests the shown view and the expected asset data, and
 * choose drives the long-press context menu.
 */
package com.velvirix.wallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.ListAdapter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the gallery as Android would and works its thumbnails as a user does.
 */
final class GalleryScreen {

	static Gallery126676 launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// asSubclass fails fast with ClassCastException if the manifest's launcher activity is not
		// a Gallery126676.
		Class<? extends Gallery126676> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Gallery126676.class);
		Gallery126676 gallery = Robolectric.buildActivity(screen, launch).setup().get();

		// The thumbnails load on a background thread and are shown from the main looper
		for (int i = 0; i < 200 && !allLoaded(gallery); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return gallery;
	}

	static boolean allLoaded(Gallery126676 gallery) {
		for (int position = 0; position < gallery.adapter.getItemCount(); position++) {
			if (thumbnail(gallery, position).getDrawable() == null) {
				return false;
			}
		}
		return true;
	}

	static ImageView thumbnail(Gallery126676 gallery, int position) {
		// findViewHolderForAdapterPosition returns null for a position that is not laid out, so
		// this works only for cells on screen.
		return gallery.recycler.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.thumbnail);
	}

	static InputStream openPhoto(Context context, int position) throws IOException {
		String[] photoFiles = context.getResources().getStringArray(R.array.Gallery126676_photo_files);
		// Builds the same path as Gallery126676_Content, so tests compare against exactly the
		// asset the app opens.
		return context.getAssets().open("Gallery126676/gallery_738919_578290_126676/" + photoFiles[position]);
	}

	static byte[] readAll(InputStream input) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int length; (length = input.read(buffer)) != -1; ) {
			bytes.write(buffer, 0, length);
		}
		input.close();
		return bytes.toByteArray();
	}

	/**
	 * Long-presses the thumbnail and chooses the context menu item with the given title.
	 */
	static void choose(Gallery126676 gallery, int position, int titleId) {
		gallery.recycler.findViewHolderForAdapterPosition(position).itemView.performLongClick();
		AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
		ListAdapter items = menu.getListView().getAdapter();
		for (int i = 0; i < items.getCount(); i++) {
			// Every item whose title matches is clicked; if the title is absent, nothing is
			// clicked.
			if (((MenuItem) items.getItem(i)).getTitle().equals(gallery.getString(titleId))) {
				menu.getListView().performItemClick(null, i, i);
			}
		}
		// Runs the main-looper work that the click posted, such as dialogs and toasts.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
