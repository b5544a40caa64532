package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad SDK's full-screen ad: loadAd makes an ad ready and tells the listener, show
 * uses it up. No ad is fetched or drawn.
 */
public class InterstitialAd {
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		listener = adListener;
	}

	public void loadAd(AdRequest request) {
		loaded = true;
		if (listener != null)
			listener.onAdLoaded();
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		loaded = false;
	}
}
