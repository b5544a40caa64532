/*
 * Wraps one Google Mobile Ads interstitial. initFS must run first, because it creates the ad that
 * every other method uses, attaches an empty listener, starts the first load and records the ad
 * type in listFSAds. isAdAvailable reports whether an ad has loaded, showFS shows it or otherwise
 * requests a new one, and loadAd always requests a fresh one.
 */
package com.ts.nw;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class TiddaFS {
	final int FSADMOB = 2;
	private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

	/**
	 * Static and therefore shared by every instance; each call to initFS replaces it.
	 */
	static Activity activity;
	private InterstitialAd interstitialAdmob;
	private int nAd = 0;
	public static int AD_STOP = 1;
	public static int AD_PAUSE = 2;
	public static int AD_BACK = 3;
	public static int AD_DESTROY = 4;
	static boolean bInitDone = false;
	static int nVersion = 6;
	List<Integer> listFSAds = new ArrayList<Integer>();
	int currentIndex = 0;

	public void initFS(Activity act) {
		activity = act;

		interstitialAdmob = new InterstitialAd(activity);
		interstitialAdmob.setAdUnitId(AD_UNIT_ID);
		AdListener listener = new AdListener() {
			public void onAdLoaded() {
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
			}
		};
		interstitialAdmob.setAdListener(listener);
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAdmob.loadAd(adRequest);

		listFSAds.add(FSADMOB);

	}

	static boolean inMobiAd = false;

	public boolean isAdAvailable() {
		return interstitialAdmob.isLoaded();
	}

	public void showFS() {

		// When no ad is ready, this call shows nothing and only starts a load, so a later call can
		// succeed.
		if (interstitialAdmob.isLoaded()) {
			interstitialAdmob.show();
		} else {
			AdRequest adRequest = new AdRequest.Builder().build();
			interstitialAdmob.loadAd(adRequest);
		}
	}

	public void loadAd() {
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAdmob.loadAd(adRequest);
	}
}
