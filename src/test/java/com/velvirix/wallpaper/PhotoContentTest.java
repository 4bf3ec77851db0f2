/*
 * Taps the second thumbnail and checks that the recorded intent targets Gallery126676_Content with
 * index_position 1. It then builds that screen from the same intent and checks its title, its
 * photo's pixels against the second asset, and the up arrow. Finally it checks that Up starts the
 * gallery and finishes the detail screen.
 */
package com.velvirix.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.app.ActionBar;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoContentTest {

	@Test
	public void tappingAThumbnailOpensItsPhotoAndUpReturnsToTheGallery() throws Exception {
		Gallery126676 gallery = GalleryScreen.launch();
		gallery.recycler.findViewHolderForAdapterPosition(1).itemView.performClick();

		// Robolectric records started activities instead of running them, so the test builds the
		// detail screen itself below.
		Intent opened = shadowOf(gallery).getNextStartedActivity();
		assertEquals(Gallery126676_Content.class.getName(), opened.getComponent().getClassName());
		// The -1 default tells a missing extra apart from a real 0.
		assertEquals(1, opened.getIntExtra("index_position", -1));

		Gallery126676_Content content = Robolectric.buildActivity(Gallery126676_Content.class, opened).setup().get();
		assertEquals("Wallpapers", content.getSupportActionBar().getTitle());
		BitmapDrawable photo = (BitmapDrawable) ((ImageView) content.findViewById(R.id.photo)).getDrawable();
		assertTrue(BitmapFactory.decodeStream(GalleryScreen.openPhoto(content, 1)).sameAs(photo.getBitmap()));

		assertEquals(ActionBar.DISPLAY_HOME_AS_UP, content.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
		// Goes through onOptionsItemSelected with android.R.id.home.
		shadowOf(content).clickMenuItem(android.R.id.home);
		assertEquals(Gallery126676.class.getName(), shadowOf(content).getNextStartedActivity().getComponent().getClassName());
		assertTrue(content.isFinishing());
	}
}
