/*
 * Wraps Millennial Media views for the top and bottom banner slots, plus one interstitial, all
 * using the bundle's APID. The singleton exists only when Config.AD_MILLENNIAL_MEDIA is on, and
 * TAG is its key in ModuleManager. It reuses AdMobWrapper's static helpers, so its banners enter
 * mainRoot hidden, as AdMob's do. When shown or hidden, FULLSCREEN and unloaded slots are skipped.
 */
package com.velbelia.modules;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.millennialmedia.MMAdView;
import com.millennialmedia.MMInterstitial;
import com.velbelia.application.Config;

// Millennial Media ads by APID: banners in mainRoot, as AdMob's, and fullscreen.
public class MillennialMediaWrapper extends Module implements AdInterface {
	public static final String	TAG	= "MillennialMedia";
	
	private static MillennialMediaWrapper	mInstance	= null;
	
	private Activity		mActivity;
	private String			mAPID;
	private MMAdView[]		mBanners	= new MMAdView[2];
	private MMInterstitial	mInterstitial;
	
	public static MillennialMediaWrapper getInstance() {
		if(mInstance == null && Config.AD_MILLENNIAL_MEDIA == true) {
			mInstance = new MillennialMediaWrapper();
		}
		return mInstance;
	}
	
	public	boolean	initialize(Activity theActivity, Bundle theBundle) {
		mActivity = theActivity;
		mAPID = theBundle.getString("APID");
		return true;
	}
	
	public	void	loadBanner(BannerType theType, String theParameter) {
		if(theType == BannerType.FULLSCREEN) {
			// Each fullscreen load replaces the interstitial with a new one and fetches it.
			mInterstitial = new MMInterstitial(mAPID);
			mInterstitial.fetch();
			return;
		}
		// The first load of a slot creates the view and adds it to the layout; later loads only
		// request a new ad into the same view.
		if(mBanners[theType.ordinal()] == null) {
			mBanners[theType.ordinal()] = new MMAdView(mActivity, mAPID);
			AdMobWrapper.addBanner(mActivity, mBanners[theType.ordinal()], theType);
		}
		mBanners[theType.ordinal()].getAd();
	}
	
	public	void	showBanner(BannerType theType, String theParameter) {
		if(theType == BannerType.FULLSCREEN && mInterstitial != null) {
			mInterstitial.display();
		}
		AdMobWrapper.setVisibility(mBanners, theType, View.VISIBLE);
	}
	
	public	void	hideBanner(BannerType theType, String theParameter) {
		AdMobWrapper.setVisibility(mBanners, theType, View.GONE);
	}
	
	public	void	loadVideo(String theParameter) {
	}
	
	public	void	showVideo(String theParameter) {
	}
	
	public	void	showOffersWall() {
	}
	
	public	void	requestCoins() {
	}
}
