/*
 * Robolectric tests of the ad and analytics modules, driven through the Java entry points, with
 * each provider found by name in ModuleManager. initializeAll starts all seven providers. The
 * tests check registration, banner placement, visibility and unit choice, videos, the offer wall,
 * coin reporting, Flurry events and Chartboost's hold on the back press. Banner types are passed
 * as 0 bottom, 1 top and 2 fullscreen.
 */
package com.velbelia.modules;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.RelativeLayout;

import com.belretix.alicepatchwork.paymium.googleplay.R;
import com.sponsorpay.SponsorPay;
import com.velbelia.application.GameTest;
import com.velbelia.application.Java;

import org.junit.Test;

import java.util.HashMap;

public class AdsTest extends GameTest {
	// As the native game starts the providers.
	private	void	initializeAll() {
		Java.adInitializeAdColony("colonyApp", new String[] { "zone1", "zone2" });
		Java.adInitializeAdMob("banner", "bannerInit", "interstitial", "crossPromotion");
		Java.adInitializeChartboost("boostApp", "boostSignature");
		Java.adInitializeFlurry("flurryKey", "spaceBottom", "", "spaceFullscreen");
		Java.adInitializeMillennialMedia("apid");
		Java.adInitializeSponsorPay("payApp", "payToken");
		Java.adInitializeUnityAds("unityGame");
	}
	
	@Test
	public	void	initializeRegistersEachProviderOnceUnderItsKey() {
		initializeAll();
		// Running setup twice must still register each provider once and configure it once, so
		// AdColony and Flurry each log a single setup line.
		initializeAll();
		ModuleManager lManager = ModuleManager.instance();
		assertSame(AdColonyWrapper.getInstance(), lManager.find("AdColony"));
		assertSame(AdMobWrapper.getInstance(), lManager.find("AdMob"));
		assertSame(ChartboostWrapper.getInstance(), lManager.find("Chartboost"));
		assertSame(FlurryWrapper.getInstance(), lManager.find("Flurry"));
		assertSame(MillennialMediaWrapper.getInstance(), lManager.find(MillennialMediaWrapper.TAG));
		assertSame(FyberWrapper.getInstance(), lManager.find("SponsorPay"));
		assertSame(UnityAdsWrapper.getInstance(), lManager.find(UnityAdsWrapper.TAG));
		assertEquals("configure colonyApp [zone1, zone2]\n", log("AdColony"));
		assertEquals("start session flurryKey\n", log("Flurry"));
		// Unknown provider keys must be ignored without throwing.
		Java.adShowAd("Unknown", 0, "");
		Java.adShowVideoAd("Unknown", "");
	}
	
	@Test
	public	void	bannersLoadShowAndHideByType() {
		initializeAll();
		RelativeLayout lMainRoot = mActivity.findViewById(R.id.mainRoot);
		// Type 0 uses the default unit; type 1 with "init" uses the init unit.
		Java.adLoadAd("AdMob", 0, "");
		Java.adLoadAd("AdMob", 1, "init");
		// The banners are appended after the layout's first child, in load order.
		View lBottom = lMainRoot.getChildAt(1);
		View lTop = lMainRoot.getChildAt(2);
		assertEquals(RelativeLayout.TRUE, ((RelativeLayout.LayoutParams)lBottom.getLayoutParams()).getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
		assertEquals(RelativeLayout.TRUE, ((RelativeLayout.LayoutParams)lTop.getLayoutParams()).getRules()[RelativeLayout.ALIGN_PARENT_TOP]);
		assertEquals(View.GONE, lBottom.getVisibility());
		Java.adShowAd("AdMob", 0, "");
		assertEquals(View.VISIBLE, lBottom.getVisibility());
		assertEquals(View.GONE, lTop.getVisibility());
		Java.adHideAd("AdMob", 0, "");
		assertEquals(View.GONE, lBottom.getVisibility());
		Java.adLoadAd("AdMob", 2, "crosspromotion");
		Java.adShowAd("AdMob", 2, "");
		// Each load line gives the view kind and then the unit, so "banner banner" is the bottom
		// view on the default unit.
		assertEquals("banner banner\nbanner bannerInit\ninterstitial crossPromotion\nshow interstitial\n", log("AdMob"));
		// Flurry has no space for the top banner.
		Java.adLoadAd("Flurry", 0, "");
		// The empty top space from initializeAll leaves slot 1 unset, so this load logs nothing.
		Java.adLoadAd("Flurry", 1, "");
		Java.adShowAd("Flurry", 2, "");
		assertTrue(log("Flurry").endsWith("session flurryKey\nfetch spaceBottom\ndisplay spaceFullscreen\n"));
	}
	
	@Test
	public	void	videoShowsThroughEachVideoProvider() {
		initializeAll();
		// An empty zone falls back to zone1; a named zone is shown as given.
		Java.adShowVideoAd("AdColony", "");
		Java.adShowVideoAd("AdColony", "zone2");
		Java.adShowVideoAd(UnityAdsWrapper.TAG, "");
		Java.adLoadVideoAd("Chartboost", "level");
		Java.adShowVideoAd("Chartboost", "level");
		assertTrue(log("AdColony").endsWith("show zone1\nshow zone2\n"));
		assertEquals("init unityGame\nshow\n", log("UnityAds"));
		assertTrue(log("Chartboost").endsWith("cache video level\nshow video level\n"));
	}
	
	@Test
	public	void	offersWallStartsTheSDKIntent() {
		initializeAll();
		Java.adShowOffersWall("SponsorPay");
		assertEquals(SponsorPay.ACTION_OFFER_WALL, shadowOf(mActivity).getNextStartedActivity().getAction());
	}
	
	@Test
	public	void	coinsEarnedGoToTheGame() {
		initializeAll();
		// Five coins are credited once; the second request reports 0 because the first one took
		// them.
		SponsorPay.credit(5);
		Java.adRequestCoins("SponsorPay");
		Java.adRequestCoins("SponsorPay");
		assertTrue(log("Native").endsWith("OnCoinsReceived 5\nOnCoinsReceived 0\n"));
	}
	
	@Test
	public	void	analyticsEventsWithAndWithoutParameters() {
		initializeAll();
		HashMap<String, String> lParameters = new HashMap<String, String>();
		lParameters.put("level", "3");
		Java.analyticsLogEvent("Flurry", "start");
		Java.analyticsLogEvent("Flurry", "win", lParameters);
		assertTrue(log("Flurry").endsWith("event start\nevent win {level=3}\n"));
	}
	
	@Test
	public	void	chartboostConsumesBackPressWhileItsAdShows() {
		initializeAll();
		Java.adShowAd("Chartboost", 2, "menu");
		// While its ad shows, Chartboost consumes the first back press; the second one reaches the
		// activity, which finishes.
		mActivity.onBackPressed();
		assertFalse(mActivity.isFinishing());
		mActivity.onBackPressed();
		assertTrue(mActivity.isFinishing());
	}
}
