/*
 * Starts the publisher SDK and then the channel when created, and passes pause, resume and destroy
 * on to the channel. It holds the game's switches and contact defaults as static fields, so they
 * outlive any one activity instance. Each setter stores its argument unchanged, while the four
 * methods without arguments store fixed values. writeComplainInfomation writes to preferences
 * instead of a field and depends on SDKManager having been initialised.
 */
package org.cocos2dx.cpp;

import android.content.Context;
import android.os.Bundle;

import com.alsatra.othersdk.otherClass;
import com.alsatra.sdk.SDKManager;

import org.cocos2dx.lib.Cocos2dxActivity;

/** The game activity. The game's scenes read the states that the static bridge keeps. */
public class AppActivity extends Cocos2dxActivity {
	/**
	 * The three contact defaults start empty; SDKCallbackTest expects setComplaintInfo to replace
	 * one only with a value that is neither null nor empty.
	 */
	public static String defaultPhoneNumber = "";
	public static String defaultQQNumber = "";
	public static String defaultMailNumber = "";
	public static int teHuiZiFei;
	public static int purchesButtonEnable;
	public static boolean weakenCloseButton;
	public static boolean complaintsButton;
	public static boolean halfScene;
	public static boolean externalBtn;
	public static boolean versionsA;
	public static boolean versionsB;
	public static boolean versionsC;
	public static boolean versionsE;
	public static boolean freeofCharge;
	public static int showCostInfo;
	public static boolean gamePaused;
	public static boolean yiDongBaoYue;
	public static int banHaoAndGame;
	public static boolean paySuccess;
	public static boolean globalGiftOpened;
	public static boolean soundStopped;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// SDKManager must go first: its init hands the SDK its callback and sets the context that
		// writeComplainInfomation needs, before the channel starts.
		SDKManager.getInstance().init(this);
		otherClass.getInstance().init(this);
	}

	@Override
	protected void onPause() {
		// super runs before the channel is told, here and in onResume and onDestroy, so the
		// channel sees each event after the activity has handled it.
		super.onPause();
		otherClass.getInstance().onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		otherClass.getInstance().onResume(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		otherClass.getInstance().onDestroy(this);
	}

	public static void setTeHuiZiFei(int state) { teHuiZiFei = state; }

	public static void setPurchesButtonEnable(int state) { purchesButtonEnable = state; }

	public static void setWeakenCloseButton(boolean state) { weakenCloseButton = state; }

	public static void setComplaintsButton(boolean state) { complaintsButton = state; }

	public static void setHalfScene(boolean state) { halfScene = state; }

	public static void setExternalBtn(boolean state) { externalBtn = state; }

	public static void setVersionsA(boolean state) { versionsA = state; }

	public static void setVersionsB(boolean state) { versionsB = state; }

	public static void setVersionsC(boolean state) { versionsC = state; }

	public static void setVersionsE(boolean state) { versionsE = state; }

	public static void setFreeofCharge(boolean state) { freeofCharge = state; }

	public static void setShowCostInfo(int state) { showCostInfo = state; }

	public static void GamePauseAndResume(boolean pause) { gamePaused = pause; }

	public static void YiDongBaoYue(boolean state) { yiDongBaoYue = state; }

	public static void setBanHaoAndGame(int state) { banHaoAndGame = state; }

	/**
	 * paySuccess holds only the latest result: PaySuccess and PayFailed overwrite it, and no
	 * method here clears it before a new order.
	 */
	public static void PaySuccess() { paySuccess = true; }

	public static void PayFailed() { paySuccess = false; }

	/**
	 * openGlobalGift and GameSoundStop only ever set their flags to true; no method here sets
	 * either back to false.
	 */
	public static void openGlobalGift() { globalGiftOpened = true; }

	public static void GameSoundStop() { soundStopped = true; }

	/**
	 * Writes the text under key "mail" in the private "complain" preferences, replacing any
	 * earlier value; apply commits in memory at once and writes to disk later. getContext is null
	 * until SDKManager.init has run, so an earlier call throws NullPointerException.
	 */
	public static void writeComplainInfomation(String text) {
		SDKManager.getInstance().getContext().getSharedPreferences("complain", Context.MODE_PRIVATE)
				.edit().putString("mail", text).apply();
	}
}
