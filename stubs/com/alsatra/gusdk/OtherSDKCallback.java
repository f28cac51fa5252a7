// Stand-in for the publisher's operator-billing SDK: its calls to the channel.
package com.alsatra.gusdk;

public interface OtherSDKCallback {
	void pay(String productName, String price);

	void orherExit();

	void onCreateAfter();
}
