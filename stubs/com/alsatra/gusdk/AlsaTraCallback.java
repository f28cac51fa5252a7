// Stand-in for the publisher's operator-billing SDK: its control codes.
package com.alsatra.gusdk;

public interface AlsaTraCallback {
	void setKong(int jianRong, int kefu, int goumai, int guankong);

	void setOtherKong(String mobile, String unicom, String telecom);

	void setSound(boolean music);

	void setMyDlog(int state);

	void setMonth(int state);

	void setMianFei(int state);

	void setdrop(int a, int b, int c);

	void setHappiness(int operator, int kefu, int weiguan);
}
