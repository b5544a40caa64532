package standin;

import com.ts.nw.ScoreWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native game (libhellocpp): a Robolectric shadow of ScoreWrapper's native Api*
 * methods. It keeps each call with its arguments, as "ApiRankUpdate[1, 2]", and the game's saved
 * state as a JSON string.
 */
@Implements(ScoreWrapper.class)
public class NativeGame {
	public static final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
	public static String state = "{}";

	static void call(String name, Object... args) {
		calls.add(name + Arrays.asList(args));
	}

	@Implementation
	protected static void ApiStartChallenge(String data) {
		call("ApiStartChallenge", data);
	}

	@Implementation
	protected static void ApiScoreUpdate(String scr) {
		call("ApiScoreUpdate", scr);
	}

	@Implementation
	protected static String ApiOnBackup() {
		call("ApiOnBackup");
		return state;
	}

	@Implementation
	protected static void ApiScoreRestore(String strData) {
		call("ApiScoreRestore", strData);
		state = strData;
	}

	@Implementation
	protected static void ApiRankUpdate(String rank, int bNotification) {
		call("ApiRankUpdate", rank, bNotification);
	}

	@Implementation
	protected static void ApiHTTPResponse(String str, String response) {
		call("ApiHTTPResponse", str, response);
	}

	@Implementation
	protected static void ApiResponse(String response) {
		call("ApiResponse", response);
	}

	@Implementation
	protected static void ApiCoinUpdate(String coins, int op) {
		call("ApiCoinUpdate", coins, op);
	}
}
