/*
 * Bridges the native cocos2d-x game and the Android side. Native code calls the static methods,
 * which hop onto the UI thread with runOnUiThread to open screens, show ads or set orientation, or
 * onto worker threads for HTTP posts and usage counts. Results mostly go back through the native
 * Api methods, posted to the GL thread with runOnGLThread or the GL view's event queue. init must
 * run first, because it stores the activity that nearly every method uses and registers the
 * database and game names with scoreMain. The inner scoreListner is handed to the leaderboard and
 * coin store screens so that their callbacks reach native code.
 */
package com.ts.nw;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ts.social.AppRater;
import com.ts.social.ChallengeListener;
import com.ts.social.ChallengeMainActivity;
import com.ts.social.Crosspromotion;
import com.ts.social.MessageActivity;
import com.ts.social.ScoreListner;
import com.ts.social.TiddaAdUtility;
import com.ts.social.TiddaCoinStore;
import com.ts.social.TiddaRestService;
import com.ts.social.TiddaScore2;
import com.ts.social.TiddaUtility;
import com.ts.social.challengeMain;
import com.ts.social.games;
import com.ts.social.scoreMain;
import com.ts.solitair.HelloCpp1;
import com.ts.utility.TiddaASUP;
import com.ts.utility.usageDB;

import java.util.Calendar;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.json.JSONException;
import org.json.JSONObject;

public class ScoreWrapper extends TiddaScore2 {
	private static final String TAG = "videopoker";

	// (arbitrary) request code for the purchase flow
	static final int RC_REQUEST = 10001;
	/**
	 * Set by init and read by nearly every method. Only startStopBannerAds checks it for null, so
	 * the other methods rely on init having run.
	 */
	public static Activity theActivity = null;
	public static FrameLayout layout;
	public static LinearLayout adLayout;
	static String strGame = "50";
	public static int market = 1;
	/**
	 * Counts calls to showAds() so that they can alternate between two ad sources; it is read and
	 * changed only inside runnables on the UI thread.
	 */
	static int adCounter = 0;

	static public void destroy() {
	}

	/**
	 * Returns at once if init has not run. Any exception thrown while posting the runnable is
	 * caught, so this call does not throw back into native code.
	 */
	public static void startStopBannerAds(final boolean bStart) {
		if (theActivity == null)
			return;
		try {
			theActivity.runOnUiThread(new Runnable() {
				public void run() {
					if (bStart)
						Log.d("banner started", "banner started");
					else
						Log.d("banner started", "banner stoped");
					TiddaAdUtility.startStopBannerAds(bStart);
				}
			});
		} catch (Exception e) {
		}
	}

	/**
	 * Reads the default display's metrics on every call and returns the full height in pixels.
	 */
	public static int getHeight() {
		DisplayMetrics dm = new DisplayMetrics();
		theActivity.getWindowManager().getDefaultDisplay()
				.getMetrics(dm);
		return dm.heightPixels;
	}

	/**
	 * Must run before the other methods. It registers the database path, database name and game
	 * name with scoreMain, with no listener yet; showLearboard later registers them again with
	 * one.
	 */
	public static void init(Activity act) {
		theActivity = act;
		scoreMain.setParams(Utility.dbPath, Utility.dbName, Utility.gameName,
				theActivity, null, null);
	}

	/**
	 * DBPath is assigned just before each update, so challengeMain uses this game's database path
	 * even if another caller changed it.
	 */
	public static void addChallengeScore(final int scr, final int game) {
		theActivity.runOnUiThread(new Runnable() {
			public void run() {
				challengeMain.DBPath = Utility.dbPath;
				challengeMain.updateChallengeScore(theActivity, game, scr);
			}
		});

	}

	/**
	 * The store selector is set, and market 3 turns off ads in scoreMain, on the calling thread
	 * before the games screen is posted, so both are in place when that activity starts.
	 */
	public static void showGames(final int market) {
		games.DownloadStore = market;
		if (market == 3) {
			scoreMain.bShowAds = false;
		}

		theActivity.runOnUiThread(new Runnable() {
			public void run() {
				Intent intent = new Intent(theActivity, games.class);
				theActivity.startActivityForResult(intent, 1);
			}
		});
	}

	public static void showAds(final int n) {
		theActivity.runOnUiThread(new Runnable() {
			public void run() {
				// Zero hides the ad frame. Any other value shows it with transparent backgrounds.
				if (n == 0) {
					layout.setVisibility(View.INVISIBLE);
				} else {
					layout.setVisibility(View.VISIBLE);
					layout.setBackgroundColor(Color.TRANSPARENT);
					adLayout.setBackgroundColor(Color.TRANSPARENT);
				}
			}
		});
	}

