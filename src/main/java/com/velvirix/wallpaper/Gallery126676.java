package com.velvirix.wallpaper;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ContextMenu;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Gallery126676 extends AndromoActivity {
	
	protected RecyclerView recycler;
	protected RecyclerView.LayoutManager layoutManager;
	
	// Theme of the activity, -1 means it is resolved at creation
	int themeId = -1;
	private int currentIndex = -1;
	
	// Enable/disable the context menu options
	private boolean wallpaperEnabled = !FeatureFlags.isWallpaperDisabled();
	private boolean shareEnabled = true;
	
	int permissionRequestCode;
	
	/**
	 * Static, so one helper is shared by all instances of this activity.
	 */
	private static AndromoActivity.NavigationHelper navigationHelper = new AndromoActivity.NavigationHelper();
	private final BroadcastReceiver wallpaperChangeReceiver = new WallpaperChangeReceiver();
	private boolean wallpaperSetInProgress = false;
	PhotoAdapter adapter;
	private int thumbnailSize = 0;
	private int columnCount = 0;
	// Layout type - 0 for a list, 1 for a grid
	private int layoutType = 1;
	private int selectedPosition;

	/**
	 * Generates a file path corresponding to the given directory and filename. If a file with the given name already exists
	 * in the given directory, a number will be appended.
	 *
	 * @param path		Absolute path to directory in which to create the file 
	 * @param baseName	String to use as the base name (before '.' and number extension) of the file 
	 * @param extension	String to use as the final extension (including the '.') of the file
	 * @return			String containing the filepath of a new file corresponding to the given path, name, and extension
	 */
	private static String uniqueFilePath(String path, String baseName, String extension) {
		String filename = baseName + extension;
		File newFile = new File(path, filename);
		int counter = 0;

		// loop until finding a path that doesn't exist
		while (newFile.exists()) {
			// The counter is pre-incremented, so the first clash gives "wallpaper1.jpg", then
			// "wallpaper2.jpg", and existing files are never overwritten.
			filename = baseName + (++counter) + extension;
			newFile = new File(path, filename);
		}

		return "file://" + path + File.separator + filename;
	}
	
	/**
	 * Copies the contents of one AssetFileDescriptor to a File.
	 *
	 * @param source		Descriptor for source
	 * @param destination	File for destination
	 * @throws IOException 
	 */
	private static void copyAssetToFile(AssetFileDescriptor source, File destination) throws IOException {
		BufferedInputStream input = null;
		BufferedOutputStream output = null;

		try {
			byte[] buffer = new byte[8192];
			int length;
			input = new BufferedInputStream(source.createInputStream());
			output = new BufferedOutputStream(new FileOutputStream(destination));

			// read() returns -1 only at end of stream. Only the first length bytes are written,
			// because the last read can fill just part of the buffer.
			while ((length = input.read(buffer)) != -1) {
				output.write(buffer, 0, length);
			}
			// Flushed here, so a failed last write is rethrown and not lost in close
			output.flush();
		} catch (IOException ie) {
			ie.printStackTrace();
			// The exception is logged and rethrown, so exportPhoto sees the failed copy.
			throw ie;
		} finally {
			try {
				if (input != null) {
					input.close();
				}
				if (output != null) {
					output.close();
				}
			} catch (IOException ie) {
				ie.printStackTrace();
				throw ie;
			}
		}
	}
	
	/**
	 * Get the asset path for a photo 
	 *
	 * @param itemNumber	Index of photo to return
	 * @return				asset path to specified photo, or empty string if not found
	 */
	private String getPhotoAssetPath(int itemNumber) {
		// Return value
		String photoAssetPath = "";

		String[] photoFiles = getResources().getStringArray(R.array.Gallery126676_photo_files);
			
		if (photoFiles[itemNumber] != "") {
			photoAssetPath = "Gallery126676" + "/" + "gallery_738919_578290_126676" + "/" + photoFiles[itemNumber];
		}
		
		return photoAssetPath;
	}
	
	/**
	 * Exports a photo to a standard location on external storage
	 *
	 * @param itemNumber	Index of photo to export
	 * @param isWallpaper	If true, export photo as wallpaper
	 * @return				Uri pointing to exported file, or null if failure
	 */
	private Uri exportPhoto(int itemNumber, boolean isWallpaper) {
		// Return value
		Uri photoUri = null;
		
		String photoAssetPath = getPhotoAssetPath(itemNumber);
		
		if (photoAssetPath != "") {
			String photoFilename = "";
			// The extension is taken from the asset name
			String photoExt = ".jpg";
			
			Uri assetUri = Uri.parse(photoAssetPath);
	
			if (assetUri != null) {
				photoFilename = assetUri.getLastPathSegment();
				// The extension keeps its leading dot and starts at the last dot, so "a.b.png"
				// gives ".png".
				photoExt = photoFilename.substring(photoFilename.lastIndexOf("."));
				
				// Every wallpaper export is named "wallpaper" plus the asset's extension, so
				// repeated exports add numbered copies through uniqueFilePath.
				if (isWallpaper) {
					if (photoFilename != null && (! "".equals(photoFilename))) {
						photoFilename = "wallpaper";
					} else {
						photoFilename = "wallpaper";
						photoExt = ".jpg";
					}	
				} else {
					if (photoFilename == null || "".equals(photoFilename)) {
						photoFilename = "image";
						photoExt = ".jpg";
					}	
				}
						
				// Get the best storage directory for the device
				File photoStorageDir = null;

				// getExternalStoragePublicDirectory exists only from API 8 (FROYO). Older devices
				// get the same Pictures folder built by hand.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					photoStorageDir = new File(
						   Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), 
						   File.separator + "Sasuke HD Wallpaper");
				} else {
					photoStorageDir = new File(Environment.getExternalStorageDirectory() + File.separator + "Pictures" + File.separator + "Sasuke HD Wallpaper");
				}

				// Create the photo storage directory if it does not exist
				if (photoStorageDir != null && ! photoStorageDir.exists()){
					photoStorageDir.mkdirs();
				}
				
				if (photoStorageDir != null) {
					// Create a filename for the photo file
					String destFileName = photoStorageDir.getAbsolutePath();
					if (destFileName != null) {
						destFileName = uniqueFilePath(destFileName, photoFilename, photoExt);
					} 
				
					if (destFileName != null) {
						// Create a Uri for the file
						photoUri = Uri.parse(destFileName);
						File exportedFile = null;
						
						if (photoUri != null) {
							exportedFile = new File(photoUri.getPath());
						}
							
						if (exportedFile != null) {
							// Save the photo file to the local file system
							try {
								// If the copy throws, the partial file is removed and null is returned.
								copyAssetToFile(getResources().getAssets().openFd(photoAssetPath), exportedFile);
								// force gallery refresh to find the new photo
								sendBroadcast (new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, photoUri));
							} catch (IOException ie) {
								ie.printStackTrace();
								exportedFile.delete();
								photoUri = null;
							}
						}
					}
				}
			}
		}

		return photoUri;
	}
	
	/**
	 * Apply the selected photo as wallpaper
	 * @param itemNumber	Index of photo to set as wallpaper
	 */
	private void applyPhotoAsWallpaper(int itemNumber) {	
		Uri imageWallpaperUri = null;

		if (wallpaperEnabled) {  
			// Before API 9 (GINGERBREAD), unless the "set as" intent is preferred, the wallpaper
			// is set directly from the asset stream. Otherwise the photo is exported and handed to
			// a chooser.
			if (Build.VERSION.SDK_INT <  Build.VERSION_CODES.GINGERBREAD && !IntentUtil.preferSetAsIntent()) {
				String photoAssetPath = getPhotoAssetPath(itemNumber);

				if (photoAssetPath != "") {
					// Open photo asset as a stream
					try (InputStream inputStream = getResources().getAssets().open(photoAssetPath)) {
						// The flag is set before setStream so WallpaperChangeReceiver reports this
						// change as a success. It is cleared again if opening or setting fails.
						wallpaperSetInProgress = true;
						WallpaperManager.getInstance(this).setStream(inputStream);	
						getActivityTitleForAnalytics();
					} catch (IOException ie) {
						wallpaperSetInProgress = false;
						Toast.makeText(this, R.string.failed_to_set_wallpaper, Toast.LENGTH_LONG).show();
					}
				}
			} else if (wallpaperEnabled) {
				String photoAssetPath = getPhotoAssetPath(itemNumber);

				if (photoAssetPath != "") {
					// Export the photo to external storage
					Uri exportedPhotoUri = exportPhoto(itemNumber, wallpaperEnabled);
					if (exportedPhotoUri == null) {
						Toast.makeText(this, R.string.failed_to_set_wallpaper, Toast.LENGTH_LONG).show();
						return;
					}
					File exportedFile = new File(exportedPhotoUri.getPath());
					String exportedFilePath = exportedFile.getAbsolutePath(); 

					// Look for the existing Uri
					Cursor cursor = getContentResolver().query(
							MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
							new String[]{MediaStore.Images.ImageColumns._ID},
							MediaStore.Images.ImageColumns.DATA + "=? ",
							new String[]{exportedFilePath}, null);

					if (cursor != null && cursor.moveToFirst()) {
						int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
						imageWallpaperUri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(id));
					} else if (exportedFile.exists()) {
						// If not found, insert it into the database
						ContentValues values = new ContentValues();
						values.put(MediaStore.Images.Media.DATA, exportedFilePath);
						imageWallpaperUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
					}				
					if (cursor != null) {
						cursor.close();
					}
							
					// If imageWallpaperUri is valid, use the Intent to set as wallpaper
					if (imageWallpaperUri != null) {
						Intent intent = new Intent(Intent.ACTION_ATTACH_DATA); 
						intent.setDataAndType(imageWallpaperUri, "image/*");
						intent.putExtra("mimeType", "image/*");
						// The grant flags let the chosen app open the MediaStore content Uri.
						intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION); 
						
						Intent chooserIntent = Intent.createChooser(intent, getString(R.string.set_as_chooser_title));
						// FLAG_ACTIVITY_NEW_TASK starts the chooser as a separate task.
						chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						getActivityTitleForAnalytics();
						
						try {
							startActivity(chooserIntent);
						} catch (ActivityNotFoundException anfe) {
							// Show information about how to set wallpaper manually, or set it directly
							if (IntentUtil.hasWallpaperHelp()) {
								IntentUtil.showWallpaperHelp(this);
							} else {
								// Open photo asset as a stream
								try {
									if (photoAssetPath != "") {
										try (InputStream inputStream = getResources().getAssets().open(photoAssetPath)) {
											wallpaperSetInProgress = true;
											WallpaperManager.getInstance(this).setStream(inputStream);	
											getActivityTitleForAnalytics();
										} catch (IOException ie) {
											wallpaperSetInProgress = false;
											Toast.makeText(this, R.string.failed_to_set_wallpaper, Toast.LENGTH_LONG).show();
										}
									}
								} catch (NullPointerException ne) {
								}
							}
						}
					}		
				}
			}
		}
	}
	
	/**
	 * Positions index Gallery126676_photo_index_files, but the context menu passes the same
	 * position to getPhotoAssetPath, which reads Gallery126676_photo_files. Both arrays must keep
	 * the same order and length.
	 */
	public final class PhotoAdapter extends RecyclerView.Adapter {

		// Thumbnail cache
		private ThumbnailCache thumbnailCache = null;
		int photoFileArrayId = R.array.Gallery126676_photo_index_files;
		Resources resources = getResources();
	    String[] photoFiles = resources.getStringArray(photoFileArrayId);
		private Context context;

		private final LayoutInflater inflater;

		public PhotoAdapter(Context context) {
			this.context = context;
			inflater = LayoutInflater.from(context);
			thumbnailCache = ThumbnailCache.getInstance(context);
		}

		@Override
		public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
			ThumbnailHolder thumbholder = (ThumbnailHolder)holder;
			
			if (thumbholder != null && thumbholder.thumbnail != null) {
				BitmapDrawable thumbnailDrawable;
				// Built the same way as getPhotoAssetPath, so this path is also the thumbnail
				// cache key.
				String photoAssetPath = "Gallery126676" + "/" + "gallery_738919_578290_126676" + "/" + photoFiles[position];
				ThumbnailLoadTask task = new ThumbnailLoadTask(thumbholder.thumbnail, photoAssetPath);
				// Store, to check if not stale
				thumbholder.thumbnail.setTag(photoAssetPath); 
				thumbnailDrawable = thumbnailCache.getThumbnail(photoAssetPath, task);
				if (thumbnailDrawable != null) {
					thumbholder.thumbnail.setImageDrawable(thumbnailDrawable);
					thumbholder.thumbnail.setTag(null);
				}
			}
		}

		@Override
		public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View v = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.index_grid_entry, parent, false);
			return new ThumbnailHolder(v);
		}

		@Override
		public final int getItemCount() {
			return photoFiles.length;
		}
		
		/**
		 * Thumbnail Holder
		 *
		 */
		public final class ThumbnailHolder extends RecyclerView.ViewHolder
				implements View.OnClickListener, View.OnCreateContextMenuListener {
			// Used to indicate the selected photo thumbnail
			ImageView thumbnail = null;

			public ThumbnailHolder(View view) {
				super(view);
				
				// Listen for onClick events
				view.setOnClickListener(this);

				// Listen for createContextMenu events
				if (wallpaperEnabled || shareEnabled) {
					view.setOnCreateContextMenuListener(this);
				}

				// Set up the item
				thumbnail = view.findViewById(R.id.thumbnail);
				
				if (thumbnail != null) {
					// thumbnailSize is set in onCreate before the adapter is attached, so every
					// holder gets the final square size.
					thumbnail.setLayoutParams(new LinearLayout.LayoutParams(thumbnailSize, thumbnailSize));
				}
			}
			
			@Override
			public final void onClick(View view) {
				// The adapter position is sent to Gallery126676_Content as "index_position".
				int itemNumber = getAdapterPosition();

				// Send the index position to the content activity
				Class<?> contentActivityClass;

				try {
					// If the content activity class cannot be loaded, the click does nothing.
					contentActivityClass = Class.forName("com.velvirix.wallpaper.Gallery126676_Content");
					Intent intent = new Intent(Gallery126676.this, contentActivityClass);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.putExtra("index_position", itemNumber);	
		        	IntentLauncher.launch(Gallery126676.this, intent);
				} catch (ClassNotFoundException ie) {
					// Do nothing, class was not found
				}
			}
			
			@Override
			public final void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
				// The adapter position becomes the menu item id. onContextItemSelected reads it
				// back as the photo index.
				int itemNumber = getAdapterPosition();
				
				// Add the position to the menu
				menu.setHeaderTitle(R.string.photo_context_menu_title);

				if (wallpaperEnabled) {
					// The group id selects the action (FIRST is wallpaper, FIRST + 2 is share) and
					// the item id carries the position.
					menu.add(Menu.FIRST, itemNumber, Menu.NONE, R.string.photo_context_menu_wallpaper);
				}
				
				if (shareEnabled) {
					menu.add(Menu.FIRST + 2, itemNumber, Menu.NONE, R.string.photo_context_menu_share);
				}
			}
		}
	}
	
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		int itemNumber = item.getItemId();
		boolean result = true;
		
		// An item id of NO_POSITION carries no photo index, so the superclass handles it.
		if (itemNumber != RecyclerView.NO_POSITION) {
			switch (item.getGroupId()) {
				// Handle menu command to apply selected photo as the wallpaper image
				case Menu.FIRST:
					if (wallpaperEnabled) {
						// Must match case 2 in onRequestPermissionsResult.
						permissionRequestCode = 2;
						// Saved because a permission request finishes asynchronously, and the
						// result handler then applies this position.
						selectedPosition = itemNumber;
						// Check if permission is granted
						if(ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
							// Permission is not granted, should we show an AlertDialog or request permission?
							if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
								// Show an explanation to the user asynchronously and after that request the permission
								String alertMessage = getString(R.string.file_save_permission_request);
								DialogInterface.OnClickListener dialogOnClickListener = new DialogInterface.OnClickListener() {
									@Override
									public final void onClick(DialogInterface dialog, int which) {
										switch (which){
											case DialogInterface.BUTTON_POSITIVE:
												ActivityCompat.requestPermissions(Gallery126676.this,
														new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
														permissionRequestCode);
												break;
											case DialogInterface.BUTTON_NEGATIVE:
										default:
											break;
										}
									}
								};
								new AlertDialog.Builder(Gallery126676.this).setMessage(alertMessage).setPositiveButton(android.R.string.ok, dialogOnClickListener).setNegativeButton(android.R.string.cancel, dialogOnClickListener).create().show();
							} else {
								// No explanation needed, we can request the permission.
								ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode);
							}
						} else {
							applyPhotoAsWallpaper(selectedPosition);
						}
					}
					break;
				case Menu.FIRST + 1:
					break;
				case Menu.FIRST + 2:
					if (shareEnabled) {
						Intent shareChooserIntent = null;
						
						if (shareEnabled) {
							Intent sendIntent = new Intent(Intent.ACTION_SEND);
							sendIntent.setType("image/jpeg");
							
							String photoAssetPath = getPhotoAssetPath(itemNumber);

							if (photoAssetPath != "") {
								// Shares through the app's FileAssetProvider authority with the
								// asset path appended. The MIME type is always sent as image/jpeg.
								sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("content://com.velvirix.wallpaper.provider.FileAssetProvider/" + photoAssetPath));
								shareChooserIntent = Intent.createChooser(sendIntent, getString(R.string.share_using));
							}
						}
		
						if (shareChooserIntent != null) {
							startActivity(shareChooserIntent);
						}
					}
					break;
				default:
					result = super.onContextItemSelected(item);
					break;
			}
		} else {
			result = super.onContextItemSelected(item);
		}
		
		return result;
	}
	
	@Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 2:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // selectedPosition holds the photo chosen before the permission prompt.
                    applyPhotoAsWallpaper(selectedPosition);
                }
                break;
            default:
            	super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            	break;
        }
    }
	
	
	/**
	 * ACTION_WALLPAPER_CHANGED also arrives for changes made elsewhere. The success toast is shown
	 * only while this activity has a set in progress.
	 */
	private final class WallpaperChangeReceiver extends BroadcastReceiver {
		
		private WallpaperChangeReceiver() {
		}
		
		@Override
		public final void onReceive(Context context, Intent intent) {
			if (wallpaperSetInProgress) {
				Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
				wallpaperSetInProgress = false;
			}
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Register a BroadcastReceiver to intercept ACTION_WALLPAPER_CHANGED
		IntentFilter intentFilter = new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED);
		// Registered here and unregistered in onDestroy, so registration matches the activity's
		// lifetime.
		registerReceiver(wallpaperChangeReceiver, intentFilter);

		// Determine the theme for this activity instance
		if (themeId == -1) {
			themeId = ThemeUtil.getThemeId(this);
		}
		
        // Call method to add toolbar
        setToolbarTitle(R.string.Gallery126676_activity_title);
    

		// Create a thumbnail grid of ImageViews
		recycler = findViewById(R.id.recycler);				
		
		if (recycler != null) {
			 WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
			 Display display = wm.getDefaultDisplay();
				 
			 // The thumbnail starts at a third of the shorter screen side. The column count is
			 // rounded up and the size recomputed so the columns fill the width. On a 1080x1920
			 // display: 360, 3 columns, 360. On 1000x1800: 333, 1000/333 = 3 < 3.003 so 4 columns,
			 // size 250. On 1920x1080: 360, 5 < 5.33 so 6 columns, size 320.
			 thumbnailSize = Math.min((display.getWidth() / 3), display.getHeight() / 3);	
			 
			 columnCount = display.getWidth() / thumbnailSize;
			 
			 if (columnCount < ((double) display.getWidth())/thumbnailSize) {
				 columnCount = columnCount + 1;
			 }
			 
			 thumbnailSize = display.getWidth() / columnCount; 

			 // setHasFixedSize is valid because item count and thumbnail size do not change after
			 // creation.
			 recycler.setHasFixedSize(true);
			 
			 // use a linear layout manager or a grid layout manager
			 switch (layoutType) {
 				case 0:
					layoutManager = new LinearLayoutManager(this);
					break;
				
				case 1:
					layoutManager = new GridLayoutManager(this, columnCount);
					 break;
				
			default:
				layoutManager = new LinearLayoutManager(this);
				break;
			 }
			 
			recycler.setLayoutManager(layoutManager);
			 
			// specify an adapter
			adapter = new PhotoAdapter(this);

			// Add a margin for grid views
			if (layoutType == 1) {
				// The spacing decoration is added only in grid layout.
				recycler.addItemDecoration(new GridSpacingDecoration(this, 4.0f));
			}
			
			recycler.setAdapter(adapter);			 	
		}
		
		// Load and display the ads
		AdLoader.loadAd(this, findViewById(R.id.contentAdLayout));				
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}
	
	
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		unregisterReceiver(wallpaperChangeReceiver);
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	protected void onPause() {
		super.onPause();

	}
	
	@Override
	protected void onResume() {
		super.onResume();

	}
	
	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}
	
	////// AndromoActivity Abstract Method Implementations
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	
	@Override
	protected boolean getHandleCustomWindowColor() {
		return false;
	}
	
	@Override
	protected boolean isParentReachable() {
		return Gallery126676.navigationHelper.isParentReachable(this, "material");
	}
	
	@Override
	protected void setContentView() {
		setContentView(R.layout.photo_index_main);
	}
	
	@Override
	protected String getActivityTitleForAnalytics() {
		return getString(R.string.Gallery126676_activity_title);
	}
	
	@Override
	protected String getActivityTypeForAnalytics() {
		return "Photo Index";
	}
	
	@Override
	protected boolean isToolbarEnabled() {
		return true;
	}
	
	@Override
	protected boolean isDetailActivity() {
		return false;
	}

	@Override
	public String[] getParentClassNamesArray() {
		return getResources().getStringArray(R.array.activity_000_classes);			
	}
	////// AndromoActivity Abstract Method Implementations - END
	
	
}
