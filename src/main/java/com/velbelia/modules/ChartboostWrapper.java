/*
 * Wraps the Chartboost SDK in a singleton that exists only when Config.AD_CHARTBOOST is on;
 * initialize starts the SDK with the bundle's APP_ID and APP_SIGNATURE. Start, stop and destroy go
 * straight to the SDK. The back-press result comes from the SDK, so ModuleManager stops at this
 * module when the SDK returns true. Only fullscreen ads and rewarded videos are handled, each
 * cached and then shown by location.
 */
package com.velbelia.modules;

import android.app.Activity;
import android.os.Bundle;

import com.chartboost.Chartboost;
import com.velbelia.application.Config;

// Chartboost fullscreen and video ads at the location given as parameter. While an ad shows, a
// back press closes it.
public class ChartboostWrapper extends Module implements AdInterface {
	private static ChartboostWrapper	mInstance	= null;
	
	public static ChartboostWrapper getInstance() {
		if(mInstance == null && Config.AD_CHARTBOOST == true) {
			mInstance = new ChartboostWrapper();
		}
		return mInstance;
	}
	
	public	boolean	initialize(Activity theActivity, Bundle theBundle) {
		Chartboost.startWithAppId(theActivity, theBundle.getString("APP_ID"), theBundle.getString("APP_SIGNATURE"));
		return true;
	}
	
	@Override
	public	void	onStart() {
		Chartboost.onStart();
	}
	
	@Override
	public	void	onStop() {
		Chartboost.onStop();
	}
	
	@Override
	public	void	onDestroy() {
		Chartboost.onDestroy();
	}
	
	@Override
	public	boolean	onBackPressed() {
		return Chartboost.onBackPressed();
	}
	
	public	void	loadBanner(BannerType theType, String theParameter) {
		// TOP and BOTTOM fall through, so banner calls for those types do nothing here.
		if(theType == BannerType.FULLSCREEN) {
			Chartboost.cacheInterstitial(theParameter);
		}
	}
	
	public	void	showBanner(BannerType theType, String theParameter) {
		if(theType == BannerType.FULLSCREEN) {
			Chartboost.showInterstitial(theParameter);
		}
	}
	
	public	void	hideBanner(BannerType theType, String theParameter) {
	}
	
	public	void	loadVideo(String theParameter) {
		Chartboost.cacheRewardedVideo(theParameter);
	}
	
	public	void	showVideo(String theParameter) {
		Chartboost.showRewardedVideo(theParameter);
	}
	
	public	void	showOffersWall() {
	}
	
	public	void	requestCoins() {
	}
}
