// Stand-in for the ad SDK, which is an ad service and not rebuilt here: a worker shows a
// placeholder view naming its ad type and position id, on the calling thread, with no network.
package com.miui.zeus.mimo.sdk.ad;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.miui.zeus.mimo.sdk.MimoSdk;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.xiaomi.ad.common.pojo.AdType;

public class AdWorkerFactory {

	public static IAdWorker getAdWorker(final Context context, final ViewGroup container, final MimoAdListener listener, final AdType type) {
		return new IAdWorker() {
			private String mPositionId;
			private boolean mReady;
			private TextView mAdView;

			@Override
			public boolean isReady() {
				return mReady;
			}

			@Override
			public void load(String positionId) {
				if (!MimoSdk.isInitialized() || positionId == null || positionId.isEmpty()) {
					listener.onAdFailed("sdk not initialised or empty position id");
					return;
				}
				mPositionId = positionId;
				mReady = true;
				listener.onAdLoaded(1);
			}

			@Override
			public void show() {
				if (!mReady) {
					listener.onAdFailed("no ad loaded");
					return;
				}
				container.removeView(mAdView);
				mAdView = new TextView(context);
				mAdView.setText(type + " " + mPositionId);
				container.addView(mAdView);
				mReady = false;
				listener.onAdPresent();
			}

			@Override
			public void loadAndShow(String positionId) {
				load(positionId);
				if (mReady) {
					show();
				}
			}

			@Override
			public void recycle() {
				container.removeView(mAdView);
				mAdView = null;
				mReady = false;
			}
		};
	}
}
