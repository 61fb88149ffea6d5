package com.velbelia.application;

import android.app.Activity;

// Runs a task on the activity's main thread.
public class UIRunnable implements Runnable {
	private Activity	mActivity;
	private Runnable	mRunnable;
	
	public UIRunnable(Activity theActivity, Runnable theRunnable) {
		mActivity = theActivity;
		mRunnable = theRunnable;
	}
	
	public	void	run() {
		mActivity.runOnUiThread(mRunnable);
	}
}
