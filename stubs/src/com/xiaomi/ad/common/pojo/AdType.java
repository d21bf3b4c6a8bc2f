// Stand-in for the ad SDK, which is an ad service and not rebuilt here.
package com.xiaomi.ad.common.pojo;

public enum AdType {
	AD_BANNER, AD_INTERSTITIAL
}
