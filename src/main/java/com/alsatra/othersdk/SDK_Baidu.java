/*
 * Static bridge to DKPlatform. init stores the activity and context in static fields. pay uses
 * that stored activity, so init must run before pay. bdgameInit is scheduled only when
 * BaiduSplashActivity has already finished SDK init. Exit, pause, statistics and
 * suspension-service calls go straight to the platform, and pay's JSON answer is turned into the
 * AlsaTraOtherCallback hooks.
 */
package com.alsatra.othersdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.duoku.platform.single.DKPlatform;
import com.duoku.platform.single.callback.IDKSDKCallBack;

import org.json.JSONObject;

public class SDK_Baidu {
	protected static SDK_Baidu instance;
	protected static Activity mActivity;

	protected static Context mContext;
	protected static boolean isLandscape = true;

	protected static void init(Context context, Activity acty) {
		mActivity = acty;
		mContext = context;
		Log.d("baidu init", "isInit=" + BaiduSplashActivity.isInit);
		if (BaiduSplashActivity.isInit) {
			// new Handler() binds to the calling thread's Looper, so init needs a thread that has
			// one. bdgameInit then runs 500 ms later on that thread.
			new Handler().postDelayed(new Runnable() {

				@Override
				public void run() {
					DKPlatform.getInstance().bdgameInit(mActivity,
							new IDKSDKCallBack() {
								@Override
								public void onResponse(String response) {
									Log.d("GameMainActivity", "bggameInit success");
								}
							});
				}
			}, 500);

		}
	}

	protected static void exit(final Activity activity,
			final BaiduSDKExitCallback callback) {
		// The platform exit call is moved onto the UI thread, so exit may be called from any
		// thread. The callback gets no data from the response.
		activity.runOnUiThread(new Runnable() {
			public void run() {
				DKPlatform.getInstance().bdgameExit(activity, new IDKSDKCallBack() {
					@Override
					public void onResponse(String response) {
						callback.onResponse();
					}
				});
			}
		});
	}

	/**
	 * The platform's answer picks the callback: success, cancel, or failure for any other code.
	 */
	protected static void pay(String productName, String price,
			final AlsaTraOtherCallback callback) {
		DKPlatform.getInstance().pay(mActivity, productName, price, new IDKSDKCallBack() {
			@Override
			public void onResponse(String response) {
				try {
					// If the response is not JSON or lacks function_code, it throws here and is
					// only printed. None of the three callbacks fires then.
					int resultCode = new JSONObject(response).getInt("function_code");
					if (resultCode == DKPlatform.PAY_SUCCESS) {
						callback.paySusses();
					} else if (resultCode == DKPlatform.PAY_CANCEL) {
						callback.payCancal();
					} else {
						callback.payFaild(response);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * onPause and onResume only pause and resume the statistics module. Pausing the game itself
	 * goes through pauseGame.
	 */
	protected static void onPause(Activity activity) {
		DKPlatform.getInstance().pauseBaiduMobileStatistic(activity);
	}

	protected static void pauseGame(Activity activity) {
		DKPlatform.getInstance().bdgamePause(activity, new IDKSDKCallBack() {
			@Override
			public void onResponse(String response) {
				Log.d("GameMainActivity", "bggamePause success");
			}
		});
	}

	protected static void onResume(Activity activity) {
		DKPlatform.getInstance().resumeBaiduMobileStatistic(activity);
	}

	/**
	 * On destroy, the platform's suspension service is stopped for this activity.
	 */
	protected static void onDestroy(Activity activity) {
		DKPlatform.getInstance().stopSuspenstionService(activity);
	}

	protected interface BaiduSDKExitCallback {
		void onResponse();
	}
}
