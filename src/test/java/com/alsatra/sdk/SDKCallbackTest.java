/*
 * Robolectric tests that call the SDK's callback the way the SDK would, then check the static
 * state left in AppActivity and SDKManager. Each test starts from a full launch and takes the
 * callback SDKManager.init handed to KindnessSDK. The tests pin down how the numbers and strings
 * of each control call map onto flags, including values outside the usual range and unparsable
 * ones. They also check that order results change paySuccess only once the main looper runs.
 */
package com.alsatra.sdk;

import static android.os.Looper.getMainLooper;
import static org.cocos2dx.cpp.AppActivity.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.alsatra.gusdk.AlsaTra;
import com.alsatra.othersdk.Start;
import com.norlevik.callback.KindnessCallbackBase;
import com.norlevik.kindness.KindnessSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The SDK's calls to the callback that the program handed it. */
@RunWith(RobolectricTestRunner.class)
public class SDKCallbackTest {
	private KindnessCallbackBase sdk;

	@Before
	public void launch() throws Exception {
		Start.launch();
		sdk = KindnessSDK.callback;
	}

	@Test
	public void setKongDrivesTheControlsAndCertifiesOnce() {
		// (3, 4, 2, 1) turns on every boolean checked here and shows one certification dialog.
		sdk.setKong(3, 4, 2, 1);
		assertTrue(complaintsButton);
		assertEquals(2, purchesButtonEnable);
		assertTrue(halfScene);
		assertEquals(1, showCostInfo);
		assertTrue(weakenCloseButton);
		assertTrue(globalGiftOpened);
		assertEquals(1, ShadowDialog.getShownDialogs().size());

		// (2, 3, 0, 2) changes four values but shows no second dialog, so certification happens
		// once even across calls with different values.
		sdk.setKong(2, 3, 0, 2);
		assertFalse(complaintsButton);
		assertEquals(1, purchesButtonEnable);
		assertTrue(halfScene);
		assertEquals(2, showCostInfo);
		assertFalse(weakenCloseButton);
		assertEquals(1, ShadowDialog.getShownDialogs().size());

		sdk.setKong(1, 1, 1, 0);
		assertTrue(complaintsButton);
		assertEquals(0, purchesButtonEnable);
		assertFalse(halfScene);
		assertEquals(0, showCostInfo);

		// With 5 everywhere, each checked field ends as (1, 1, 1, 0) left it; these asserts cannot
		// tell whether the values were kept or set again.
		sdk.setKong(5, 5, 5, 5);
		assertTrue(complaintsButton);
		assertEquals(0, purchesButtonEnable);
		assertFalse(halfScene);
		assertEquals(0, showCostInfo);
	}

