package com.velbelia.application;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

// Starts ActivityMain as the launcher does, with no module registered yet.
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	protected ActivityController<ActivityMain>	mController;
	protected ActivityMain						mActivity;
	
	@Before
	public	void	startActivity() throws Exception {
		// The manager and the modules are process-wide singletons: each test starts without them.
		for(String lName : new String[] { "ModuleManager", "AdColonyWrapper", "AdMobWrapper", "ChartboostWrapper",
				"FlurryWrapper", "MillennialMediaWrapper", "FyberWrapper", "UnityAdsWrapper", "GooglePlayWrapper" }) {
			Field lField = Class.forName("com.velbelia.modules." + lName).getDeclaredField("mInstance");
			lField.setAccessible(true);
			lField.set(null, null);
		}
		mController = Robolectric.buildActivity(ActivityMain.class).setup();
		mActivity = mController.get();
	}
	
	// What was noted under theTag (a stand-in's service, or "Native"), a line each.
	protected	String	log(String theTag) {
		StringBuilder lText = new StringBuilder();
		for(ShadowLog.LogItem lItem : ShadowLog.getLogsForTag(theTag)) {
			lText.append(lItem.msg).append('\n');
		}
		return lText.toString();
	}
}
