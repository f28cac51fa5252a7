package com.alsatra.othersdk;

import android.content.Context;
import android.content.pm.PackageManager;

public class TelephoneUtils {

	/** The application's manifest meta-data value of that name, as a String. */
	public static String getStrValue(Context context, String name) {
		try {
			return context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA).metaData.get(name).toString();
		} catch (PackageManager.NameNotFoundException e) {
			throw new RuntimeException(e);
		}
	}
}
