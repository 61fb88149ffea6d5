package com.sponsorpay;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

/*	Stand-in for the SponsorPay (Fyber) SDK and its coins server: no network. No coins were
 * 	earned here, so it answers 0 unless a test's own call to credit adds some. It notes each call
 * 	with android.util.Log (tag "SponsorPay").
 */
public class SponsorPay {
	public static final String	ACTION_OFFER_WALL	= "com.sponsorpay.OFFER_WALL";
	
	private static int	mCoins	= 0;
	
	public static void start(Activity theActivity, String theAppID, String theSecurityToken) {
		Log.i("SponsorPay", "start " + theAppID);
	}
	
	public static Intent getOfferWallIntent() {
		return new Intent(ACTION_OFFER_WALL);
	}
	
	public static void credit(int theCoins) {
		mCoins += theCoins;
	}
	
	// Coins earned since the last request.
	public static int requestCoins() {
		int lCoins = mCoins;
		mCoins = 0;
		return lCoins;
	}
}
