// Stand-in for the publisher's operator-billing SDK: its order results.
package com.alsatra.gusdk;

public interface BuyInfoCallback {
	void paySusses();

	void payFaild();

	void payCancal();
}
