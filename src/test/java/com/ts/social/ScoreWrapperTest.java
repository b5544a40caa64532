/*
 * Checks ScoreWrapper's calls on a started game: the database and ad frame it makes at start,
 * banner and full-screen ads, screen size and orientation, store and social links, server requests
 * answered back to NativeGame, sharing, and the files folder.
 */
package com.ts.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.ts.nw.ScoreWrapper;
import com.ts.nw.Utility;
import com.ts.solitair.HelloCpp1;

import org.junit.Test;

public class ScoreWrapperTest extends GameTest {
	@Test
	public void startMakesTheDatabaseAndTheAdFrame() {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(Utility.dbPath, null, 0);
		// Start has made an object named needs in the game's database.
		assertEquals(1, DatabaseUtils.longForQuery(db,
				"select count(*) from sqlite_master where name = 'needs'", null));
		db.close();
		// Matching root views shows the ad frame was attached to the game's own window.
		assertSame(game.getWindow().getDecorView(), ScoreWrapper.adLayout.getRootView());
	}

	@Test
	public void bannerStartsAndStops() {
		ScoreWrapper.startStopBannerAds(true);
		assertEquals(View.VISIBLE, TiddaAdUtility.banner.getVisibility());
		assertEquals("Ad", TiddaAdUtility.banner.getText().toString());
		assertSame(game.getWindow().getDecorView(), TiddaAdUtility.banner.getRootView());
		ScoreWrapper.startStopBannerAds(false);
		assertEquals(View.GONE, TiddaAdUtility.banner.getVisibility());
	}

	@Test
	public void showAdsHidesAndShowsTheAdFrame() {
		ScoreWrapper.showAds(1);
		assertEquals(View.VISIBLE, ScoreWrapper.layout.getVisibility());
		ScoreWrapper.showAds(0);
		assertEquals(View.INVISIBLE, ScoreWrapper.layout.getVisibility());
	}

	@Test
	public void fullScreenAdsAlternate() {
		// The two full-screen ads take turns: after the first and second calls adUtility is not
		// available, and after the third it is again.
		ScoreWrapper.showAds();
		assertFalse(HelloCpp1.adUtility.isAdAvailable());
		assertTrue(HelloCpp1.adUtility1.isAdAvailable());
		ScoreWrapper.showAds();
		assertFalse(HelloCpp1.adUtility.isAdAvailable());
		ScoreWrapper.showAds();
		assertTrue(HelloCpp1.adUtility.isAdAvailable());
	}

	@Test
	public void screenSizeAndOrientation() {
		assertEquals(game.getResources().getDisplayMetrics().heightPixels, ScoreWrapper.getHeight());
		// 1 asks for portrait and 0 for landscape.
		ScoreWrapper.setScreenOrientation(1);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, game.getRequestedOrientation());
		ScoreWrapper.setScreenOrientation(0);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, game.getRequestedOrientation());
	}

	@Test
	public void storePagesAndFacebook() {
		// Store 1 gives a market link, while stores 2 and 3 give web pages.
		ScoreWrapper.showAppDownload("com.x", 1);
		assertEquals("market://details?id=com.x", startedData());
		ScoreWrapper.showAppDownload("com.x", 2);
		assertEquals("http://slideme.org/app/com.x", startedData());
		ScoreWrapper.showAppDownload("com.x", 3);
		assertEquals("http://www.amazon.com/gp/mas/dl/android/com.x", startedData());
		ScoreWrapper.showFB();
		assertEquals("https://www.facebook.com/examplestudio", startedData());
	}

	String startedData() {
		return shadowOf(game).getNextStartedActivity().getDataString();
	}

	@Test
	public void requestsReachTheServerAndAnswerTheGame() throws Exception {
		// With a key, the reply comes back through ApiHTTPResponse with that key; without one,
		// through ApiResponse. The expected bodies are compact JSON without the sent newline, and
		// a body that is not JSON gets an empty reply.
		ScoreWrapper.ExecuteRequest("/play", "{\"hand\":\n5}", "k1");
		waitFor("ApiHTTPResponse[k1, {\"hand\":5}]");
		ScoreWrapper.ExecuteRequest("/deal", "{\"seat\":\n2}");
		waitFor("ApiResponse[{\"seat\":2}]");
		ScoreWrapper.ExecuteRequest("/score", "not json", "k2");
		waitFor("ApiHTTPResponse[k2, ]");
		ScoreWrapper.ExecuteRequest("/score", "not json");
		waitFor("ApiResponse[]");
	}

	@Test
	public void sharingOffersTheStorePage() {
		// With store 2, the shared text is the title followed by that store's link, wrapped in a
		// chooser.
		ScoreWrapper.showAppSharing("Poker", "com.x", 2);
		Intent chooser = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", send.getType());
		assertEquals("Poker http://slideme.org/app/com.x", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void fileDirIsTheAppsFilesFolder() {
		assertEquals(game.getFilesDir().getAbsolutePath(), ScoreWrapper.getFileDir());
	}
}
