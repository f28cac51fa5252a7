// Stand-in for Baidu's single-game platform SDK: answers on the main thread; pays nothing unless a
// test sets payAnswer.
package com.duoku.platform.single;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.duoku.platform.single.callback.IDKSDKCallBack;

/**
 * Each SDK call answers by posting a JSON function_code to the main looper, so the callback never
 * runs inside the call itself; the statistics calls only log.
 */
public class DKPlatform {
	public static final int PAY_SUCCESS = 1;
	public static final int PAY_FAIL = 2;
	public static final int PAY_CANCEL = 3;
	public static int payAnswer = PAY_FAIL;
	private static final DKPlatform instance = new DKPlatform();
	private static final String TAG = "DKPlatform";

	public static DKPlatform getInstance() {
		return instance;
	}

	private static void answer(final IDKSDKCallBack callback, final int code) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				callback.onResponse("{\"function_code\":" + code + "}");
			}
		});
	}

	public void init(Activity activity, boolean isLandscape, DKPlatformSettings.SdkMode mode,
			Object a, Object b, Object c, IDKSDKCallBack callback) {
		answer(callback, 5001);
	}

	public void bdgameInit(Activity activity, IDKSDKCallBack callback) {
		answer(callback, 0);
	}

	public void bdgamePause(Activity activity, IDKSDKCallBack callback) {
		answer(callback, 0);
	}

	public void bdgameExit(Activity activity, IDKSDKCallBack callback) {
		answer(callback, 0);
	}

	public void pay(Activity activity, String productName, String price, IDKSDKCallBack callback) {
		Log.d(TAG, "pay " + productName + " " + price);
		answer(callback, payAnswer);
	}

	public void pauseBaiduMobileStatistic(Activity activity) {
		Log.d(TAG, "pauseBaiduMobileStatistic");
	}

	public void resumeBaiduMobileStatistic(Activity activity) {
		Log.d(TAG, "resumeBaiduMobileStatistic");
	}

	public void stopSuspenstionService(Activity activity) {
		Log.d(TAG, "stopSuspenstionService");
	}
}
