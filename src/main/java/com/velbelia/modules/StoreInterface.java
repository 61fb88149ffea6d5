/*
 * Loads product prices, buys one product by ID and restores owned purchases.
 */
package com.velbelia.modules;

// A store module.
public interface StoreInterface {
	void	loadProducts(String[] theIDs, boolean[] theTypes);
	void	purchaseProduct(String theID, boolean theState);
	void	restorePurchases();
}
