/*
 * Checks the promotion features reached through ScoreWrapper: cross ads and the more-games screen,
 * which use the list the game fetches at start, download and run counting, and the rating prompt's
 * thresholds.
 */
package com.ts.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.text.format.DateUtils;

import com.ts.nw.ScoreWrapper;
import com.ts.nw.Utility;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

public class PromotionTest extends GameTest {
	@Test
	public void crossAdOpensAKeptSlotAndCountsTheClick() throws Exception {
		// A background fetch fills the list, so the test waits until both entries are kept.
		waitUntil(() -> Crosspromotion.getList(game).length() == 2);
		ScoreWrapper.showCrossAd(1, 2);
		assertEquals("http://slideme.org/app/com.examplestudio.bingo",
				shadowOf(game).getNextStartedActivity().getDataString());
		assertEquals(1, Crosspromotion.prefs(game).getInt("clicks.com.examplestudio.bingo", 0));
		// The test expects no activity for a slot past the kept list.
		ScoreWrapper.showCrossAd(2, 2);
		assertNull(shadowOf(game).getNextStartedActivity());
	}

	@Test
	public void moreGamesListsThemAndOpensTheStorePage() throws Exception {
		waitUntil(() -> Crosspromotion.getList(game).length() == 2);
		ScoreWrapper.showGames(2);
		click(opened(games.class), "Blackjack");
		assertEquals("http://slideme.org/app/com.examplestudio.blackjack",
				shadowOf(game).getNextStartedActivity().getDataString());
	}

	@Test
	public void downloadsCountOnceAndRunsEachTime() throws Exception {
		// Two downloads and two runs: downloads is set to 1 rather than counted, while runs rises
		// each time, giving "1 2".
		for (int flag : new int[] { 1, 1, 2, 2 })
			ScoreWrapper.updateDownloadCount("Bingo", "key", flag);
		SQLiteDatabase db = SQLiteDatabase.openDatabase(Utility.dbPath, null, 0);
		waitUntil(() -> "1 2".equals(DatabaseUtils.stringForQuery(db,
				"select max(downloads || ' ' || runs) from usage where name = 'Bingo'", null)));
		db.close();
	}

	@Test
	public void ratingAsksOncePastItsThresholdsAndNotAfterNoThanks() {
		// Five launches reach the count, but the first launch time is now, so no dialog appears
		// yet.
		for (int i = 0; i < AppRater.LAUNCHES_UNTIL_PROMPT; i++)
			ScoreWrapper.showAppRating("Poker", "com.x", 1);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		// Moving the first launch back DAYS_UNTIL_PROMPT + 1 days lets the sixth launch prompt.
		game.getSharedPreferences("apprater", 0).edit().putLong("date_firstlaunch",
				System.currentTimeMillis() - (AppRater.DAYS_UNTIL_PROMPT + 1) * DateUtils.DAY_IN_MILLIS).commit();
		ScoreWrapper.showAppRating("Poker", "com.x", 1);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Rate Poker", shadowOf(dialog).getTitle().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Runs the click handling, which stores dontshowagain before the next launch.
		ShadowLooper.idleMainLooper();
		ScoreWrapper.showAppRating("Poker", "com.x", 1);
		// The latest dialog is still the first one, so no new prompt was shown.
		assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
	}
}
