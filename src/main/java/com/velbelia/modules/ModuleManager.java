/*
 * Holds one process-wide registry of modules keyed by name and passes each activity event to every
 * module in registration order. A LinkedHashMap keeps that order. Adding under an existing name
 * replaces the module but keeps its original position. find returns null for an unknown name.
 */
package com.velbelia.modules;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.LinkedHashMap;

// Keeps the modules by name and hands them the activity's events in registration order.
public class ModuleManager {
	private static ModuleManager	mInstance	= null;
	
	private LinkedHashMap<String, Module>	mModules	= new LinkedHashMap<String, Module>();
	
	/**
	 * Created on first call and never cleared here, so registrations outlive any one activity.
	 */
	public static ModuleManager instance() {
		if(mInstance == null) {
			mInstance = new ModuleManager();
		}
		return mInstance;
	}
	
	public	Module	find(String theName) {
		return mModules.get(theName);
	}
	
	public	void	Add(String theName, Module theModule) {
		mModules.put(theName, theModule);
	}
	
	public	void	onCreate(Activity theActivity, Bundle theSavedInstanceState) {
		for(Module lModule : mModules.values()) {
			lModule.onCreate(theActivity, theSavedInstanceState);
		}
	}
	
	public	void	onStart() {
		for(Module lModule : mModules.values()) {
			lModule.onStart();
		}
	}
	
	public	void	onResume() {
		for(Module lModule : mModules.values()) {
			lModule.onResume();
		}
	}
	
	public	void	onPause() {
		for(Module lModule : mModules.values()) {
			lModule.onPause();
		}
	}
	
	public	void	onStop() {
		for(Module lModule : mModules.values()) {
			lModule.onStop();
		}
	}
	
	public	void	onDestroy() {
		for(Module lModule : mModules.values()) {
			lModule.onDestroy();
		}
	}
	
	// These two stop at the first module that returns true.
	public	boolean	onActivityResult(int theRequestCode, int theResultCode, Intent theData) {
		// Example: with modules a, b, c where only b returns true, a and b are asked, c is not,
		// and the result is true; if none returns true, all three are asked and false comes back.
		for(Module lModule : mModules.values()) {
			if(lModule.onActivityResult(theRequestCode, theResultCode, theData) == true) {
				return true;
			}
		}
		return false;
	}
	
	public	boolean	onBackPressed() {
		for(Module lModule : mModules.values()) {
			if(lModule.onBackPressed() == true) {
				return true;
			}
		}
		return false;
	}
}
