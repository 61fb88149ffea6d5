/*
 * Wraps FlurryAgent for both analytics and ads, in a singleton that exists only when
 * Config.AD_FLURRY is on. initialize opens a session. Each later start opens one again and each
 * stop ends it, using the activity and key kept from initialize. Ad spaces are registered per
 * banner type with addAdSpace. Load, show and hide then map to fetch, display and remove for that
 * type's space.
 */
package com.velbelia.modules;

import android.app.Activity;

import com.flurry.FlurryAgent;
import com.velbelia.application.Config;

import java.util.HashMap;

// Flurry analytics (session and events), and Flurry ads in the space set for each banner type.
public class FlurryWrapper extends Module implements AdInterface, AnalyticsInterface {
	private static FlurryWrapper	mInstance	= null;
	
	private Activity	mActivity;
	private String		mApiKey;
	// By BannerType.ordinal(); null when the type has no space.
	private String[]	mAdSpaces	= new String[3];
	
	public static FlurryWrapper getInstance() {
		if(mInstance == null && Config.AD_FLURRY == true) {
			mInstance = new FlurryWrapper();
		}
		return mInstance;
	}
	
	public	boolean	initialize(Activity theActivity, String theApiKey) {
		mActivity = theActivity;
		mApiKey = theApiKey;
		FlurryAgent.onStartSession(mActivity, mApiKey);
		return true;
	}
	
	public	void	addAdSpace(BannerType theType, String theAdSpace) {
		// A later call for the same type replaces the space; passing null makes that type's calls
		// do nothing again.
		mAdSpaces[theType.ordinal()] = theAdSpace;
	}
	
	@Override
	public	void	onStart() {
		FlurryAgent.onStartSession(mActivity, mApiKey);
	}
	
	@Override
	public	void	onStop() {
		FlurryAgent.onEndSession(mActivity);
	}
	
	public	void	logEvent(String theEvent) {
		FlurryAgent.logEvent(theEvent);
	}
	
	public	void	logEvent(String theEvent, HashMap<String, String> theParameters) {
		FlurryAgent.logEvent(theEvent, theParameters);
	}
	
	public	void	loadBanner(BannerType theType, String theParameter) {
		// A type with no space does nothing. For example, with only bottom and fullscreen spaces
		// set, loading TOP fetches nothing.
		if(mAdSpaces[theType.ordinal()] != null) {
			FlurryAgent.fetchAd(mAdSpaces[theType.ordinal()]);
		}
	}
	
	public	void	showBanner(BannerType theType, String theParameter) {
		if(mAdSpaces[theType.ordinal()] != null) {
			FlurryAgent.displayAd(mAdSpaces[theType.ordinal()]);
		}
	}
	
	public	void	hideBanner(BannerType theType, String theParameter) {
		if(mAdSpaces[theType.ordinal()] != null) {
			FlurryAgent.removeAd(mAdSpaces[theType.ordinal()]);
		}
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
