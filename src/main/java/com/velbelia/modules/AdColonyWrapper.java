/*
 * Wraps the AdColony SDK in a lazily created singleton; getInstance returns null unless
 * Config.AD_AD_COLONY is on. initialize must run first: it keeps the bundle's ZONE_IDS and
 * configures the SDK with them and APP_ID. Pause and resume are passed to the SDK.
 */
package com.velbelia.modules;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.adcolony.AdColony;
import com.velbelia.application.Config;

// AdColony video ads, shown in the zone given as parameter (the first zone when empty).
public class AdColonyWrapper extends Module implements AdInterface {
	private static AdColonyWrapper	mInstance	= null;
	
	private String[]	mZoneIDs;
	
	public static AdColonyWrapper getInstance() {
		if(mInstance == null && Config.AD_AD_COLONY == true) {
			mInstance = new AdColonyWrapper();
		}
		return mInstance;
	}
	
	public	boolean	initialize(Activity theActivity, Bundle theBundle) {
		mZoneIDs = theBundle.getStringArray("ZONE_IDS");
		AdColony.configure(theActivity, theBundle.getString("APP_ID"), mZoneIDs);
		return true;
	}
	
	@Override
	public	void	onPause() {
		AdColony.pause();
	}
	
	@Override
	public	void	onResume() {
		AdColony.resume();
	}
	
	public	void	showVideo(String theParameter) {
		// A null or empty parameter picks the first configured zone: with zone1 and zone2,
		// showVideo("") shows zone1 and showVideo("zone2") shows zone2.
		AdColony.show(TextUtils.isEmpty(theParameter) ? mZoneIDs[0] : theParameter);
	}
	
	public	void	loadVideo(String theParameter) {
	}
	
	public	void	loadBanner(BannerType theType, String theParameter) {
	}
	
	public	void	showBanner(BannerType theType, String theParameter) {
	}
	
	public	void	hideBanner(BannerType theType, String theParameter) {
	}
	
	public	void	showOffersWall() {
	}
	
	public	void	requestCoins() {
	}
}
