/*
 * Exposes static entry points for native code: each one wraps its work in a Runnable, hands it to
 * a UIRunnable built on ActivityMain.mActivity and runs it. Initializer methods register one
 * wrapper per provider name in ModuleManager. They skip the name when it is already present, when
 * getInstance returns null, or when initialize reports false. Ad, analytics and store calls look a
 * module up by that name, cast it to the matching interface, and do nothing when the lookup finds
 * nothing. Getters return values held in static fields of Application.
 */
package com.velbelia.application;

import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;

import com.velbelia.modules.AdColonyWrapper;
import com.velbelia.modules.AdInterface;
import com.velbelia.modules.AdMobWrapper;
import com.velbelia.modules.AnalyticsInterface;
import com.velbelia.modules.ChartboostWrapper;
import com.velbelia.modules.FlurryWrapper;
import com.velbelia.modules.FyberWrapper;
import com.velbelia.modules.GooglePlayWrapper;
import com.velbelia.modules.MillennialMediaWrapper;
import com.velbelia.modules.ModuleManager;
import com.velbelia.modules.StoreInterface;
import com.velbelia.modules.UnityAdsWrapper;

import java.util.HashMap;

/*	Файл:	Java.java
 * 	Описание:
 * 		Класс содержит функции, вызываемые из нативного кода.
 * 		Вся работа с графическим интерфейсом переадресовывается в главный поток.
 */
public class Java {
	// Выход из программы:
	public static void exit() {
		// finish is requested first, then System.exit(0) terminates the process with status 0.
		new UIRunnable( ActivityMain.mActivity, new Runnable() {
			public	void	run() {
				ActivityMain.mActivity.finish();

				System.exit( 0 );
			}
		} ).run();
	}
	
	// Получение текущей локали:
	public static String getLanguage() {
		return Application.mLanguage;
	}
	
	// Получение системного пути к папке приложения (интернал файловая система):
	public static String getInternalDataPath() {
		return Application.mInternalStoragePath;
	}
	
	// Получение системного пути к папке приложения (экстернал файловая система):
	public static String getExternalDataPath() {
		return Application.mExternalStoragePath;
	}
	
	// Получение архива asset'ов (тут все данные приложения):
	public static AssetManager getAssetManager() {
		return Application.mAssetManager;
	}
	
	// Получение списка файлов OBB:
	public static String[] getOBBList() {
		// The array is returned by reference, so callers receive the same array object that
		// Application holds.
		return Application.mOBBList;
	}
	
	// Открытие веб ссылки через системный браузер (запускает активность просмотра), вызов метода
	// всегда переходит в главный поток:
	public static void openURL(final String theURL) {
		new UIRunnable(ActivityMain.mActivity, new Runnable() {
			public	void	run() {
				// The string is parsed and sent in an ACTION_VIEW intent, so the system picks
				// whichever installed app handles that URI scheme.
				Uri lUri = Uri.parse( theURL );
				Intent lIntent = new Intent(Intent.ACTION_VIEW, lUri);
				ActivityMain.mActivity.startActivity(lIntent);
			}
		}).run();
	}
	
	/*	Методы для работы с рекламными сервисами.
	 * 
	 * 	Для всех рекламных сервисов функционал одинаков:
	 *	1. Параметры для каждого сервиса различны, поэтому за передачу корректных параметров отвечает программист.
	 *	2. Для инициализации сервиса нужно вызвать метод аля "adInitialize...", в параметрах передаем конфигурацию
	 *		для конкретного рекламного сервиса. Уже инициализированный сервис повторно не инициализируется.
	 * 	3. Для отображения рекламы программист вызывает метод, к примеру "adShowAd", в параметрах указываем 
	 * 		какого метода, где и т.д. Показываем рекламу.
	 */
	
