package com.adcolony;

import android.app.Activity;
import android.util.Log;

import java.util.Arrays;

/*	Stand-in for the AdColony video ad SDK: no network and no ads. It notes each call with
 * 	android.util.Log (tag "AdColony").
 */
public class AdColony {
	public static void configure(Activity theActivity, String theAppID, String[] theZoneIDs) {
		Log.i("AdColony", "configure " + theAppID + " " + Arrays.toString(theZoneIDs));
	}
	
	public static void show(String theZoneID) {
		Log.i("AdColony", "show " + theZoneID);
	}
	
	public static void pause() {
		Log.i("AdColony", "pause");
	}
	
	public static void resume() {
		Log.i("AdColony", "resume");
	}
}
