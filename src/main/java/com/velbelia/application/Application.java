/*
 * Fills static fields when the process starts: the device language, the internal and external
 * storage paths, the asset manager and the sorted list of .obb file paths. These fields are only
 * valid after onCreate has run. Two Config flags choose the paths: DEBUG_FAKE_INTERNAL_STORAGE
 * puts internal data in the external files dir, and without NEED_EXTERNAL_STORAGE the external
 * path is the internal one.
 */
package com.velbelia.application;

import android.content.res.AssetManager;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.Locale;

// The application: fills the environment that native code reads through Java.
public class Application extends android.app.Application {
	public static String		mLanguage;
	public static String		mInternalStoragePath;
	public static String		mExternalStoragePath;
	public static AssetManager	mAssetManager;
	public static String[]		mOBBList;
	
	@Override
	public	void	onCreate() {
		super.onCreate();
		
		mLanguage = Locale.getDefault().getLanguage();
		mInternalStoragePath = (Config.DEBUG_FAKE_INTERNAL_STORAGE ? getExternalFilesDir(null) : getFilesDir()).getAbsolutePath();
		mExternalStoragePath = Config.NEED_EXTERNAL_STORAGE ? getExternalFilesDir(null).getAbsolutePath() : mInternalStoragePath;
		mAssetManager = getAssets();
		
		// The .obb files, absolute paths, sorted.
		File lObbDir = getObbDir();
		File[] lFiles = lObbDir == null ? null : lObbDir.listFiles(new FilenameFilter() {
			public	boolean	accept(File theDir, String theName) {
				return theName.endsWith(".obb");
			}
		});
		// With no obb dir, or a listing that returns null, the list is empty rather than null.
		mOBBList = new String[lFiles == null ? 0 : lFiles.length];
		for(int i = 0; i < mOBBList.length; i++) {
			mOBBList[i] = lFiles[i].getAbsolutePath();
		}
		// Sorted by full path, so main.obb comes before patch.obb whatever order the directory
		// lists them in.
		Arrays.sort(mOBBList);
	}
}
