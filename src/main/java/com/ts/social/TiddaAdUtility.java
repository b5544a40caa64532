/*
 * Sets up the full-screen ad through the TiddaFS base and adds one 320 by 50 banner, bottom
 * centre, over the activity's content. The banner stays hidden until startStopBannerAds(true)
 * shows it and loads an ad; false pauses and hides it.
 */
package com.ts.social;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ts.nw.TiddaFS;

/** The game's full-screen ad, and a banner at the bottom of its window. */
public class TiddaAdUtility extends TiddaFS {
	/**
	 * Set only by InitFSAd2, which has to run before startStopBannerAds.
	 */
	static AdView banner;

	public void InitFSAd2(String gameName, Activity act, String publisherId,
			String adKey, String appId, String appSignature, int appNumber,
			String apiKey) {
		initFS(act);
		banner = new AdView(act);
		banner.setVisibility(View.GONE);
		act.addContentView(banner, new FrameLayout.LayoutParams(320, 50,
				Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
	}

	public void ShowFSAd2() {
		showFS();
	}

	public static void startStopBannerAds(boolean bStart) {
		if (bStart) {
			banner.setVisibility(View.VISIBLE);
			banner.loadAd(new AdRequest.Builder().build());
		} else {
			banner.pause();
			banner.setVisibility(View.GONE);
		}
	}
}
