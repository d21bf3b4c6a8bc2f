// Stand-in for the ad SDK, which is an ad service and not rebuilt here.
package com.miui.zeus.mimo.sdk;

import android.content.Context;

public class MimoSdk {

	private static boolean sInitialized;

	public static void init(Context context, String appId, String appKey, String appToken) {
		sInitialized = true;
	}

	public static boolean isInitialized() {
		return sInitialized;
	}
}
