/*
 * A lazily made single instance that keeps no state and hands each call to static methods of
 * SDK_Baidu. Lifecycle calls pass the activity straight on. Exit and pay route the SDK's answers
 * back to the caller's callbacks.
 */
package com.alsatra.othersdk;

import android.app.Activity;

/** The channel's front: the game's calls reach the Baidu platform through SDK_Baidu. */
public class otherClass {
	private static otherClass instance;

	public static otherClass getInstance() {
		if (instance == null) {
			instance = new otherClass();
		}
		return instance;
	}

	public void init(Activity activity) {
		SDK_Baidu.init(activity, activity);
	}

	public void onPause(Activity activity) {
		SDK_Baidu.onPause(activity);
		// A pause makes two calls, onPause and then pauseGame; ChannelTest expects both
		// pauseBaiduMobileStatistic and bggamePause success to be logged.
		SDK_Baidu.pauseGame(activity);
	}

	public void onResume(Activity activity) {
		SDK_Baidu.onResume(activity);
	}

	public void onDestroy(Activity activity) {
		SDK_Baidu.onDestroy(activity);
	}

	public void otherExit(final AlsaTraOtherExitCallback callback) {
		// Uses the activity held in SDK_Baidu.mActivity, not one passed in, and the caller's
		// callback hears nothing until SDK_Baidu answers.
		SDK_Baidu.exit(SDK_Baidu.mActivity, new SDK_Baidu.BaiduSDKExitCallback() {
			@Override
			public void onResponse() {
				callback.AlsaTraExit();
			}
		});
	}

	public void pay(String productName, String price, AlsaTraOtherCallback callback) {
		SDK_Baidu.pay(productName, price, callback);
	}
}
