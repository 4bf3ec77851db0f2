/*
 * Shows one bundled photo full screen. The base onCreate installs photo_content_main and the
 * toolbar. This class then sets the title, turns the intent's "index_position" into an asset path
 * through the photo_files array and puts the decoded image into R.id.photo. Up leads to the first
 * class in activity_000_classes that is not this screen.
 */
package com.velvirix.wallpaper;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows the gallery photo at "index_position".
 */
public class Gallery126676_Content extends AndromoActivity {

	private static AndromoActivity.NavigationHelper navigationHelper = new AndromoActivity.NavigationHelper();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setToolbarTitle(R.string.Gallery126676_activity_title);

		// A missing extra gives 0, the first photo; an index past the array's end throws
		// ArrayIndexOutOfBoundsException on the next line.
		int itemNumber = getIntent().getIntExtra("index_position", 0);
		String[] photoFiles = getResources().getStringArray(R.array.Gallery126676_photo_files);
		String photoAssetPath = "Gallery126676" + "/" + "gallery_738919_578290_126676" + "/" + photoFiles[itemNumber];

		// If the asset cannot be opened, the stack trace is printed and R.id.photo keeps whatever
		// the layout gave it.
		try (InputStream inputStream = getAssets().open(photoAssetPath)) {
			((ImageView) findViewById(R.id.photo)).setImageDrawable(Drawable.createFromStream(inputStream, photoAssetPath));
		} catch (IOException ie) {
			ie.printStackTrace();
		}
	}

	////// AndromoActivity Abstract Method Implementations

	@Override
	protected boolean getHandleCustomWindowColor() {
		return false;
	}

	@Override
	protected boolean isParentReachable() {
		return Gallery126676_Content.navigationHelper.isParentReachable(this, "material");
	}

	@Override
	protected void setContentView() {
		setContentView(R.layout.photo_content_main);
	}

	@Override
	protected String getActivityTitleForAnalytics() {
		return getString(R.string.Gallery126676_activity_title);
	}

	@Override
	protected String getActivityTypeForAnalytics() {
		return "Photo";
	}

	@Override
	protected boolean isToolbarEnabled() {
		return true;
	}

	@Override
	protected boolean isDetailActivity() {
		return true;
	}

	@Override
	public String[] getParentClassNamesArray() {
		return getResources().getStringArray(R.array.activity_000_classes);
	}
	////// AndromoActivity Abstract Method Implementations - END
}
