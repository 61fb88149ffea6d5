package com.millennialmedia;

import android.content.Context;
import android.util.Log;
import android.view.View;

/*	Stand-in for the Millennial Media banner view: an empty view, no network and no ads. It notes
 * 	each call with android.util.Log (tag "MillennialMedia").
 */
public class MMAdView extends View {
	private String	mAPID;
	
	public MMAdView(Context theContext, String theAPID) {
		super(theContext);
		mAPID = theAPID;
	}
	
	public void getAd() {
		Log.i("MillennialMedia", "banner " + mAPID);
	}
}
