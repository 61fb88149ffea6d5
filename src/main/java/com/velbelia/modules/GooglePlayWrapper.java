package com.velbelia.modules;

import android.app.Activity;
import android.content.Intent;

import com.android.vending.billing.Billing;
import com.velbelia.application.Config;
import com.velbelia.application.Native;

// The Google Play store: product prices, purchase (buy screen, result to the game) and restore.
public class GooglePlayWrapper extends Module implements StoreInterface {
	private static final int	REQUEST_PURCHASE	= 10001;
	
	private static GooglePlayWrapper	mInstance	= null;
	
	private Activity	mActivity;
	private Billing		mBilling;
	private String		mPurchaseID;
	private boolean		mPurchaseConsumable;
	
	public static GooglePlayWrapper getInstance() {
		if(mInstance == null && Config.STORE_GOOGLE_PLAY == true) {
			mInstance = new GooglePlayWrapper();
		}
		return mInstance;
	}
	
	public	boolean	initialize(Activity theActivity, String theInAppBillingKey) {
		mActivity = theActivity;
		mBilling = new Billing(theActivity, theInAppBillingKey);
		return true;
	}
	
	// Only products the store knows go to the game.
	public	void	loadProducts(String[] theIDs, boolean[] theTypes) {
		for(String lID : theIDs) {
			String lPrice = mBilling.getPrice(lID);
			if(lPrice != null) {
				Native.OnProductLoaded(lID, lPrice);
			}
		}
	}
	
	// theState: true for a consumable.
	public	void	purchaseProduct(String theID, boolean theState) {
		mPurchaseID = theID;
		mPurchaseConsumable = theState;
		mActivity.startActivityForResult(mBilling.getBuyIntent(theID), REQUEST_PURCHASE);
	}
	
	// The store confirms payment, not the buy screen's result code.
	@Override
	public	boolean	onActivityResult(int theRequestCode, int theResultCode, Intent theData) {
		if(theRequestCode != REQUEST_PURCHASE) {
			return false;
		}
		boolean lPaid = theResultCode == Activity.RESULT_OK && mBilling.isPaid(mPurchaseID);
		if(lPaid == true && mPurchaseConsumable == true) {
			mBilling.consume(mPurchaseID);
		}
		Native.OnProductPurchased(mPurchaseID, lPaid);
		return true;
	}
	
	public	void	restorePurchases() {
		for(String lID : mBilling.getOwned()) {
			Native.OnProductPurchased(lID, true);
		}
	}
}
