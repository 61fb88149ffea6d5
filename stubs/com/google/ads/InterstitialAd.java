package com.google.ads;

import android.util.Log;

/*	Stand-in for the AdMob interstitial: no network and no ads. It notes each call with
 * 	android.util.Log (tag "AdMob").
 */
public class InterstitialAd {
	public void loadAd(String theAdUnitID) {
		Log.i("AdMob", "interstitial " + theAdUnitID);
	}
	
	public void show() {
		Log.i("AdMob", "show interstitial");
	}
}
