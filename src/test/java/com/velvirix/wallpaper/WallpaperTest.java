/*
 * Tests the wallpaper choice from the context menu. Before each test the gallery is launched and
 * folder is set to the app's folder under the public Pictures directory, where the flow copies
 * photos. The tests cover four cases: an export that is scanned, inserted into MediaStore and
 * offered through a set-as chooser; a direct set when nothing takes the chooser; a copy that
 * fails; and the storage permission prompt, where only a grant applies the pending photo.
 */
package com.velvirix.wallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperTest {

	/**
	 * One array serves for granting, for the rationale flag and for comparing with the recorded
	 * request.
	 */
	private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

	private Gallery126676 gallery;
	private File folder;

	@Before
	public void launch() throws Exception {
		gallery = GalleryScreen.launch();
		folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Sasuke HD Wallpaper");
	}

	@Test
	public void setsTheChosenPhotoThroughTheSetAsChooserOrElseDirectly() throws Exception {
		// Granted up front, so choosing the item exports at once with no prompt.
		shadowOf(gallery.getApplication()).grantPermissions(STORAGE);
		GalleryScreen.choose(gallery, 0, R.string.photo_context_menu_wallpaper);
		// The latest AlertDialog is still the context menu from choose, titled
		// photo_context_menu_title.
		assertEquals(gallery.getString(R.string.photo_context_menu_title), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());

		File exported = new File(folder, "wallpaper.jpg");
		assertArrayEquals(GalleryScreen.readAll(GalleryScreen.openPhoto(gallery, 0)), GalleryScreen.readAll(new FileInputStream(exported)));
		List<Intent> broadcasts = shadowOf(gallery.getApplication()).getBroadcastIntents();
		// The last broadcast asks the media scanner to scan the exported file's path.
		assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, broadcasts.get(broadcasts.size() - 1).getAction());
		assertEquals(exported.getPath(), broadcasts.get(broadcasts.size() - 1).getData().getPath());
		List<ShadowContentResolver.InsertStatement> inserts = shadowOf(gallery.getContentResolver()).getInsertStatements();
		// The first MediaStore insert records that same path in the DATA column.
		assertEquals(exported.getPath(), inserts.get(0).getContentValues().getAsString(MediaStore.Images.Media.DATA));

		Intent chooser = shadowOf(gallery).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent setAs = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_ATTACH_DATA, setAs.getAction());
		assertEquals("image/*", setAs.getType());
		// The chooser carries a content Uri under MediaStore's external images, which is the
		// inserted row, not the file path.
		assertTrue(setAs.getData().toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/"));

		// No app takes the chooser: the photo is set directly, and reported when the system says it changed
		shadowOf(gallery.getApplication()).checkActivities(true);
		GalleryScreen.choose(gallery, 1, R.string.photo_context_menu_wallpaper);
		assertArrayEquals(GalleryScreen.readAll(GalleryScreen.openPhoto(gallery, 1)),
				GalleryScreen.readAll(new FileInputStream(new File(folder, "wallpaper1.jpg"))));
		assertTrue(BitmapFactory.decodeStream(GalleryScreen.openPhoto(gallery, 1))
				.sameAs(shadowOf(WallpaperManager.getInstance(gallery)).getBitmap(WallpaperManager.FLAG_SYSTEM)));
		gallery.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
		// idle() delivers the broadcast, and the success toast is checked only after that.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(gallery.getString(R.string.wallpaper_set_successfully), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void reportsAFailedCopyAndOffersNoPhoto() throws Exception {
		// The photo folder cannot be made: a plain file stands at its path
		folder.getParentFile().mkdirs();
		// createNewFile returns true only when nothing stood at the path, so the test starts
		// without a leftover file or folder.
		assertTrue(folder.createNewFile());
		shadowOf(gallery.getApplication()).grantPermissions(STORAGE);
		GalleryScreen.choose(gallery, 0, R.string.photo_context_menu_wallpaper);
		assertEquals(gallery.getString(R.string.failed_to_set_wallpaper), ShadowToast.getTextOfLatestToast());
		// Null means no chooser or other screen was started after the failure.
		assertNull(shadowOf(gallery).getNextStartedActivity());
	}

	@Test
	public void asksForStorageFirstAndAppliesOnlyAGrant() throws Exception {
		// The system says to explain: the rationale's positive button requests the permission
		shadowOf(gallery.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE[0], true);
		GalleryScreen.choose(gallery, 2, R.string.photo_context_menu_wallpaper);
		// The rationale is a support AlertDialog, unlike the framework dialog of the context menu.
		AlertDialog rationale = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(rationale.isShowing());
		rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		ShadowActivity.PermissionsRequest afterRationale = shadowOf(gallery).getLastRequestedPermission();
		// Request code 2 is used here and in the direct request below, and the result calls later
		// pass it too.
		assertEquals(2, afterRationale.requestCode);
		assertArrayEquals(STORAGE, afterRationale.requestedPermissions);

		// Otherwise the permission is requested at once, with no dialog
		shadowOf(gallery.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE[0], false);
		GalleryScreen.choose(gallery, 3, R.string.photo_context_menu_wallpaper);
		// A new request object shows that the permission was asked again, this time straight away.
		assertNotSame(afterRationale, shadowOf(gallery).getLastRequestedPermission());
		assertEquals(2, shadowOf(gallery).getLastRequestedPermission().requestCode);
		// The newest dialog is the context menu, a framework AlertDialog, so no support rationale
		// came after it.
		assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);

		// A denial applies nothing; a grant applies the photo chosen before the prompt
		shadowOf(gallery).clearNextStartedActivities();
		gallery.onRequestPermissionsResult(2, STORAGE, new int[] {PackageManager.PERMISSION_DENIED});
		assertNull(shadowOf(gallery).getNextStartedActivity());
		assertFalse(new File(folder, "wallpaper.jpg").exists());
		// The grant exports photo 3, the later of the two prompted choices, as wallpaper.jpg, so
		// photo 2 was never exported.
		gallery.onRequestPermissionsResult(2, STORAGE, new int[] {PackageManager.PERMISSION_GRANTED});
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(gallery).getNextStartedActivity().getAction());
		assertArrayEquals(GalleryScreen.readAll(GalleryScreen.openPhoto(gallery, 3)),
				GalleryScreen.readAll(new FileInputStream(new File(folder, "wallpaper.jpg"))));
	}
}
