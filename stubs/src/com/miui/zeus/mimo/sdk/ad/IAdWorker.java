// Stand-in for the ad SDK, which is an ad service and not rebuilt here.
package com.miui.zeus.mimo.sdk.ad;

public interface IAdWorker {
	boolean isReady();

	void load(String positionId);

	void show();

	void loadAndShow(String positionId);

	void recycle();
}
