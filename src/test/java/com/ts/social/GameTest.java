/*
 * Gives each test a started HelloCpp1 game and helpers to drive its screens. Before each test the
 * studio server starts, Utility.dbPath points at the app's score.sqlite database, and the
 * NativeGame call log and state are reset, so no test sees another's calls. Server replies come
 * from a background thread and are posted to the UI thread, which waitUntil drains.
 */
package com.ts.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ts.nw.Utility;
import com.ts.solitair.HelloCpp1;

import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.NativeGame;
import standin.StudioServer;

/** Starts the game as Android does, with the studio's server stand-in up. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	HelloCpp1 game;

	@Before
	public void startGame() throws Exception {
		StudioServer.start();
		Utility.dbPath = RuntimeEnvironment.getApplication().getDatabasePath("score.sqlite")
				.getPath();
		NativeGame.calls.clear();
		NativeGame.state = "{}";
		game = Robolectric.buildActivity(HelloCpp1.class).setup().get();
	}

	/** Runs the UI thread's tasks until done holds, for at most five seconds. */
	static void waitUntil(Callable<Boolean> done) throws Exception {
		// 250 rounds of 20 ms make the five seconds; each round runs the queued UI tasks, where
		// posted replies are handled, before checking again.
		for (int i = 0; i < 250 && !done.call(); i++) {
			ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
			Thread.sleep(20);
		}
		// Fails with the call log as its message when the condition never held.
		assertTrue(NativeGame.calls.toString(), done.call());
	}

	static void waitFor(String call) throws Exception {
		waitUntil(() -> NativeGame.calls.contains(call));
	}

	/** Opens the screen that the game started last. */
	<T extends Activity> T opened(Class<T> type) {
		// Takes the next activity the game started, checks its class, and builds it with that
		// intent through full setup.
		Intent intent = shadowOf(game).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static void click(Activity activity, String text) {
		View view = find(activity.getWindow().getDecorView(), text);
		assertNotNull(text, view);
		view.performClick();
	}

	/** The view under view that shows text, or null. */
	static View find(View view, String text) {
		// Searches depth-first, so the first match in view order wins.
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString()))
			return view;
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = find(((ViewGroup) view).getChildAt(i), text);
			if (found != null)
				return found;
		}
		return null;
	}
}
