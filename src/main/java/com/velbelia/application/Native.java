/*
 * Declares the native entry points of the game library, which is loaded once when the class is
 * first used. The callers are the renderer, the activity lifecycle, and the ad and store modules
 * that report coins, prices and purchases.
 */
package com.velbelia.application;

// The JNI bridge to the game's native library.
public class Native {
	static {
		System.loadLibrary("game");
	}
	
	public static native void	OnPause();
	public static native void	OnResume();
	public static native void	OnSurfaceCreated();
	public static native void	OnSurfaceChanged(int theWidth, int theHeight);
	public static native void	OnDrawFrame();
	public static native void	OnTouch(int theAction, float theX, float theY);
	public static native void	OnCoinsReceived(int theCoins);
	public static native void	OnProductLoaded(String theID, String thePrice);
	public static native void	OnProductPurchased(String theID, boolean thePaid);
}
