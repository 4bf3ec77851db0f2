/*
 * Opens the asset named by the Uri's path as a read-only file descriptor through
 * AssetManager.openFd. Every other provider operation does nothing: query, getType and insert
 * return null, and delete and update report 0 rows.
 */
package com.velvirix.wallpaper.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Serves the bundled asset that the Uri's path names, read-only, so that other apps can read shared photos.
 */
public class FileAssetProvider extends ContentProvider {

	@Override
	public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
		try {
			// The path without its leading "/" is the asset path
			return getContext().getAssets().openFd(uri.getPath().substring(1));
		} catch (IOException ie) {
			// Only FileNotFoundException may leave this method, so every IOException becomes one
			// that names the Uri.
			throw new FileNotFoundException(uri.toString());
		}
	}

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		return null;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}
}
