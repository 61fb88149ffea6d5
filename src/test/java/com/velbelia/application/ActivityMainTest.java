/*
 * Robolectric tests of the main activity as GameTest starts it. They cover the layout, lifecycle
 * calls reaching modules and Native, touches, and the first-consumer rule for back presses and
 * results. They also cover the Application's environment, exit, URL opening and the debug start
 * button. Results are read from tagged logs, the activity's shadow and the view tree.
 */
package com.velbelia.application;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Process;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.belretix.alicepatchwork.paymium.googleplay.R;
import com.velbelia.modules.Module;
import com.velbelia.modules.ModuleManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowProcess;

import java.io.File;
import java.lang.reflect.Field;
import java.security.Permission;
import java.util.Locale;

public class ActivityMainTest extends GameTest {
	/**
	 * Shared by all Consumers in a test, so its text shows the order in which modules were asked.
	 */
	private StringBuilder	mCalls	= new StringBuilder();
	
	// Registers itself, notes the back presses and results it gets, and answers them with mAnswer.
	class Consumer extends Module {
		String	mName;
		boolean	mAnswer;
		
		Consumer(String theName, boolean theAnswer) {
			mName = theName;
			mAnswer = theAnswer;
			// Registering in the constructor makes creation order the order in which ModuleManager
			// asks them.
			ModuleManager.instance().Add(theName, this);
		}
		
		@Override
		public	boolean	onActivityResult(int theRequestCode, int theResultCode, Intent theData) {
			mCalls.append(mName + theRequestCode + " ");
			return mAnswer;
		}
		
		@Override
		public	boolean	onBackPressed() {
			mCalls.append(mName + " ");
			return mAnswer;
		}
	}
	
	@Test
	public	void	startRefusesSignatureAndPutsSurfaceInMainGame() {
		// Expects start-up to have killed this process while still placing the surface in
		// mainGame.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
		FrameLayout lMainGame = mActivity.findViewById(R.id.mainGame);
		assertSame(mActivity.findViewById(R.id.mainRoot), lMainGame.getParent());
		assertTrue(lMainGame.getChildAt(0) instanceof GLSurfaceView);
	}
	
	@Test
	public	void	lifeCycleReachesModulesAndNative() {
		Java.adInitializeAdColony("app", new String[] { "zone" });
		Java.adInitializeChartboost("app", "signature");
		// Setup already resumed once, so Native logs OnResume first. AdColony, configured after
		// that, sees only the later pause, resume and pause. restart brings the onStart between
		// Chartboost's two onStop lines.
		mController.pause().stop().restart().resume().pause().stop().destroy();
		assertEquals("configure app [zone]\npause\nresume\npause\n", log("AdColony"));
		assertTrue(log("Chartboost").endsWith("app\nonStop\nonStart\nonStop\nonDestroy\n"));
		assertEquals("OnResume\nOnPause\nOnResume\nOnPause\n", log("Native"));
		assertNull(ActivityMain.mActivity);
	}
	
	@Test
	public	void	touchReachesNativeOnGLThread() throws Exception {
		View lSurface = ((FrameLayout)mActivity.findViewById(R.id.mainGame)).getChildAt(0);
		lSurface.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 3, 4, 0));
		// The touch runs on the GL thread, so this polls up to 250 times at 20 ms, five seconds in
		// all.
		for(int i = 0; i < 250 && log("Native").contains("OnTouch") == false; i++) {
			Thread.sleep(20);
		}
		// ACTION_DOWN is action 0, and the coordinates 3 and 4 pass through.
		assertTrue(log("Native").endsWith("OnTouch 0 3 4\n"));
	}
	
	@Test
	public	void	backPressAndResultStopAtFirstModuleThatConsumes() {
		new Consumer("a", false);
		Consumer lSecond = new Consumer("b", true);
		new Consumer("c", false);
		// Only b consumes: this press asks a, then b, and stops. Result 7 likewise stops at b, so
		// the activity stays open.
		mActivity.onBackPressed();
		shadowOf(mActivity).callOnActivityResult(7, Activity.RESULT_OK, null);
		assertFalse(mActivity.isFinishing());
		lSecond.mAnswer = false;
		assertFalse(ModuleManager.instance().onActivityResult(8, Activity.RESULT_OK, null));
		// With b now refusing, request 8 reaches all three and returns false. This press passes a,
		// b and c and reaches the activity's own handling, which finishes it.
		mActivity.onBackPressed();
		assertTrue(mActivity.isFinishing());
		assertEquals("a b a7 b7 a8 b8 c8 a b c ", mCalls.toString());
	}
	
	@Test
	public	void	environmentForNativeCode() throws Exception {
		android.app.Application lApplication = RuntimeEnvironment.getApplication();
		ShadowEnvironment.addExternalDir("sdcard");
		File lObbDir = lApplication.getObbDir();
		new File(lObbDir, "patch.obb").createNewFile();
		new File(lObbDir, "main.obb").createNewFile();
		// notes.txt must be filtered out, and the .obb files come back sorted, main before patch.
		new File(lObbDir, "notes.txt").createNewFile();
		lApplication.onCreate();
		assertEquals(Locale.getDefault().getLanguage(), Java.getLanguage());
		// Both paths equal getFilesDir, which is what onCreate gives with neither Config storage
		// flag set.
		assertEquals(lApplication.getFilesDir().getAbsolutePath(), Java.getInternalDataPath());
		assertEquals(Java.getInternalDataPath(), Java.getExternalDataPath());
		assertSame(lApplication.getAssets(), Java.getAssetManager());
		assertArrayEquals(new String[] { lObbDir + "/main.obb", lObbDir + "/patch.obb" }, Java.getOBBList());
	}
	
	@Test
	public	void	exitFinishesThenExitsWithStatusZero() {
		// Allows every permission but turns System.exit into a SecurityException carrying the
		// status, so the test survives and can read the status.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public	void	checkPermission(Permission thePermission) {
			}
			
			@Override
			public	void	checkExit(int theStatus) {
				throw new SecurityException("exit " + theStatus);
			}
		});
		try {
			Java.exit();
			fail();
		} catch(SecurityException e) {
			assertEquals("exit 0", e.getMessage());
			assertTrue(mActivity.isFinishing());
		} finally {
			System.setSecurityManager(null);
		}
	}
	
	@Test
	public	void	openURLStartsViewIntent() {
		Java.openURL("https://example.com/help");
		Intent lIntent = shadowOf(mActivity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, lIntent.getAction());
		assertEquals(Uri.parse("https://example.com/help"), lIntent.getData());
	}
	
	@Test
	public	void	debugModeStartButtonSwapsInSurface() throws Exception {
		Field lDebugMode = ActivityMain.class.getDeclaredField("mIsDebugMode");
		lDebugMode.setAccessible(true);
		// A private static field set by reflection, so the activity built next starts in debug
		// mode.
		lDebugMode.set(null, true);
		ActivityMain lActivity = Robolectric.buildActivity(ActivityMain.class).setup().get();
		FrameLayout lMainGame = lActivity.findViewById(R.id.mainGame);
		// In debug mode, mainRoot's second child is the start button, and mainGame stays empty
		// until it is clicked.
		Button lStart = (Button)((RelativeLayout)lActivity.findViewById(R.id.mainRoot)).getChildAt(1);
		assertEquals(0, lMainGame.getChildCount());
		lStart.performClick();
		assertEquals(View.GONE, lStart.getVisibility());
		assertTrue(lMainGame.getChildAt(0) instanceof GLSurfaceView);
		// The click must also reset the static flag.
		assertEquals(false, lDebugMode.get(null));
	}
}