	public static void	adInitializeAdColony(final String theAppID, final String[] theZoneIDs) {
		new UIRunnable(ActivityMain.mActivity, new Runnable() {
			public	void	run() {
				// Looking the name up first makes repeated calls no-ops once AdColony is
				// registered; the same name string must later be passed as theProvider to the ad
				// methods.
				com.velbelia.modules.Module lModule = ModuleManager.instance().find("AdColony");
				if(lModule != null) {
					return;
				}
				
				// When getInstance yields null nothing is registered, so a later call simply tries
				// again.
				AdColonyWrapper lWrapper = AdColonyWrapper.getInstance();
				if(lWrapper == null) {
					return;
				}
				
				// AdColony receives its settings packed in a Bundle under the keys APP_ID and
				// ZONE_IDS.
				Bundle lBundle = new Bundle();
				lBundle.putString("APP_ID", theAppID);
				lBundle.putStringArray("ZONE_IDS", theZoneIDs);
				if(lWrapper.initialize(ActivityMain.mActivity, lBundle) == false) {
					return;
				}
				
				// Registration happens only after a successful initialize, so a failed attempt
				// leaves the name free and can be retried.
				ModuleManager.instance().Add("AdColony", lWrapper);
			}
		}).run();
	}
	
	public static void	adInitializeAdMob(
		final String theAdBanner, final String theAdBannerInit, final String theAdInterstitial, final String theAdCrossPromotion
		) {
		new UIRunnable(ActivityMain.mActivity, new Runnable() {
			public	void	run() {
				com.velbelia.modules.Module lModule = ModuleManager.instance().find("AdMob");
				if(lModule != null) {
					return;
				}
				
				AdMobWrapper lWrapper = AdMobWrapper.getInstance();
				if(lWrapper == null) {
					return;
				}
				
				// AdMob takes its four unit identifiers as direct arguments instead of a Bundle.
				if(lWrapper.initialize(ActivityMain.mActivity, theAdBanner, theAdBannerInit, theAdInterstitial, theAdCrossPromotion) == false) {
					return;
				}
				
				ModuleManager.instance().Add("AdMob", lWrapper);
			}
		}).run();
	}
	
	public static void	adInitializeChartboost(final String appId, final String appSignature) {
		new UIRunnable(ActivityMain.mActivity, new Runnable() {
			public	void	run() {
				com.velbelia.modules.Module lModule = ModuleManager.instance().find("Chartboost");
				if(lModule != null) {
					return;
				}
				
				ChartboostWrapper lWrapper = ChartboostWrapper.getInstance();
				if(lWrapper == null) {
					return;
				}
				
				Bundle lBundle = new Bundle();
				// Chartboost settings go in a Bundle under APP_ID and APP_SIGNATURE.
				lBundle.putString("APP_ID", appId);
				lBundle.putString("APP_SIGNATURE", appSignature);
				if(lWrapper.initialize(ActivityMain.mActivity, lBundle) == false) {
					return;
				}
				
				ModuleManager.instance().Add("Chartboost", lWrapper);
			}
		}).run();
	}
	
	public static void	adInitializeFlurry(
		final String apiKey,
		final String adSpaceBannerBottom, final String adSpaceBannerTop,
		final String adSpaceFullscreen
		) {
		new UIRunnable(ActivityMain.mActivity, new Runnable() {
			public	void	run() {
				com.velbelia.modules.Module lModule = ModuleManager.instance().find("Flurry");
				if(lModule != null) {
					return ;
				}
				
				FlurryWrapper lWrapper = FlurryWrapper.getInstance();
				if(lWrapper == null) {
					return ;
				}
				
				// Unlike the other initializers, a false result does not return early: the wrapper
				// is just left unregistered and the ad spaces below are still added to it.
				if(lWrapper.initialize(ActivityMain.mActivity, apiKey) == true) {
					ModuleManager.instance().Add("Flurry", lWrapper);
				}
				
				// Добавляем зоны показа для каждого типа баннера, если они заданы:
				if(adSpaceBannerBottom != null && adSpaceBannerBottom.isEmpty() == false) {
					// Both null and empty strings skip a banner type, so native code may pass
					// either to leave that type out.
					lWrapper.addAdSpace(AdInterface.BannerType.BOTTOM, adSpaceBannerBottom);
				}
				
				if(adSpaceBannerTop != null && adSpaceBannerTop.isEmpty() == false) {
					lWrapper.addAdSpace(AdInterface.BannerType.TOP, adSpaceBannerTop);
				}
				
				if(adSpaceFullscreen != null && adSpaceFullscreen.isEmpty() == false) {
					lWrapper.addAdSpace(AdInterface.BannerType.FULLSCREEN, adSpaceFullscreen);
				}
			}
		}).run();
	}
	
