package com.android.vending.billing;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.TreeSet;

/*	Stand-in for the Google Play billing service: no network. It knows no products and answers
 * 	unpaid; only a test's own call to addProduct or setPaid changes that.
 */
public class Billing {
	private static HashMap<String, String>	mPrices	= new HashMap<String, String>();
	private static TreeSet<String>			mPaid	= new TreeSet<String>();
	
	public Billing(Context theContext, String theKey) {
	}
	
	public static void addProduct(String theID, String thePrice) {
		mPrices.put(theID, thePrice);
	}
	
	public static void setPaid(String theID) {
		mPaid.add(theID);
	}
	
	// null for a product the store doesn't know.
	public String getPrice(String theID) {
		return mPrices.get(theID);
	}
	
	public Intent getBuyIntent(String theID) {
		return new Intent("com.android.vending.billing.PURCHASE").putExtra("ID", theID);
	}
	
	public boolean isPaid(String theID) {
		return mPaid.contains(theID);
	}
	
	public void consume(String theID) {
		mPaid.remove(theID);
	}
	
	public String[] getOwned() {
		return mPaid.toArray(new String[0]);
	}
}
