/*
 * Bridges the game to Google Play Games on Android through a GameHelper, covering sign-in,
 * achievements, one leaderboard and toast messages. The host must build it and call init, which
 * creates the helper and registers this object as its sign-in listener. It must then forward
 * onStart and onStop. setLeaderBoardId and setArvievementsKeys supply the ids that later calls
 * use. While signed out, score submission and achievement unlocks are skipped, but the leaderboard
 * and achievements screens start sign-in instead.
 */
package com.dormelia.google.playservices.android;

import android.app.Activity;
import android.util.SparseArray;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.google.android.gms.games.leaderboard.Leaderboards;
import com.google.example.games.basegameutils.GameHelper;
import com.dormelia.google.playservices.ILeaderboardScoreFacade;
import com.dormelia.google.playservices.IDormeliaGooglePlayApi;

import java.util.ArrayList;
import java.util.Iterator;

public class DormeliaGooglePlayApi implements GameHelper.GameHelperListener,
		IDormeliaGooglePlayApi {
	private AndroidApplication activity;
	private GameHelper gameHelper;
	private String leaderBoard;

	/**
	 * The activity must be an AndroidApplication, because logging goes through it; any other
	 * Activity fails this cast.
	 */
	public DormeliaGooglePlayApi(Activity a) {
		this.activity = (AndroidApplication) a;
	}

	/**
	 * The helper is created only once, so repeated calls keep it, but this listener is registered
	 * again on every call.
	 */
	public void init() {
		if (this.gameHelper == null) {
			this.gameHelper = new GameHelper(activity, 1);
			gameHelper.enableDebugLog(true);
		}
		gameHelper.setup(this);
	}

	public void onStart() {
		gameHelper.onStart(activity);
	}

	public void onStop() {
		gameHelper.onStop();
		activity.log("", "On Stop de PlayServices" );
	}

	@Override
	public boolean getSignedInGPGS() {
		return gameHelper.isSignedIn();
	}

	@Override
	public void loginGPGS() {
		activity.log("INFO", "Tray to loggin");
		// Posts the start of sign-in to the UI thread, so the game may call this from its own
		// thread.
		activity.runOnUiThread( new Runnable() {
			  public void run() {
					gameHelper.beginUserInitiatedSignIn();
			  }
			});
		
	}

	@Override
	public void submitScoreGPGS(int highScore) {
		// Needs setLeaderBoardId beforehand; showLeaderboardGPGS and getLeaderboardGPGS use the
		// same id.
		if (gameHelper.isSignedIn()) {
			Games.Leaderboards.submitScore(gameHelper.getApiClient(),
					leaderBoard, highScore);
		}

	}
	@Override
	public void unlockAchievementGPGS(String achievementId) {
		if (achievementId != null && gameHelper.isSignedIn()) {
			Games.Achievements.unlock(gameHelper.getApiClient(),achievementId);
		}
	}

	@Override
	public void showLeaderboardGPGS() {
		activity.log("INFO", "Is signedIn " + gameHelper.isSignedIn());
		activity.log("INFO", "Is connecting " + gameHelper.isConnecting());
		// When signed out with no connection under way, starts sign-in instead; while a connection
		// is in progress it does nothing, so a second sign-in is not started.
		if (gameHelper.isSignedIn()) {
			activity.startActivityForResult(
					Games.Leaderboards.getLeaderboardIntent(
							gameHelper.getApiClient(), leaderBoard), 100);
		} else if (!gameHelper.isConnecting()) {
			loginGPGS();
		}
	}

	@Override
	public ArrayList<ILeaderboardScoreFacade> getLeaderboardGPGS() {
		// blocks until the player-centered scores are loaded
		PendingResult<Leaderboards.LoadScoresResult> results = Games.Leaderboards.loadPlayerCenteredScores(gameHelper.getApiClient(), leaderBoard, 0, 2, 20, true);
		// The request above asks for at most 20 entries and forces a reload rather than using
		// cached data.
		Leaderboards.LoadScoresResult scores = results.await();
		LeaderboardScoreBuffer data = scores.getScores();
		Iterator<LeaderboardScore> it = data.iterator();
		ArrayList<ILeaderboardScoreFacade> datosleaderboard = new ArrayList<ILeaderboardScoreFacade>();
		while (it.hasNext()) {
			// Each score is wrapped, so callers see only the platform-independent interface.
			datosleaderboard.add(new LeaderBoardScoreFacade(it.next()));
		}
		return datosleaderboard;
	}

	@Override
	public void showAchievementsGPGS() {
		if (gameHelper.isSignedIn()) {
			activity.startActivityForResult(
					Games.Achievements.getAchievementsIntent(gameHelper
							.getApiClient()), 101);
		} else if (!gameHelper.isConnecting()) {
			loginGPGS();
		}

	}
	@Override
	public void onSignInFailed() {
		activity.log("ERROR", "not logging procesed");
		activity.log("ERROR", String.valueOf(gameHelper.getSignInError()));
	}

	@Override
	public void onSignInSucceeded() {
		activity.log("INFO", "Singning success");
	}

	@Override
	public void showMsg(String string, int duration) {
		Toast.makeText(activity.getApplicationContext(), string, duration)
				.show();
	}

	public void setLeaderBoardId(String lb) {
		this.leaderBoard = lb;
	}


	private SparseArray<String> logros;
	
	public void setArvievementsKeys ( SparseArray<String>  logros ) {
		this.logros=logros;
	}

	@Override
	public void unlockAchievementByPointsGPGS(int puntos) {
		// Looks up the achievement id stored under this point value; setArvievementsKeys must have
		// been called first. For example, if only 100 has an entry, 100 unlocks it and 50 yields
		// null, which unlockAchievementGPGS ignores.
		unlockAchievementGPGS( logros.get(puntos));
	}

}
