package com.google.android.gms.ads;

/** Stand-in for the ad SDK's listener: an ad's events, each doing nothing unless overridden. */
public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
