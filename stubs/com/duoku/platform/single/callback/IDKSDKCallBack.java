// Stand-in for Baidu's single-game platform SDK: its callback.
package com.duoku.platform.single.callback;

public interface IDKSDKCallBack {
	void onResponse(String response);
}
