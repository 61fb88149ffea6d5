package com.unity3d.ads;

import android.app.Activity;
import android.util.Log;

/*	Stand-in for the Unity Ads SDK: no network and no ads. It can show once initialised, and notes
 * 	each call with android.util.Log (tag "UnityAds").
 */
public class UnityAds {
	private static boolean	mReady	= false;
	
	public static void init(Activity theActivity, String theGameID) {
		Log.i("UnityAds", "init " + theGameID);
		mReady = true;
	}
	
	public static boolean canShow() {
		return mReady;
	}
	
	public static void show() {
		Log.i("UnityAds", "show");
	}
}
