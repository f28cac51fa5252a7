// Stand-in for the publisher's operator-billing SDK: statistics are logged, exit ends the process.
package com.alsatra.gusdk;

import android.os.Process;
import android.util.Log;

public class AlsaTra {
	/** A switch the SDK's server sets; 0 unless a test sets it. */
	public static int c1;
	private static final AlsaTra instance = new AlsaTra();

	public static AlsaTra getInstance() {
		return instance;
	}

	public void otherTj(int code) {
		Log.d("AlsaTra", "otherTj " + code);
	}

	public void AlsaTraExit() {
		Process.killProcess(Process.myPid());
	}
}
