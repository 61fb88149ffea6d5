/*
 * Wraps SponsorPay in a singleton that exists only when Config.AD_SPONSOR_PAY is on. initialize
 * starts the SDK and keeps the activity, which showOffersWall uses to start the SDK's offer wall
 * intent. requestCoins passes the SDK's coin count straight to the game.
 */
package com.velbelia.modules;

import android.app.Activity;

import com.sponsorpay.SponsorPay;
import com.velbelia.application.Config;
import com.velbelia.application.Native;

// SponsorPay (Fyber): the offer wall, and the coins earned there, which go to the game.
public class FyberWrapper extends Module implements AdInterface {
	private static FyberWrapper	mInstance	= null;
	
	private Activity	mActivity;
	
	public static FyberWrapper getInstance() {
		if(mInstance == null && Config.AD_SPONSOR_PAY == true) {
			mInstance = new FyberWrapper();
		}
		return mInstance;
	}
	
	public	boolean	initialize(Activity theActivity, String theAppID, String theSecurityToken) {
		mActivity = theActivity;
		SponsorPay.start(theActivity, theAppID, theSecurityToken);
		return true;
	}
	
	public	void	showOffersWall() {
		mActivity.startActivity(SponsorPay.getOfferWallIntent());
	}
	
	public	void	requestCoins() {
		// Zero is reported too: after a credit of 5, the first request sends 5 and the next sends
		// 0.
		Native.OnCoinsReceived(SponsorPay.requestCoins());
	}
	
	public	void	loadBanner(BannerType theType, String theParameter) {
	}
	
	public	void	showBanner(BannerType theType, String theParameter) {
	}
	
	public	void	hideBanner(BannerType theType, String theParameter) {
	}
	
	public	void	loadVideo(String theParameter) {
	}
	
	public	void	showVideo(String theParameter) {
	}
}
