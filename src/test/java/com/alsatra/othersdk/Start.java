/*
 * Helpers for the other tests, plus a runnable launch. launch idles the main looper so the
 * splash's posted work runs before its started intent is read, then sets up that activity with the
 * same intent. logged searches the captured log.
 */
package com.alsatra.othersdk;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The launcher's part: starts the splash, then the activity that the splash started. */
@RunWith(RobolectricTestRunner.class)
public class Start {

	public static ActivityController<? extends Activity> launch() throws Exception {
		Activity splash = Robolectric.buildActivity(BaiduSplashActivity.class).setup().get();
		shadowOf(getMainLooper()).idle();
		// getNextStartedActivity is null if the splash started nothing, and getComponent then
		// throws NullPointerException; loading the class by name lets any activity the splash
		// picks be built.
		Intent next = shadowOf(splash).getNextStartedActivity();
		ActivityController<? extends Activity> game = Robolectric.buildActivity(
				Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
		// Two seconds of looper time let work posted during setup, including delayed work, finish
		// before the caller checks state or logs.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
		return game;
	}

	public static boolean logged(String text) {
		// A substring match over every entry kept so far, under any tag, so logged("otherTj 3") is
		// also true for a line containing otherTj 30.
		return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains(text));
	}

	@Test
	public void run() throws Exception {
		// Echoes each log line to standard output as well, so running this test alone shows the
		// launch as it happens.
		ShadowLog.stream = System.out;
		System.out.println("on screen: " + launch().get().getClass().getName());
	}
}