	public static void	adInitializeMillennialMedia(final String theAPID) {
		new UIRunnable(ActivityMain.mActivity, new Runnable() {
			public	void	run() {
				// The registry key is MillennialMediaWrapper.TAG, so native callers must pass the
				// same string as theProvider.
				com.velbelia.modules.Module lModule = ModuleManager.instance().find(MillennialMediaWrapper.TAG);
				if(lModule != null) {
					return ;
				}
				
				MillennialMediaWrapper lWrapper = MillennialMediaWrapper.getInstance();
				if(lWrapper == null) {
					return ;
				}
				
				Bundle lBundle = new Bundle();
				// The placement identifier travels in the Bundle under the key APID.
				lBundle.putString("APID", theAPID);
				if(lWrapper.initialize(ActivityMain.mActivity, lBundle) == false) {
					return ;
				}
				
				ModuleManager.instance().Add(MillennialMediaWrapper.TAG, lWrapper);
			}
		}).run();
	}
	
	public static void	adInitializeSponsorPay(final String theAppID, final String theSecurityToken) {
		new UIRunnable(ActivityMain.mActivity, new Runnable() {
			public	void	run() {
				// Registered under the name SponsorPay even though the wrapper is FyberWrapper, so
				// ad calls for it must use SponsorPay.
				com.velbelia.modules.Module lModule = ModuleManager.instance().find("SponsorPay");
				if(lModule != null) {
					return ;
				}
				
				FyberWrapper lWrapper = FyberWrapper.getInstance();
				if(lWrapper == null) {
					return ;
				}
				
				// Fyber takes the app ID and security token as direct arguments.
				if(lWrapper.initialize(ActivityMain.mActivity, theAppID, theSecurityToken) == false) {
					return ;
				}
				
				ModuleManager.instance().Add("SponsorPay", lWrapper);
			}
		}).run();
	}
	
	public static void	adInitializeUnityAds(final String theGameID) {
		new UIRunnable(ActivityMain.mActivity, new Runnable() {
			public	void	run() {
				// Keyed by UnityAdsWrapper.TAG, like Millennial Media, rather than a literal name.
				com.velbelia.modules.Module lModule = ModuleManager.instance().find(UnityAdsWrapper.TAG);
				if(lModule != null) {
					return ;
				}
				
				UnityAdsWrapper lWrapper = UnityAdsWrapper.getInstance();
				if(lWrapper == null) {
					return ;
				}
				
				Bundle lBundle = new Bundle();
				// The game identifier is passed under the Bundle key GameID.
				lBundle.putString("GameID", theGameID);
				if(lWrapper.initialize(ActivityMain.mActivity, lBundle) == false) {
					return ;
				}
				
				ModuleManager.instance().Add(UnityAdsWrapper.TAG, lWrapper);
			}
		}).run();
	}
	
	public static void	adLoadAd(final String theProvider, final int theType, final String parameter) {
		new UIRunnable(ActivityMain.mActivity, new Runnable() {
			public	void	run() {
				// Находим рекламный модуль по имени провайдера, если его нет, то выходим сразу.
				AdInterface lAdInterface = (AdInterface)ModuleManager.instance().find( theProvider );
				if( lAdInterface == null ) {
					return;
				}
			
				// Type codes map 0 to BOTTOM, 1 to TOP and 2 to FULLSCREEN; any other value
				// matches no case and nothing is loaded. For example adLoadAd with provider AdMob,
				// type 1 and parameter p loads a top banner with p.
				switch( theType ) {
					// Нижний баннер:
					case 0:
						lAdInterface.loadBanner( AdInterface.BannerType.BOTTOM, parameter );
						break;
					// Верхний баннер:
					case 1:
						lAdInterface.loadBanner( AdInterface.BannerType.TOP, parameter );
						break;
					// Полноэкранный баннер:
					case 2:
						lAdInterface.loadBanner( AdInterface.BannerType.FULLSCREEN, parameter );
						break;
				}
			}
		}).run();
	}
	
