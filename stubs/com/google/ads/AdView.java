package com.google.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

/*	Stand-in for the AdMob banner view: an empty view, no network and no ads. It notes each call
 * 	with android.util.Log (tag "AdMob").
 */
public class AdView extends View {
	public AdView(Context theContext) {
		super(theContext);
	}
	
	public void loadAd(String theAdUnitID) {
		Log.i("AdMob", "banner " + theAdUnitID);
	}
	
	public void pause() {
		Log.i("AdMob", "pause");
	}
	
	public void resume() {
		Log.i("AdMob", "resume");
	}
	
	public void destroy() {
		Log.i("AdMob", "destroy");
	}
}
