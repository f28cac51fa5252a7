// Stand-in for the publisher's operator-billing SDK: phone state.
package com.alsatra.gusdk;

import android.content.Context;
import android.telephony.TelephonyManager;

public class PhoneUtils {
	public static boolean isSimExist(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		return tm.getSimState() == TelephonyManager.SIM_STATE_READY;
	}
}