	public static void	adShowAd(final String theProvider, final int theType, final String parameter) {
		new UIRunnable(ActivityMain.mActivity, new Runnable() {
			public	void	run() {
				// Находим рекламный модуль по имени провайдера, если его нет, то выходим сразу.
				AdInterface lAdInterface = (AdInterface)ModuleManager.instance().find( theProvider );
				if( lAdInterface == null ) {
					return;
				}
			
				// Same 0/1/2 mapping as adLoadAd; an unknown code shows nothing.
				switch( theType ) {
					// Нижний баннер:
					case 0:
						lAdInterface.showBanner( AdInterface.BannerType.BOTTOM, parameter );
						break;
					// Верхний баннер:
					case 1:
						lAdInterface.showBanner( AdInterface.BannerType.TOP, parameter );
						break;
					// Полноэкранный баннер:
					case 2:
						lAdInterface.showBanner( AdInterface.BannerType.FULLSCREEN, parameter );
						break;
				}
			}
		}).run();
	}
	
	public static void	adHideAd(final String theProvider, final int theType, final String parameter) {
		new UIRunnable(ActivityMain.mActivity, new Runnable() {
			public	void	run() {
				// Находим рекламный модуль по имени провайдера, если его нет, то выходим сразу.
				AdInterface lAdInterface = (AdInterface)ModuleManager.instance().find( theProvider );
				if( lAdInterface == null ) {
					return;
				}
				
				// Same mapping again; an unknown code hides nothing.
				switch( theType ) {
					// Нижний баннер:
					case 0:
						lAdInterface.hideBanner( AdInterface.BannerType.BOTTOM, parameter );
						break;
					// Верхний баннер:
					case 1:
						lAdInterface.hideBanner( AdInterface.BannerType.TOP, parameter );
						break;
					// Полноэкранный баннер:
					case 2:
						lAdInterface.hideBanner( AdInterface.BannerType.FULLSCREEN, parameter );
						break;
				}
			}
		}).run();
	}
	
	public static void	adLoadVideoAd(final String theProvider, final String parameter) {
		new UIRunnable(ActivityMain.mActivity, new Runnable() {
			public	void	run() {
				// Находим рекламный модуль по имени провайдера, если его нет, то выходим сразу.
				AdInterface lAdInterface = (AdInterface)ModuleManager.instance().find( theProvider );
				if( lAdInterface == null ) {
					return;
				}
				
				// Video calls take no type code; the parameter goes to the provider unchanged.
				lAdInterface.loadVideo( parameter );
			}
		}).run();
	}
	
	public static void	adShowVideoAd(final String theProvider, final String parameter) {
		new UIRunnable(ActivityMain.mActivity, new Runnable() {
			public	void	run() {
				// Находим рекламный модуль по имени провайдера, если его нет, то выходим сразу.
				AdInterface lAdInterface = (AdInterface)ModuleManager.instance().find( theProvider );
				if( lAdInterface == null ) {
					return;
				}
				
				lAdInterface.showVideo( parameter );
			}
		}).run();
	}
	
	public static void	adShowOffersWall(final String theProvider) {
		new UIRunnable(ActivityMain.mActivity, new Runnable() {
			public	void	run() {
				// Находим рекламный модуль по имени провайдера, если его нет, то выходим сразу.
				AdInterface lAdInterface = (AdInterface)ModuleManager.instance().find( theProvider );
				if( lAdInterface == null ) {
					return;
				}
				
				// Offers wall and coin requests take only the provider name and pass no extra
				// data.
				lAdInterface.showOffersWall();
			}
		}).run();
	}
	
	public static void	adRequestCoins(final String theProvider) {
		new UIRunnable(ActivityMain.mActivity, new Runnable() {
			public	void	run() {
				// Находим рекламный модуль по имени провайдера, если его нет, то выходим сразу.
				AdInterface lAdInterface = (AdInterface)ModuleManager.instance().find( theProvider );
				if( lAdInterface == null ) {
					return;
				}
				
				lAdInterface.requestCoins();
			}
		}).run();
	}
	
