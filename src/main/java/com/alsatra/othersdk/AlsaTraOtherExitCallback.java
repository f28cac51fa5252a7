/*
 * Receives the end of the channel's exit flow, which otherClass.otherExit forwards.
 */
package com.alsatra.othersdk;

public interface AlsaTraOtherExitCallback {
	void AlsaTraExit();
}
