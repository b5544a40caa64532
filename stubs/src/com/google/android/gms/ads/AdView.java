package com.google.android.gms.ads;

import android.content.Context;
import android.widget.TextView;

/** Stand-in for the ad SDK's banner: a loaded ad is a plain coloured strip with the word Ad. */
public class AdView extends TextView {
	public AdView(Context context) {
		super(context);
	}

	public void loadAd(AdRequest request) {
		setBackgroundColor(0xFF1565C0);
		setTextColor(0xFFFFFFFF);
		setText("Ad");
	}

	public void pause() {
	}
}
