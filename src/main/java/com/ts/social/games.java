/*
 * Shows a button for each app in the list Crosspromotion keeps, or a note while that list is
 * empty. Tapping a button opens the app's store page.
 */
package com.ts.social;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ts.nw.ScoreWrapper;

import org.json.JSONArray;
import org.json.JSONObject;

/** More games: the studio's promoted apps, each opening its page in the store DownloadStore names. */
public class games extends Activity {
	/**
	 * Store code read when a button is tapped, and also by TiddaUtility.shareAppWithFriends, where
	 * 2 and 3 choose other stores' links and any other value gives the default link.
	 */
	public static int DownloadStore = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout column = TiddaUtility.setScreen(this);
		JSONArray apps = Crosspromotion.getList(this);
		if (apps.length() == 0)
			TiddaUtility.add(column, new TextView(this), "No games to show yet");
		for (int i = 0; i < apps.length(); i++) {
			final JSONObject app = apps.optJSONObject(i);
			TiddaUtility.add(column, new Button(this), app.optString("name"))
					.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							ScoreWrapper.showAppDownload(app.optString("package"),
									DownloadStore);
						}
					});
		}
	}
}
