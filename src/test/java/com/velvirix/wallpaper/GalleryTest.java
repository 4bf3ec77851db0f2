/*
 * Checks the gallery grid after launch, comparing each thumbnail's pixels with a fresh decode of
 * its asset. It also checks that a load finishing for a view now tagged with another photo only
 * fills ThumbnailCache. NATIVE graphics mode gives real bitmaps, so sameAs compares pixels.
 */
package com.velvirix.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest {

	@Test
	public void showsTheTitleAndEachPhotoInTheGrid() throws Exception {
		Gallery126676 gallery = GalleryScreen.launch();

		assertEquals("Wallpapers", gallery.getSupportActionBar().getTitle());
		// The gallery is the top screen
		assertEquals(0, gallery.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
		assertEquals(4, gallery.adapter.getItemCount());
		// 320 px wide: a third is 106, 320 / 106 = 3 < 3.02, so 4 columns of 80
		assertEquals(4, ((GridLayoutManager) gallery.recycler.getLayoutManager()).getSpanCount());
		for (int position = 0; position < 4; position++) {
			ImageView thumbnail = GalleryScreen.thumbnail(gallery, position);
			assertEquals(80, thumbnail.getWidth());
			assertTrue(BitmapFactory.decodeStream(GalleryScreen.openPhoto(gallery, position))
					.sameAs(((BitmapDrawable) thumbnail.getDrawable()).getBitmap()));
		}
	}

	@Test
	public void aThumbnailLoadedForARecycledViewIsOnlyCached() throws Exception {
		Gallery126676 gallery = GalleryScreen.launch();
		String photo1 = "Gallery126676/gallery_738919_578290_126676/photo_1.jpg";
		ImageView recycled = new ImageView(gallery);
		recycled.setTag("Gallery126676/gallery_738919_578290_126676/photo_2.jpg");
		ThumbnailCache cache = ThumbnailCache.getInstance(gallery);
		// The cache is a process-wide singleton that launch may already have filled; emptying it
		// makes the next getThumbnail miss and run the task.
		cache.thumbnails.evictAll();

		ThumbnailLoadTask task = new ThumbnailLoadTask(recycled, photo1);
		assertNull(cache.getThumbnail(photo1, task));
		// get() waits for the decode on the worker thread; idle() then runs onPostExecute on the
		// main looper.
		task.get();
		shadowOf(Looper.getMainLooper()).idle();

		assertNull(recycled.getDrawable());
		// This call hits, so the null task is never run, and assertSame shows that the stored
		// drawable itself is returned.
		assertSame(cache.thumbnails.get(photo1), cache.getThumbnail(photo1, null));
	}
}