	public static void showAds() {
		theActivity.runOnUiThread(new Runnable() {
			public void run() {
				// Even calls use adUtility and odd calls try adUtility1. So calls 0, 2 and 4 go to
				// adUtility, while 1 and 3 try adUtility1 and fall back to adUtility when nothing
				// is loaded.
				if (adCounter % 2 == 0)
					HelloCpp1.adUtility.ShowFSAd2();
				else {
					if (HelloCpp1.adUtility1.isAdAvailable()) {
						HelloCpp1.adUtility1.showFS();
					} else {
						HelloCpp1.adUtility.ShowFSAd2();
					}
					// adUtility1 reloads after every odd call so the next odd call can find an ad
					// ready.
					HelloCpp1.adUtility1.loadAd();

				}
				adCounter++;
			}
		});
	}

	public static void showAppDownload(final String pack, final int market) {
		theActivity.runOnUiThread(new Runnable() {
			public void run() {
				try {
					Intent intent = new Intent(Intent.ACTION_VIEW);
					if (market == 3)
						intent.setData(Uri.parse("http://www.amazon.com/gp/mas/dl/android/"
								+ pack));
					else if (market == 2)
						intent.setData(Uri.parse("http://slideme.org/app/"
								+ pack));
					else
						intent.setData(Uri.parse("market://details?id=" + pack));

					theActivity.startActivity(intent);
				} catch (Exception ex) {

				}
			}
		});
	}

	public static void updateTopScore(final String game,
			final String devKey, final String score, final int n) {
		theActivity.runOnUiThread(new Runnable() {
			public void run() {
			}
		});
	}

	public static void showBonusGames(final String score, final boolean sound) {
		Long.parseLong(score);
		new ScoreWrapper();
		theActivity.runOnUiThread(new Runnable() {
			public void run() {
			}
		});
	}

	/**
	 * AppRater.market is set on the calling thread, while the title and package are set on the UI
	 * thread just before app_launched reads them.
	 */
	public static void showAppRating(final String title, final String pack,
			final int market) {
		AppRater.market = market;
		theActivity.runOnUiThread(new Runnable() {
			public void run() {
				AppRater.APP_TITLE = title;
				AppRater.APP_PNAME = pack;
				AppRater.app_launched(theActivity);
			}
		});
	}

	/**
	 * The post runs off the UI thread. Newlines are removed from data before sending. The reply
	 * goes back to native code on the GL thread with key, so the caller can match it to the
	 * request. If anything throws, the reply is an empty string.
	 */
	public static void ExecuteRequest(final String uri, final String data,
			final String key) {
		Thread th = new Thread() {
			public void run() {
				try {
					Log.d("rest", uri);
					Log.d("rest", data);
					TiddaRestService rest = new TiddaRestService(
							"s.examplestudio.example");
					rest.port = 80;
					rest.jsonData = data.replace("\n", "");
					rest.executePostRequest(uri);
					Log.d("Out", rest.outJson);
					// The reply is copied into a final local so that the GL runnable can capture
					// it.
					final String out = rest.outJson;
					((Cocos2dxActivity) theActivity).runOnGLThread(new Runnable() {
						public void run() {
							ApiHTTPResponse(key, out);
						}
					});
				} catch (Exception ex) {
					((Cocos2dxActivity) theActivity).runOnGLThread(new Runnable() {
						public void run() {
							ApiHTTPResponse(key, "");
						}
					});
				}
			}
		};
		th.start();
	}

	/**
	 * Sets the same store selector as showGames before sharing starts on the UI thread.
	 */
	public static void showAppSharing(final String title, final String pack,
			final int market) {
		games.DownloadStore = market;
		theActivity.runOnUiThread(new Runnable() {
			public void run() {
				TiddaUtility.shareAppWithFriends(theActivity, title, pack);
			}
		});
	}

