package com.flurry;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/*	Stand-in for the Flurry analytics and ad SDK: no network and no ads. It notes each call with
 * 	android.util.Log (tag "Flurry").
 */
public class FlurryAgent {
	public static void onStartSession(Context theContext, String theApiKey) {
		Log.i("Flurry", "start session " + theApiKey);
	}
	
	public static void onEndSession(Context theContext) {
		Log.i("Flurry", "end session");
	}
	
	public static void logEvent(String theEvent) {
		Log.i("Flurry", "event " + theEvent);
	}
	
	public static void logEvent(String theEvent, Map<String, String> theParameters) {
		Log.i("Flurry", "event " + theEvent + " " + theParameters);
	}
	
	public static void fetchAd(String theAdSpace) {
		Log.i("Flurry", "fetch " + theAdSpace);
	}
	
	public static void displayAd(String theAdSpace) {
		Log.i("Flurry", "display " + theAdSpace);
	}
	
	public static void removeAd(String theAdSpace) {
		Log.i("Flurry", "remove " + theAdSpace);
	}
}
