package com.chartboost;

import android.app.Activity;
import android.util.Log;

/*	Stand-in for the Chartboost SDK: no network and no ads. An ad counts as shown from its show
 * 	call until a back press, which it then consumes. It notes each call with android.util.Log
 * 	(tag "Chartboost").
 */
public class Chartboost {
	private static boolean	mShowing	= false;
	
	public static void startWithAppId(Activity theActivity, String theAppID, String theAppSignature) {
		Log.i("Chartboost", "start " + theAppID);
	}
	
	public static void onStart() {
		Log.i("Chartboost", "onStart");
	}
	
	public static void onStop() {
		Log.i("Chartboost", "onStop");
	}
	
	public static void onDestroy() {
		Log.i("Chartboost", "onDestroy");
	}
	
	public static void cacheInterstitial(String theLocation) {
		Log.i("Chartboost", "cache interstitial " + theLocation);
	}
	
	public static void showInterstitial(String theLocation) {
		Log.i("Chartboost", "show interstitial " + theLocation);
		mShowing = true;
	}
	
	public static void cacheRewardedVideo(String theLocation) {
		Log.i("Chartboost", "cache video " + theLocation);
	}
	
	public static void showRewardedVideo(String theLocation) {
		Log.i("Chartboost", "show video " + theLocation);
		mShowing = true;
	}
	
	// true while an ad shows: the press closes it.
	public static boolean onBackPressed() {
		boolean lShowing = mShowing;
		mShowing = false;
		return lShowing;
	}
}
