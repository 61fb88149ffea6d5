package com.millennialmedia;

import android.util.Log;

/*	Stand-in for the Millennial Media interstitial: no network and no ads. It notes each call with
 * 	android.util.Log (tag "MillennialMedia").
 */
public class MMInterstitial {
	private String	mAPID;
	
	public MMInterstitial(String theAPID) {
		mAPID = theAPID;
	}
	
	public void fetch() {
		Log.i("MillennialMedia", "fetch " + mAPID);
	}
	
	public void display() {
		Log.i("MillennialMedia", "display " + mAPID);
	}
}
