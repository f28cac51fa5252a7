/*
 * Splash screen that starts Baidu's DKPlatform single-player SDK in basic mode before the game
 * runs. It reads an orientation flag and the target activity's class name through TelephoneUtils.
 * When the init response carries function_code 5001, it sets isInit, starts the named activity and
 * finishes itself. SDK_Baidu.init later checks isInit before running its delayed bdgameInit.
 */
package com.alsatra.othersdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

import com.duoku.platform.single.DKPlatform;
import com.duoku.platform.single.DKPlatformSettings;
import com.duoku.platform.single.callback.IDKSDKCallBack;

import org.json.JSONObject;

public class BaiduSplashActivity extends Activity {
	protected static boolean isInit = false;
	private static final String TAG = BaiduSplashActivity.class.getName();
	private String mGameMainActivity;
	protected static boolean isLandscape = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// equals is called on this value, so getStrValue must not return null here.
		String ishengshu = TelephoneUtils.getStrValue(this, "ishengshu");
		mGameMainActivity = TelephoneUtils.getStrValue(this,
				"className");
		// This must run before init, which reads isLandscape. Only the exact value "1" clears it; any
		// other value leaves it true.
		if (ishengshu.equals("1")) {
			isLandscape = false;
		}
		Log.i("jill", "game=" +isLandscape);
		DKPlatform.getInstance().init(this, isLandscape,
				DKPlatformSettings.SdkMode.SDK_BASIC, null, null, null,
				new IDKSDKCallBack() {
					@Override
					public void onResponse(String response) {
						try {
							JSONObject jsonObject = new JSONObject(response);
							int resultCode = jsonObject.getInt("function_code");
							// 5001: 初始化完成
							if (resultCode == 5001) {
								isInit = true;

								Intent i = new Intent();
								// The target activity is chosen at run time from the stored class
								// name and is not compiled in.
								i.setClassName(BaiduSplashActivity.this,
										mGameMainActivity);
								startActivity(i);
								finish();
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
	}

}
