/*
 * For the first two photos, chooses Share from the context menu and checks that the started
 * chooser wraps an ACTION_SEND of image/jpeg. The EXTRA_STREAM Uri, opened through the content
 * resolver, must yield exactly the asset's bytes.
 */
package com.velvirix.wallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

	@Test
	public void sharesTheChosenPhotoThroughTheAssetProvider() throws Exception {
		Gallery126676 gallery = GalleryScreen.launch();

		for (int position = 0; position < 2; position++) {
			GalleryScreen.choose(gallery, position, R.string.photo_context_menu_share);
			Intent chooser = shadowOf(gallery).getNextStartedActivity();
			assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
			Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(Intent.ACTION_SEND, send.getAction());
			assertEquals("image/jpeg", send.getType());
			Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
			// Bytes are compared, not decoded pixels, so this test needs no native graphics mode.
			assertArrayEquals(GalleryScreen.readAll(GalleryScreen.openPhoto(gallery, position)),
					GalleryScreen.readAll(gallery.getContentResolver().openInputStream(stream)));
		}
	}
}