	public static void	analyticsLogEvent(final String theProvider, final String theEvent) {
		new UIRunnable(ActivityMain.mActivity, new Runnable() {
			public	void	run() {
				// Analytics modules share the registry with ad modules, so theProvider is one of
				// the names used at initialization, such as Flurry.
				AnalyticsInterface lAnalyticsInterface = (AnalyticsInterface)ModuleManager.instance().find( theProvider );
				if( lAnalyticsInterface == null ) {
					return;
				}
				
				lAnalyticsInterface.logEvent( theEvent );
			}
		}).run();
	}
	
	public static void	analyticsLogEvent(final String theProvider, final String theEvent, final HashMap<String, String> theParameters) {
		new UIRunnable(ActivityMain.mActivity, new Runnable() {
			public	void	run() {
				AnalyticsInterface lAnalyticsInterface = (AnalyticsInterface)ModuleManager.instance().find( theProvider );
				if( lAnalyticsInterface == null ) {
					return;
				}
				
				// The same HashMap reference is captured by the runnable and passed on, so changes
				// made to it before the runnable executes are seen by the provider.
				lAnalyticsInterface.logEvent( theEvent, theParameters );
			}
		}).run();
	}
	
	public	static	void	storeInitializeAmazonAppstore() {
		
	}
	public static	void	storeInitializeGooglePlay(final String theInAppBillingKey) {
		new UIRunnable(ActivityMain.mActivity, new Runnable() {
			public	void	run() {
				// GooglePlay is also the first name the store methods below try.
				com.velbelia.modules.Module lModule = ModuleManager.instance().find("GooglePlay");
				if(lModule != null) {
					return ;
				}
				
				GooglePlayWrapper lWrapper = GooglePlayWrapper.getInstance();
				if(lWrapper == null) {
					return ;
				}
				
				// The billing key goes straight to the wrapper; on failure nothing is registered,
				// so the call can be repeated.
				if(lWrapper.initialize(ActivityMain.mActivity, theInAppBillingKey) == false) {
					return ;
				}
				
				ModuleManager.instance().Add("GooglePlay", lWrapper);
			}
		}).run();
	}
	
	// Загрузка контента из магазина и покупка контента из магазина:
	public static	void	storeLoadProducts(final String[] theIDs, final boolean[] theTypes) {
		new UIRunnable(ActivityMain.mActivity, new Runnable() {
			public	void	run() {
				// Google Play is preferred; the AmazonAppstore name is tried only when no
				// GooglePlay module is registered, and with neither present the call does nothing.
				StoreInterface lStoreInterface = (StoreInterface)ModuleManager.instance().find("GooglePlay");
				if( lStoreInterface == null ) {
					lStoreInterface = (StoreInterface)ModuleManager.instance().find("AmazonAppstore");
				}
				if( lStoreInterface == null ) {
					return;
				}
				
				lStoreInterface.loadProducts( theIDs, theTypes );
			}
		}).run();
	}

	public static	void	storePurchaseProduct(final String theID, final boolean theState) {
		new UIRunnable(ActivityMain.mActivity, new Runnable() {
			public	void	run() {
				// Same GooglePlay-then-AmazonAppstore lookup order as storeLoadProducts.
				StoreInterface lStoreInterface = (StoreInterface)ModuleManager.instance().find("GooglePlay");
				if( lStoreInterface == null ) {
					lStoreInterface = (StoreInterface)ModuleManager.instance().find("AmazonAppstore");
				}
				if( lStoreInterface == null ) {
					return;
				}
				
				lStoreInterface.purchaseProduct( theID, theState );
			}
		}).run();
	}
	
	public	static	void	storeRestorePurchases() {
		new UIRunnable( ActivityMain.mActivity, new Runnable() {
			public	void	run() {
				// Same fallback order again; restoring goes only to the first store found.
				StoreInterface lStoreInterface = (StoreInterface)ModuleManager.instance().find("GooglePlay");
				if( lStoreInterface == null ) {
					lStoreInterface = (StoreInterface)ModuleManager.instance().find("AmazonAppstore");
				}
				if( lStoreInterface == null ) {
					return;
				}
				
				lStoreInterface.restorePurchases();
			}
		}).run();
	}
}
