package com.ts.social;

import org.json.JSONObject;

/** What the social screens tell the game, and ask of it. */
public interface ScoreListner {
	void updateScore(String scr);

	void updateCoins(String coins, short op);

	boolean dataReceived();

	void restoreJson(JSONObject json);

	JSONObject getBackupJson();

	void rankUpdate(boolean bNotification, String strRank);

	void rankImproved(String strRank);
}
