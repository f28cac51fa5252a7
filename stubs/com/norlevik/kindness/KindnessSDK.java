// Stand-in for the publisher SDK's front: keeps the game's callback and finds the SIM's operator.
package com.norlevik.kindness;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.norlevik.callback.KindnessCallbackBase;

/**
 * init keeps the activity and callback in static fields, sets sProvidersType from the SIM's
 * MCC+MNC code, then calls onCreateAfter synchronously before returning.
 */
public class KindnessSDK
{
    /** 1 China Mobile, 2 China Unicom, 3 China Telecom, 0 other. */
    public static int sProvidersType;
    public static boolean isAllowOtherSDKInit;
    public static Activity activity;
    public static KindnessCallbackBase callback;

    public static void init(Activity activity, KindnessCallbackBase callback)
    {
        KindnessSDK.activity = activity;
        KindnessSDK.callback = callback;
        TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        switch (tm.getSimOperator())
        {
            case "46000": case "46002": case "46004": case "46007": case "46008":
                sProvidersType = 1;
                break;
            case "46001": case "46006": case "46009":
                sProvidersType = 2;
                break;
            case "46003": case "46005": case "46011":
                sProvidersType = 3;
                break;
            default:
                sProvidersType = 0;
        }
        callback.onCreateAfter();
    }

    /** Stands in for the real-name certification service. */
    public static void showCertificationDialog()
    {
        new AlertDialog.Builder(activity).setMessage("实名认证").setPositiveButton(android.R.string.ok, null).show();
    }
}
