/*
 * Wraps Unity Ads in a singleton that exists only when Config.AD_UNITY_ADS is on; it is
 * initialized with the bundle's GameID, and TAG is its key in ModuleManager. Only showVideo acts,
 * and it ignores its parameter.
 */
package com.velbelia.modules;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.ads.UnityAds;
import com.velbelia.application.Config;

// Unity Ads video, shown when the SDK can show.
public class UnityAdsWrapper extends Module implements AdInterface {
	public static final String	TAG	= "UnityAds";
	
	private static UnityAdsWrapper	mInstance	= null;
	
	public static UnityAdsWrapper getInstance() {
		if(mInstance == null && Config.AD_UNITY_ADS == true) {
			mInstance = new UnityAdsWrapper();
		}
		return mInstance;
	}
	
	public	boolean	initialize(Activity theActivity, Bundle theBundle) {
		UnityAds.init(theActivity, theBundle.getString("GameID"));
		return true;
	}
	
	public	void	showVideo(String theParameter) {
		// When the SDK is not ready, the request is dropped rather than queued, so nothing shows
		// later.
		if(UnityAds.canShow() == true) {
			UnityAds.show();
		}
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
