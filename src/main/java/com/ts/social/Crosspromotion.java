package com.ts.social;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.ts.nw.Utility;

import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The studio's promoted apps, fetched from Utility.adURL and kept in the app's preferences. */
public class Crosspromotion {
	static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("crosspromotion", Context.MODE_PRIVATE);
	}

	/** The kept list of {"name", "package"}, empty before the first fetch. */
	static JSONArray getList(Context context) {
		try {
			return new JSONArray(prefs(context).getString("apps", "[]"));
		} catch (JSONException e) {
			return new JSONArray();
		}
	}

	public static void getCrossAds(final Activity act) {
		try {
			URL url = new URL(Utility.adURL);
			new TiddaRestService(url.getHost()) {
				public void replied(String reply) {
					try {
						prefs(act).edit().putString("apps", new JSONArray(reply).toString()).commit();
					} catch (Exception e) {
						Log.d("crosspromotion", "no list: " + reply);
					}
				}
			}.post(act, url.getFile(), new JSONObject());
		} catch (Exception e) {
			Log.d("crosspromotion", e.toString());
		}
	}

	/** The package in slot n of the kept list, or "" when there is none. */
	public static String getLaunchUrl(Activity act, int n) {
		JSONObject app = getList(act).optJSONObject(n);
		return app == null ? "" : app.optString("package");
	}

	/** Counts the clicks on each package. */
	public static void updateClick(Activity act, String pack, int market) {
		SharedPreferences prefs = prefs(act);
		prefs.edit().putInt("clicks." + pack, prefs.getInt("clicks." + pack, 0) + 1).commit();
	}
}
