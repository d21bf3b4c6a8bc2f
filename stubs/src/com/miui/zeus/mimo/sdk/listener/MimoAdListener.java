// Stand-in for the ad SDK, which is an ad service and not rebuilt here.
package com.miui.zeus.mimo.sdk.listener;

public interface MimoAdListener {
	void onAdPresent();

	void onAdClick();

	void onAdDismissed();

	void onAdFailed(String reason);

	void onAdLoaded(int count);

	void onStimulateSuccess();
}
