/*
 * Robolectric tests of the launch path and the channel bridge. Most tests start from Start.launch,
 * which runs the splash and then the activity the splash picked. Results are read from static
 * fields and from the log lines ShadowLog captured. Tests that change the static
 * BaiduSplashActivity.isLandscape or DKPlatform.payAnswer set them back at the end, so later tests
 * start from the defaults.
 */
package com.alsatra.othersdk;

import static android.os.Looper.getMainLooper;
import static com.alsatra.othersdk.Start.launch;
import static com.alsatra.othersdk.Start.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.alsatra.sdk.SDKCallback;
import com.alsatra.sdk.SDKManager;
import com.duoku.platform.single.DKPlatform;
import com.norlevik.kindness.KindnessSDK;

import java.time.Duration;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class ChannelTest {

	@Test
	public void launchOpensTheGameNamedInTheManifest() throws Exception {
		// launch returns the controller of whatever the splash started, so this proves the default
		// manifest leads to AppActivity.
		ActivityController<? extends Activity> game = launch();
		assertEquals(AppActivity.class, game.get().getClass());
		assertTrue(logged("game=true"));
	}

	@Test
	public void ishengshuOneClearsIsLandscape() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// Edits the package info Robolectric serves, so getApplicationInfo with GET_META_DATA
		// returns ishengshu as "1" for this launch.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
				.applicationInfo.metaData.putString("ishengshu", "1");
		launch();
		assertTrue(logged("game=false"));
		// isLandscape is static, so it is set back to true for the tests that run after this one.
		BaiduSplashActivity.isLandscape = true;
	}

	@Test
	public void gameStartHandsTheCallbackToTheSdkAndInitsBaidu() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// KindnessSDK.init maps operator 46001 to type 2 and SDKManager copies it; the test also
		// expects initUnicomSdk and bggameInit success to be logged during launch.
		shadowOf(app.getSystemService(TelephonyManager.class)).setSimOperator("46001");
		launch();
		assertTrue(KindnessSDK.callback instanceof SDKCallback);
		assertEquals(2, SDKManager.sProvidersType);
		assertTrue(logged("initUnicomSdk"));
		assertTrue(logged("bggameInit success"));
	}

	@Test
	public void initSchedulesNothingBeforeTheSplashSaw5001() {
		// Built directly, without the splash and with isInit false, AppActivity must not reach
		// bggameInit even after two seconds of looper time.
		BaiduSplashActivity.isInit = false;
		Robolectric.buildActivity(AppActivity.class).setup();
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertFalse(logged("bggameInit success"));
	}

	@Test
	public void lifecycleReachesBaidu() throws Exception {
		// The final idle lets answers posted to the main looper be handled before the log is
		// searched.
		launch().pause().resume().destroy();
		shadowOf(getMainLooper()).idle();
		assertTrue(logged("pauseBaiduMobileStatistic"));
		assertTrue(logged("bggamePause success"));
		assertTrue(logged("resumeBaiduMobileStatistic"));
		assertTrue(logged("stopSuspenstionService"));
	}

	@Test
	public void payThroughTheChannelIsUnpaidUnlessTheStandInIsSet() throws Exception {
		launch();
		// paySuccess starts as true so the failure path has to clear it visibly; payAnswer starts
		// as PAY_FAIL, so this first pay fails and logs otherTj 30.
		AppActivity.paySuccess = true;
		KindnessSDK.callback.pay("gift", "6");
		shadowOf(getMainLooper()).idle();
		assertFalse(AppActivity.paySuccess);
		assertTrue(logged("otherTj 30"));

		// Each change to payAnswer sends the next pay down a different path: success sets
		// paySuccess and logs otherTj 20, and cancel clears it and logs otherTj 40.
		DKPlatform.payAnswer = DKPlatform.PAY_SUCCESS;
		KindnessSDK.callback.pay("gift", "6");
		shadowOf(getMainLooper()).idle();
		assertTrue(AppActivity.paySuccess);
		assertTrue(logged("otherTj 20"));

		DKPlatform.payAnswer = DKPlatform.PAY_CANCEL;
		KindnessSDK.callback.pay("gift", "6");
		shadowOf(getMainLooper()).idle();
		assertFalse(AppActivity.paySuccess);
		assertTrue(logged("otherTj 40"));
		// payAnswer is static, so restoring PAY_FAIL keeps later tests on the default answer.
		DKPlatform.payAnswer = DKPlatform.PAY_FAIL;
	}

	@Test
	public void exitStopsSoundThenEndsTheProcess() throws Exception {
		launch();
		// Sound stops on the first idle, but the process is killed only after a further 500 ms of
		// looper time, so checking right after the first idle must not find it killed.
		KindnessSDK.callback.orherExit();
		shadowOf(getMainLooper()).idle();
		assertTrue(AppActivity.soundStopped);
		assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}
}
