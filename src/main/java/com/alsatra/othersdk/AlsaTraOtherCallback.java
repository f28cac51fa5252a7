/*
 * Callback for a channel payment's outcome: success, failure with a message, or cancellation.
 */
package com.alsatra.othersdk;

public interface AlsaTraOtherCallback {
	void paySusses();

	void payFaild(String s);

	void payCancal();
}
