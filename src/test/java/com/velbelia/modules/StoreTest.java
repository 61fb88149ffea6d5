/*
 * Robolectric tests drive the store through Java's static calls, with the Billing stub's static
 * price and paid sets as the store's answers, and check the lines written to the "Native" log. The
 * purchase helper plays the buy screen: it takes the next activity started for result, checks its
 * ID extra and sends back a result code.
 */
package com.velbelia.modules;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.android.vending.billing.Billing;
import com.velbelia.application.GameTest;
import com.velbelia.application.Java;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class StoreTest extends GameTest {
	@Before
	public	void	initializeStore() {
		Java.storeInitializeGooglePlay("billingKey");
	}
	
	// Starts the buy screen for theID, and the screen answers with theResultCode.
	private	void	purchase(String theID, boolean theConsumable, int theResultCode) {
		Java.storePurchaseProduct(theID, theConsumable);
		ShadowActivity.IntentForResult lStarted = shadowOf(mActivity).getNextStartedActivityForResult();
		assertEquals(theID, lStarted.intent.getStringExtra("ID"));
		shadowOf(mActivity).receiveResult(lStarted.intent, theResultCode, null);
	}
	
	@Test
	public	void	loadProductsHandsKnownProductsToTheGame() {
		Billing.addProduct("gems", "$0.99");
		// "unknown" has no price in Billing, so only gems is expected to reach the log.
		Java.storeLoadProducts(new String[] { "unknown", "gems" }, new boolean[] { false, true });
		assertTrue(log("Native").endsWith("OnResume\nOnProductLoaded gems $0.99\n"));
	}
	
	@Test
	public	void	purchaseIsPaidOnlyWhenTheStoreSaysSoAndConsumed() {
		purchase("coins", true, Activity.RESULT_OK);
		Billing.setPaid("coins");
		// A cancelled screen is expected to report false even though coins is now paid.
		purchase("coins", true, Activity.RESULT_CANCELED);
		// Paid and consumable, so true is expected; the next purchase then expects false because
		// the product was consumed.
		purchase("coins", true, Activity.RESULT_OK);
		purchase("coins", true, Activity.RESULT_OK);
		assertTrue(log("Native").endsWith("OnProductPurchased coins false\nOnProductPurchased coins false\n"
			+ "OnProductPurchased coins true\nOnProductPurchased coins false\n"));
	}
	
	@Test
	public	void	resultWithAnotherRequestCodeGoesOn() {
		// The store is expected not to claim request code 1, so false lets that result go on.
		assertFalse(ModuleManager.instance().onActivityResult(1, Activity.RESULT_OK, null));
	}
	
	@Test
	public	void	restoreHandsOwnedProductsOn() {
		Billing.setPaid("premium");
		purchase("premium", false, Activity.RESULT_OK);
		Java.storeRestorePurchases();
		// One line comes from the purchase and one from the restore, since the non-consumable
		// premium stays owned.
		assertTrue(log("Native").endsWith("OnProductPurchased premium true\nOnProductPurchased premium true\n"));
	}
}
