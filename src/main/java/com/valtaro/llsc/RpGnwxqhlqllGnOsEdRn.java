/*
 * Interstitial ad screen class whose name BaseActivity hands to AppConnect; it only defers to
 * OffersWebView.
 */
package com.valtaro.llsc;

import android.os.Bundle;

import cn.waps.OffersWebView;

/**
 * 积分插屏广告类
 * 
 */
public class RpGnwxqhlqllGnOsEdRn extends OffersWebView {

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
