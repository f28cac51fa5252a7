/*
 * A lazily made single instance that starts KindnessSDK with a new SDKCallback, keeps the starting
 * activity and the provider type, and stores the operator and mMG values its setters are given.
 * The order methods turn each outcome into one of three fixed strings for an OrderCallback.
 */
package com.alsatra.sdk;

import android.app.Activity;
import android.content.Context;

import com.norlevik.callback.OrderCallback;
import com.norlevik.kindness.KindnessSDK;

public class SDKManager {
	private static SDKManager instance;
	/**
	 * A plain int copy taken once in init, so later changes to KindnessSDK.sProvidersType never
	 * reach it; tests write this field on its own.
	 */
	public static int sProvidersType;
	private Activity mContext;
	/**
	 * Package-private, so code in com.alsatra.sdk, such as SDKCallbackTest, reads mCurrentOperator
	 * and mMG directly.
	 */
	int mCurrentOperator;
	boolean mMG;

	public static SDKManager getInstance() {
		if (instance == null) {
			instance = new SDKManager();
		}
		return instance;
	}

	/** Hands the SDK its callback, then takes the provider type that the SDK worked out. */
	public void init(Activity activity) {
		// Stored before KindnessSDK.init, so getContext already returns the activity for any call
		// made during that init.
		mContext = activity;
		KindnessSDK.init(activity, new SDKCallback());
		sProvidersType = KindnessSDK.sProvidersType;
	}

	public Context getContext() {
		return mContext;
	}

	public void setCurrentOperator(int operator) {
		mCurrentOperator = operator;
	}

	public void setMG(boolean mg) {
		mMG = mg;
	}

	public void orderSuccess(OrderCallback callback) {
		callback.execute("success");
	}

	public void orderFail(OrderCallback callback) {
		callback.execute("fail");
	}

	public void orderCancel(OrderCallback callback) {
		callback.execute("cancel");
	}
}