	@Test
	public void threeArgumentSetKongPassesJianRongAndNeverCertifies() {
		// The three-argument form changes the complaints, purchase and cost switches, but neither
		// call shows a certification dialog.
		sdk.setKong(0, 2, 2);
		assertFalse(complaintsButton);
		assertEquals(2, purchesButtonEnable);
		assertEquals(1, showCostInfo);
		sdk.setKong(3, 0, 0);
		assertTrue(complaintsButton);
		assertEquals(0, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void setdropSwitchesTheGifts() {
		// Across these calls, C and E follow the third value: 3 and 1 set both, 4 and 2 set only
		// C, and 0 clears both.
		sdk.setdrop(2, 2, 3);
		assertTrue(versionsA && !freeofCharge && versionsB && versionsC && versionsE);
		sdk.setdrop(1, 0, 4);
		assertTrue(versionsA && freeofCharge && !versionsB && versionsC && !versionsE);
		sdk.setdrop(0, 1, 0);
		assertTrue(!versionsA && !freeofCharge && versionsB && !versionsC && !versionsE);
		sdk.setdrop(5, 5, 1);
		assertTrue(!versionsA && versionsB && versionsC && versionsE);
		sdk.setdrop(0, 0, 2);
		assertTrue(versionsC && !versionsE);
	}

	@Test
	public void setOtherKongTakesTheMatchingOperatorsMonthlySwitch() {
		// Under provider type 1 the mobile string decides yiDongBaoYue: "1" sets it and "0" clears
		// it.
		KindnessSDK.sProvidersType = 1;
		sdk.setOtherKong("1", "0", "0");
		assertTrue(yiDongBaoYue);
		sdk.setOtherKong("0", "1", "1");
		assertFalse(yiDongBaoYue);
		sdk.setdrop(0, 0, 1);
		// With an empty mobile string the flag depends on other state: after setdrop(0, 0, 1) it
		// follows AlsaTra.c1 (0 off, 1 on), and after setdrop(0, 0, 0) it stays off even with c1
		// at 1. c1 is static and is set back to 0 afterwards.
		sdk.setOtherKong("", "", "");
		assertFalse(yiDongBaoYue);
		AlsaTra.c1 = 1;
		sdk.setOtherKong("", "", "");
		assertTrue(yiDongBaoYue);
		sdk.setdrop(0, 0, 0);
		sdk.setOtherKong("", "", "");
		assertFalse(yiDongBaoYue);
		AlsaTra.c1 = 0;

		// Under type 2, "1" in all three strings still clears a flag that was set beforehand, and
		// a unicom value of "x" throws NumberFormatException, showing that string is read as a
		// number there.
		KindnessSDK.sProvidersType = 2;
		yiDongBaoYue = true;
		sdk.setOtherKong("1", "1", "1");
		assertFalse(yiDongBaoYue);
		try {
			sdk.setOtherKong("", "x", "");
			throw new AssertionError();
		} catch (NumberFormatException expected) {
		}
	}

	@Test
	public void setSoundPausesTheGameAndGatesOtherSdks() {
		// setSound(false) pauses the game and blocks other SDKs' init, and setSound(true) undoes
		// both.
		sdk.setSound(false);
		assertTrue(gamePaused);
		assertFalse(KindnessSDK.isAllowOtherSDKInit);
		sdk.setSound(true);
		assertFalse(gamePaused);
		assertTrue(KindnessSDK.isAllowOtherSDKInit);
	}

	@Test
	public void setHappinessSetsTheOperatorsTariff() {
		SDKManager manager = SDKManager.getInstance();
		// setHappiness reads SDKManager's copy of the provider type, so the test sets that field.
		// Under type 1, (2, 0, 0) stores operator 2 and teHuiZiFei 2 with mMG off, and (1, 0, 0)
		// turns mMG on.
		SDKManager.sProvidersType = 1;
		sdk.setHappiness(2, 0, 0);
		assertEquals(2, manager.mCurrentOperator);
		assertEquals(2, teHuiZiFei);
		assertFalse(manager.mMG);
		sdk.setHappiness(1, 0, 0);
		assertTrue(manager.mMG);

		// A kefu of 2, provider type 3 and an absent SIM each leave teHuiZiFei at 1 for operator
		// 1.
		sdk.setHappiness(1, 2, 0);
		assertEquals(1, teHuiZiFei);
		SDKManager.sProvidersType = 3;
		sdk.setHappiness(1, 0, 0);
		assertEquals(1, teHuiZiFei);

		SDKManager.sProvidersType = 1;
		Context app = RuntimeEnvironment.getApplication();
		shadowOf(app.getSystemService(TelephonyManager.class)).setSimState(TelephonyManager.SIM_STATE_ABSENT);
		sdk.setHappiness(1, 0, 0);
		assertEquals(1, teHuiZiFei);
	}

	@Test
	public void setComplaintInfoKeepsDefaultsForEmptyValuesAndWritesTheMail() {
		// Null and empty strings leave the matching default untouched, and a null phone keeps the
		// earlier 10086; the email also goes into the "complain" preferences through
		// writeComplainInfomation.
		defaultQQNumber = "qq";
		defaultMailNumber = "mail";
		sdk.setComplaintInfo("10086", "", null);
		assertEquals("10086", defaultPhoneNumber);
		assertEquals("qq", defaultQQNumber);
		assertEquals("mail", defaultMailNumber);
		sdk.setComplaintInfo(null, "123", "kf@example.com");
		assertEquals("10086", defaultPhoneNumber);
		assertEquals("123", defaultQQNumber);
		assertEquals("kf@example.com", RuntimeEnvironment.getApplication()
				.getSharedPreferences("complain", Context.MODE_PRIVATE).getString("mail", null));
	}

	@Test
	public void setVersionInfoSetsBanHaoAndGame() {
		sdk.setVersionInfo(3);
		assertEquals(3, banHaoAndGame);
	}

	@Test
	public void orderResultsReachTheGameOnItsThread() {
		paySuccess = false;
		// paySusses leaves paySuccess unchanged during the call. The update is posted and lands
		// only when the main looper runs, so checks must idle the looper first; payCancal clears
		// the flag just as payFaild does.
		sdk.paySusses();
		assertFalse(paySuccess);
		shadowOf(getMainLooper()).idle();
		assertTrue(paySuccess);
		sdk.payFaild();
		shadowOf(getMainLooper()).idle();
		assertFalse(paySuccess);
		paySuccess = true;
		sdk.payCancal();
		shadowOf(getMainLooper()).idle();
		assertFalse(paySuccess);
	}
}
