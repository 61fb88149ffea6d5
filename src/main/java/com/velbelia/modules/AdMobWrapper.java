/*
 * Keeps AdMob views for the top and bottom banner slots, plus one interstitial, each created on
 * its first load. Ad units are chosen from the four passed to initialize, which must run before
 * any load. Banner views are added to mainRoot once and afterwards only switched between GONE and
 * VISIBLE. addBanner and setVisibility are static so that MillennialMediaWrapper can reuse them
 * for its own views. The singleton exists only when Config.AD_AD_MOB is on.
 */
package com.velbelia.modules;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.belretix.alicepatchwork.paymium.googleplay.R;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;
import com.velbelia.application.Config;

// AdMob ads: top and bottom banners in mainRoot (hidden until shown), and fullscreen.
public class AdMobWrapper extends Module implements AdInterface {
	private static AdMobWrapper	mInstance	= null;
	
	private Activity		mActivity;
	private String			mAdBanner;
	private String			mAdBannerInit;
	private String			mAdInterstitial;
	private String			mAdCrossPromotion;
	// By BannerType.ordinal() (BOTTOM, TOP).
	private AdView[]		mBanners	= new AdView[2];
	private InterstitialAd	mInterstitial;
	
	public static AdMobWrapper getInstance() {
		if(mInstance == null && Config.AD_AD_MOB == true) {
			mInstance = new AdMobWrapper();
		}
		return mInstance;
	}
	
	public	boolean	initialize(Activity theActivity, String theAdBanner, String theAdBannerInit, String theAdInterstitial, String theAdCrossPromotion) {
		mActivity = theActivity;
		mAdBanner = theAdBanner;
		mAdBannerInit = theAdBannerInit;
		mAdInterstitial = theAdInterstitial;
		mAdCrossPromotion = theAdCrossPromotion;
		return true;
	}
	
	// Adds a banner view to mainRoot at the parent's top or bottom, hidden until shown.
	static	void	addBanner(Activity theActivity, View theBanner, BannerType theType) {
		RelativeLayout.LayoutParams lLayoutParams = new RelativeLayout.LayoutParams(
			RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT );
		// Every type except TOP, FULLSCREEN included, aligns to the bottom.
		lLayoutParams.addRule( theType == BannerType.TOP ? RelativeLayout.ALIGN_PARENT_TOP : RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE );
		theBanner.setLayoutParams( lLayoutParams );
		theBanner.setVisibility( View.GONE );
		((RelativeLayout)theActivity.findViewById( R.id.mainRoot )).addView( theBanner );
	}
	
	// Shows or hides the loaded top or bottom banner.
	static	void	setVisibility(View[] theBanners, BannerType theType, int theVisibility) {
		// FULLSCREEN is skipped before indexing because ordinal 2 is past the two slots; an
		// unloaded slot is also skipped, so showing or hiding before a load does nothing.
		if(theType != BannerType.FULLSCREEN && theBanners[theType.ordinal()] != null) {
			theBanners[theType.ordinal()].setVisibility(theVisibility);
		}
	}
	
	// "init": the init banner unit, "crosspromotion": the cross-promotion unit, else theDefault.
	private	String	getAdUnit(String theParameter, String theDefault) {
		// Calling equals on the literal keeps a null parameter on the default path; for example,
		// loadBanner(TOP, "init") uses bannerInit, and loadBanner(FULLSCREEN, "") uses the
		// interstitial unit.
		if("init".equals(theParameter)) {
			return mAdBannerInit;
		}
		if("crosspromotion".equals(theParameter)) {
			return mAdCrossPromotion;
		}
		return theDefault;
	}
	
	public	void	loadBanner(BannerType theType, String theParameter) {
		if(theType == BannerType.FULLSCREEN) {
			// Each fullscreen load builds a new interstitial, which replaces any earlier one that
			// was not shown.
			mInterstitial = new InterstitialAd();
			mInterstitial.loadAd(getAdUnit(theParameter, mAdInterstitial));
			return;
		}
		// A view is created and added to the layout only on the first load of its slot; later
		// loads reuse it with the chosen unit.
		if(mBanners[theType.ordinal()] == null) {
			mBanners[theType.ordinal()] = new AdView(mActivity);
			addBanner(mActivity, mBanners[theType.ordinal()], theType);
		}
		mBanners[theType.ordinal()].loadAd(getAdUnit(theParameter, mAdBanner));
	}
	
	public	void	showBanner(BannerType theType, String theParameter) {
		// Shows the interstitial only if one was loaded; the setVisibility call that follows then
		// does nothing for FULLSCREEN.
		if(theType == BannerType.FULLSCREEN && mInterstitial != null) {
			mInterstitial.show();
		}
		setVisibility(mBanners, theType, View.VISIBLE);
	}
	
	public	void	hideBanner(BannerType theType, String theParameter) {
		setVisibility(mBanners, theType, View.GONE);
	}
	
	@Override
	public	void	onPause() {
		// Pause, resume and destroy reach only banner views that exist; the interstitial is not
		// given these calls.
		for(AdView lBanner : mBanners) {
			if(lBanner != null) {
				lBanner.pause();
			}
		}
	}
	
	@Override
	public	void	onResume() {
		for(AdView lBanner : mBanners) {
			if(lBanner != null) {
				lBanner.resume();
			}
		}
	}
	
	@Override
	public	void	onDestroy() {
		for(AdView lBanner : mBanners) {
			if(lBanner != null) {
				lBanner.destroy();
			}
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