	/**
	 * Opens a fixed web page in the browser. Errors, such as no app being able to handle the link,
	 * are swallowed.
	 */
	public static void showFB() {
		theActivity.runOnUiThread(new Runnable() {
			public void run() {
				try {
					Intent browserIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse("https://www.facebook.com/examplestudio"));
					theActivity.startActivity(browserIntent);
				} catch (Exception ex) {

				}
			}
		});

	}

	/**
	 * Receives callbacks from the leaderboard and coin store screens and forwards them to native
	 * code. Every method except getBackupJson and dataReceived posts its native call to the GL
	 * thread instead of calling it on the caller's thread.
	 */
	public class scoreListner implements ScoreListner {

		@Override
		public void updateScore(final String scr) {
			((Cocos2dxActivity) theActivity).runOnGLThread(new Runnable() {
				public void run() {
					ApiScoreUpdate(scr);
				}
			});

		}

		@Override
		public void updateCoins(final String coins, final short op) {
			// Waits 100 ms on the GL view's handler, then queues the native call on the GL render
			// thread through queueEvent. The short op is widened to int unchanged.
			Cocos2dxGLSurfaceView.getInstance().postDelayed(new Runnable() {
				public void run() {
					Cocos2dxGLSurfaceView.getInstance().queueEvent(
							new Runnable() {
								public void run() {
									ApiCoinUpdate(coins, op);
								}
							});
				}
			}, 100);

		}

		@Override
		public boolean dataReceived() {
			return true;
		}

		@Override
		public void restoreJson(final JSONObject json) {
			((Cocos2dxActivity) theActivity).runOnGLThread(new Runnable() {
				public void run() {
					ApiScoreRestore(json.toString());
				}
			});

		}

		@Override
		public JSONObject getBackupJson() {
			// Calls native code directly on whichever thread asks for the backup. A reply that is
			// not valid JSON yields an empty object, so the caller never receives null.
			String str = ApiOnBackup();
			JSONObject jsonObj = null;
			try {
				jsonObj = new JSONObject(str);
			} catch (JSONException e) {
				jsonObj = new JSONObject();
				e.printStackTrace();
			}
			return jsonObj;
		}

		@Override
		public void rankUpdate(final boolean bNotification, final String strRank) {
			((Cocos2dxActivity) theActivity).runOnGLThread(new Runnable() {
				public void run() {
					// The int tells native code where the rank came from: 1 for a notification, 2
					// otherwise, and 3 when it comes from rankImproved.
					ApiRankUpdate(strRank, bNotification ? 1 : 2);
				}
			});

		}

		@Override
		public void rankImproved(final String strRank) {
			((Cocos2dxActivity) theActivity).runOnGLThread(new Runnable() {
				public void run() {
					ApiRankUpdate(strRank, 3);
				}
			});
		}

	}

	/**
	 * Stores the score and registers a new listener with scoreMain on the calling thread, then
	 * opens one screen chosen by op on the UI thread: 1 opens the leaderboard, 2 messages, 3
	 * challenges and 4 the coin store. Any other op opens nothing.
	 */
	public static void showLearboard(final String score, final int op) {
		scoreMain.gameScore = score;
		// scoreListner is a non-static inner class, so creating one needs an enclosing
		// ScoreWrapper instance; this object serves as that instance.
		ScoreWrapper self = new ScoreWrapper();

		scoreMain.setParams(Utility.dbPath, Utility.dbName, Utility.gameName,
				theActivity, null, self.new scoreListner());

		theActivity.runOnUiThread(new Runnable() {
			public void run() {

				if (op == 1) {
					Intent intent = new Intent(theActivity, scoreMain.class);
					theActivity.startActivityForResult(intent, 1);
				} else if (op == 2) {
					MessageActivity.dbPath = Utility.dbPath;
					MessageActivity.gameName = Utility.supportID;
					Intent intent = new Intent(theActivity,
							MessageActivity.class);
					theActivity.startActivityForResult(intent, 1);
				} else if (op == 3) {

					challengeMain.DBPath = Utility.dbPath;
					challengeMain.gameName = Utility.gameName;

					// When the player picks a challenge, the listener forwards its data string to
					// native code on the GL thread.
					ChallengeMainActivity.listner = new ChallengeListener() {

						@Override
						public void startChallengeGame(final String data) {
							((Cocos2dxActivity) theActivity)
									.runOnGLThread(new Runnable() {
										public void run() {
											ApiStartChallenge(data);
										}
									});
						}
					};
					Intent intent = new Intent(theActivity,
							ChallengeMainActivity.class);
					theActivity.startActivityForResult(intent, 1);

				} else if (op == 4) {
					// Op 4 needs a score that parses as a long. That value seeds the store's
					// credits, alongside 100 default credits and a conversion rate of 100, and the
					// store reports coin changes through a new listener.
					TiddaCoinStore.credits = Long.parseLong(score);

					TiddaCoinStore.defaultCredits = 100L;
					TiddaCoinStore.conversionRate = 100;
					TiddaCoinStore.listener = self.new scoreListner();

					Intent intent = new Intent(theActivity,
							TiddaCoinStore.class);
					theActivity.startActivity(intent);
				}

			}
		});
	}

	public static boolean activityResult(int requestCode, int resultCode,
			Intent data) {
		return false;
	}

	/**
	 * These are implemented in the game's native library and are bound when first called.
	 */
	private static native void ApiMiniGameDisabled(boolean bDisable);

	native static void ApiStartChallenge(String data);

	private static native void ApiScoreUpdate(String scr);

	private static native String ApiOnBackup();

	private static native void ApiScoreRestore(String strData);

	private static native void ApiRankUpdate(String rank, int bNotification);

	native static void ApiHTTPResponse(String str, String response);

	native static void ApiResponse(String response);

	public static native void ApiInAppResponse(String Info);

	private static native void ApiCoinUpdate(String coins, int op);

	static ScoreWrapper selfObj = new ScoreWrapper();
	String googleSKU = "bingo.gems20";
	int googleNumber = 20;
	AlertDialog waitDlg = null;

	/**
	 * Same flow as the keyed overload, but a different host and port, and the reply carries no
	 * key. A failed request also answers an empty string.
	 */
	public static void ExecuteRequest(final String uri, final String data) {

		Thread th = new Thread() {

			public void run() {
				try {
					Log.d("rest", uri);
					Log.d("rest", data);
					TiddaRestService rest = new TiddaRestService(
							"rest.examplestudio.example");
					rest.port = 8888;
					rest.jsonData = data.replace("\n", "");
					rest.executePostRequest(uri);
					Log.d("Out", rest.outJson);
					final String out = rest.outJson;
					((Cocos2dxActivity) theActivity).runOnGLThread(new Runnable() {
						public void run() {
							ApiResponse(out);
						}
					});

				} catch (Exception ex) {
					((Cocos2dxActivity) theActivity).runOnGLThread(new Runnable() {
						public void run() {
							ApiResponse("");
						}
					});
				}
			}
		};
		th.start();
	}

	/**
	 * n is passed to getLaunchUrl and m picks the store. An empty launch string means no
	 * promotion, so nothing opens and no click is recorded; otherwise the download page opens
	 * first and the click is then recorded with the same store.
	 */
	public static void showCrossAd(final int n, final int m) {

		theActivity.runOnUiThread(new Runnable() {
			public void run() {
				String strPackage = Crosspromotion.getLaunchUrl(theActivity, n);
				if (strPackage.compareTo("") != 0) {

					ScoreWrapper.showAppDownload(strPackage, m);
					Crosspromotion.updateClick(theActivity, strPackage, m);
				}
			}
		});
	}

	/**
	 * Runs on a worker thread. usageDB.dbPath is set first so that it points at the game database
	 * before TiddaASUP runs. Flag 1 counts a download, and any other value, including 0, counts a
	 * run.
	 */
	public static void updateDownloadCount(final String game,
			final String key, final int flag // 1 =download,2=run
	) {
		Thread t = new Thread() {
			public void run() {
				usageDB.dbPath = Utility.dbPath;
				if (flag == 1) {
					TiddaASUP.updateDownload(game);
				} else
					TiddaASUP.updateRunCount(game);

			}
		};
		t.start();
	}

	public String getRank(String devid, String gamename) {

		return "";
	}

	/**
	 * Uses the stored activity as the Context, so init must have run.
	 */
	public static void scheduledNotification(int hour) {
		scheduledNotification(hour, theActivity);
	}

	/**
	 * The target time is now plus hour hours; for example, hour 24 at 09:00 gives 09:00 the next
	 * day.
	 */
	public static void scheduledNotification(final int hour, final Context c) {

		Thread t = new Thread() {
			public void run() {
				Calendar calendar = Calendar.getInstance();
				calendar.setTimeInMillis(System.currentTimeMillis());
				calendar.add(Calendar.HOUR, hour);

				AlarmManager am = (AlarmManager) c
						.getSystemService(Activity.ALARM_SERVICE);

			}
		};
		t.start();

	}

	public static String getDBData() {
		return "";
	}

	/**
	 * 1 requests portrait, and every other value, including 0, requests landscape.
	 */
	public static void setScreenOrientation(final int portrait) {
		Log.d("screen Oriant", "setScreenOrientation called");
		theActivity.runOnUiThread(new Runnable() {
			public void run() {

				if (portrait == 1) {
					theActivity
							.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				} else {
					Log.d("oti", "landscape");
					theActivity
							.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				}
			}
		});
	}

	/**
	 * Needs init, since the path is looked up from the stored activity.
	 */
	public static String getFileDir() {
		return TiddaUtility.getFilePath(theActivity);
	}
}
