package com.muzhiwan.sdk.utils;

import android.content.Context;
import android.os.Process;

/*	Stand-in for the signature check SDK. No genuine signing key exists here, so the check always
 * 	refuses: it kills the app's process.
 */
public class Env {
	public static void checkSign(Context theContext) {
		Process.killProcess(Process.myPid());
	}
}
