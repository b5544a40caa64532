package com.ts.social;

import android.app.Activity;
import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/** Posts JSON to one of the studio's servers. */
public class TiddaRestService {
	private final String host;
	public int port = 80;
	public String jsonData;
	public String outJson;

	public TiddaRestService(String host) {
		this.host = host;
	}

	/** Posts jsonData to uri and keeps the reply's body in outJson. Throws when the call fails. */
	public void executePostRequest(String uri) throws IOException {
		HttpURLConnection con = (HttpURLConnection) new URL("http://" + host + ":"
				+ port + uri).openConnection();
		con.setDoOutput(true);
		con.setRequestProperty("Content-Type", "application/json");
		con.getOutputStream().write(jsonData.getBytes("UTF-8"));
		outJson = new String(con.getInputStream().readAllBytes(), "UTF-8");
	}

	/**
	 * Posts json to uri off the UI thread, then hands the reply to replied on the UI thread, or
	 * null when the call failed.
	 */
	public void post(final Activity act, final String uri, JSONObject json) {
		jsonData = json.toString();
		new Thread() {
			public void run() {
				String reply = null;
				try {
					executePostRequest(uri);
					reply = outJson;
				} catch (Exception ex) {
					Log.d("rest", uri + ": " + ex);
				}
				final String out = reply;
				act.runOnUiThread(new Runnable() {
					public void run() {
						replied(out);
					}
				});
			}
		}.start();
	}

	public void replied(String reply) {
	}
}
