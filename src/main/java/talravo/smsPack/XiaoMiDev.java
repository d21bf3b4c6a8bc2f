/*
 * Wraps the MiMo ad SDK for a single game Activity, keeping all state in static fields shared by
 * every method. XiaoMiDevApplication initialises the SDK with the Application, and XiaoMiDevInit
 * stores the Activity and Context that later ad calls use, so both must run before chaPing or
 * hengfu. Each ad type gets a worker from AdWorkerFactory, bound to a new FrameLayout added to the
 * Activity's content. The worker's onAdLoaded callback calls the matching show method, which loads
 * when the ad is not ready and shows it when it is. Every method catches and discards any
 * exception, so failures end the call silently.
 */
package talravo.smsPack;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.miui.zeus.mimo.sdk.MimoSdk;
import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.xiaomi.ad.common.pojo.AdType;

public class XiaoMiDev {

	private static final String TAG = "xiaomi";

	// 容器
	public static Context context;
	public static ViewGroup container;

	// 实例化游戏Activity以便SDK怎样在线程中显示广告
	public static Activity instance;

	// 应用信息
	// FIXME 传入正式的AppId、AppKey和AppToken
	private static final String APP_ID = "YOUR_APP_ID";
	private static final String APP_KEY = "fake_app_key";
	private static final String APP_TOKEN = "fake_app_token";
	// 广告ID(在小米开发者网站申请的正式的Id)
	// FIXME 开屏广告位ID
	private static final String POSITION_ID_Splash = "YOUR_SPLASH_POSITION_ID";
	// FIXME 插屏广告位ID
	private static final String POSITION_ID_Inters = "YOUR_INTERSTITIAL_POSITION_ID";
	// FIXME 横幅广告ID
	private static final String BANNER_POS_ID = "YOUR_BANNER_POSITION_ID";

	private static IAdWorker mBannerAd;
	/**
	 * Holds the current interstitial view so that the next chaPing can detach it from its parent
	 * before adding a new one.
	 */
	private static ViewGroup mContainer;
	// 创建插屏广告实例
	private static IAdWorker mAdWorker_Inters;

	private static IAdWorker mAdWorker_Splash;

	public boolean islogin;

	public static Application m_Application;

	/**
	 * Must run once, before any worker is created, because AdWorkerFactory relies on the SDK
	 * having been initialised.
	 */
	public static void XiaoMiDevApplication(Application _Application) {

		// 初始化
		m_Application = _Application;

		MimoSdk.init(m_Application, APP_ID, APP_KEY, APP_TOKEN);

	}

	public static void XiaoMiDevInit(Activity _instance, Context _context) {
		instance = _instance;
		context = _context;
		try {

			// Runtime permission checks apply only from API 23; below that, permissions are
			// granted at install.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

				// If any one of the three permissions is missing, all three are requested together
				// with request code 0, and the result goes to the Activity's permission callback.
				if (ContextCompat.checkSelfPermission(instance, android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
						|| ContextCompat.checkSelfPermission(instance, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
						|| ContextCompat.checkSelfPermission(instance, android.Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED) {

					// 下面定义的常量也可以使用静态字符串“android.permission.WRITE_EXTERNAL_STORAGE”
					String[] arrayPermission = { android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.INTERNET };
					ActivityCompat.requestPermissions(instance, arrayPermission, 0);

				}
			}

		} catch (Exception e) {
		}
	}

	/**
	 * Only creates and attaches the worker without loading anything; chaPingShow starts the first
	 * load.
	 */
	public static void chaPing() {
		try {
			// Each call makes a new worker and a new full-width view; the previous ones are
			// recycled and detached first.
			if (mAdWorker_Inters != null) {
				mAdWorker_Inters.recycle();
				((ViewGroup) mContainer.getParent()).removeView(mContainer);
			}

			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
			FrameLayout adIntersView = new FrameLayout(context);
			mContainer = adIntersView;
			// The worker is bound to the Activity and renders into adIntersView, which is added to
			// the content only after the factory returns.
			mAdWorker_Inters = AdWorkerFactory.getAdWorker(instance, adIntersView, new MimoAdListener() {

				@Override
				public void onAdPresent() {
					Log.e(TAG, "onAdPresent");

				}

				@Override
				public void onAdClick() {
					Log.e(TAG, "onAdClick");

				}

				@Override
				public void onAdDismissed() {
					Log.e(TAG, "onAdDismissed");

				}

				@Override
				public void onAdFailed(String arg0) {
					Log.e(TAG, "onAdFailed");

				}

				@Override
				public void onAdLoaded(int arg0) {
					Log.e(TAG, "ad loaded");
					// Closes the load cycle: chaPingShow found the worker not ready and loaded it,
					// and this second call now finds it ready and shows it.
					chaPingShow();
				}

				@Override
				public void onStimulateSuccess() {

				}
			}, AdType.AD_INTERSTITIAL);

			//添加广告视图
			instance.addContentView(adIntersView, params);

		} catch (Exception e) {
		}

	}

	public static void chaPingShow() {
		try {
			// Needs chaPing to have created the worker first; otherwise the null dereference is
			// caught and nothing happens.
			if (!mAdWorker_Inters.isReady()) {
				mAdWorker_Inters.load(POSITION_ID_Inters);
			} else {
				//显示广告
				mAdWorker_Inters.show();

				FileDown.setShow();
			}
		} catch (Exception e) {
		}
	}

	//添加横幅广告
	public static void hengfu() {
		try {
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
			// Stretches the banner across the full width, pinned to the top centre, with its
			// height taken from its content.
			params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
			FrameLayout adBannerView = new FrameLayout(context);
			//创建Banner广告实例广告容器、广告事件监听
			mBannerAd = AdWorkerFactory.getAdWorker(context, adBannerView, new MimoAdListener() {

				@Override
				public void onAdClick() {
					Log.e(TAG, "onAdClick");
				}

				@Override
				public void onAdDismissed() {
					Log.e(TAG, "onAdDismissed");

				}

				@Override
				public void onAdFailed(String arg0) {
					Log.e(TAG, "onAdFailed");
				}

				@Override
				public void onAdLoaded(int arg0) {
					//广告加载完成回调时不会展示广告需要调用show接口展示广告
					Log.e(TAG, "onAdLoaded");
					hengfuShow();
				}

				@Override
				public void onAdPresent() {
					Log.e(TAG, "onAdPresent");
				}

				@Override
				public void onStimulateSuccess() {
					Log.e(TAG, "onStimulateSuccess");
				}
			}, AdType.AD_BANNER);
			//添加广告视图
			instance.addContentView(adBannerView, params);

			//加载广告数据收到加载广告完成回调后调用show接口显示广告
			mBannerAd.loadAndShow(BANNER_POS_ID);
		} catch (Exception e) {
		}
	}

	public static void hengfuShow() {
		try {
			// Uses the same not-ready-then-load, ready-then-show pattern as chaPingShow, called
			// again from onAdLoaded.
			if (!mBannerAd.isReady()) {
				//加载广告数据
				mBannerAd.load(BANNER_POS_ID);
			} else {
				//展示广告
				mBannerAd.show();
			}
		} catch (Exception e) {
		}
	}

	public static void hengfuonDestroy() {
		try {
			// The interstitial is recycled first and only if it exists, so an exception from
			// recycling a banner that was never created cannot skip it.
			if (mAdWorker_Inters != null) {
				mAdWorker_Inters.recycle();
			}
			mBannerAd.recycle();
		} catch (Exception e) {
		}
	}
}
