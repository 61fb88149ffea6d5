package com.velbelia.modules;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

// A module gets the activity's events; by default it does nothing with them.
public abstract class Module {
	public	void	onCreate(Activity theActivity, Bundle theSavedInstanceState) {
	}
	
	public	void	onStart() {
	}
	
	public	void	onResume() {
	}
	
	public	void	onPause() {
	}
	
	public	void	onStop() {
	}
	
	public	void	onDestroy() {
	}
	
	// These two return true when the module consumed the event, which then goes no further.
	public	boolean	onActivityResult(int theRequestCode, int theResultCode, Intent theData) {
		return false;
	}
	
	public	boolean	onBackPressed() {
		return false;
	}
}
