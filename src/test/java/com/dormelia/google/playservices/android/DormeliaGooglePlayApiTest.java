/*
 * Runs the Play services bridge in a Robolectric activity, with a fresh activity and bridge for
 * each test, set to the leaderboard puntos and initialised. Tests sign in first, then submit
 * scores, read the leaderboard, unlock achievements by score or open the leaderboard screen. Games
 * keeps leaderboards and achievements in static fields, which live as long as the process, so
 * achievement counts are compared with a value read before the call.
 */
package com.dormelia.google.playservices.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.util.SparseArray;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationLogger;
import com.dormelia.google.playservices.ILeaderboardScoreFacade;
import com.google.android.gms.games.Games;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DormeliaGooglePlayApiTest {
	private AndroidApplication activity;
	private DormeliaGooglePlayApi api;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(AndroidApplication.class).create().get();
		activity.setApplicationLogger(new AndroidApplicationLogger());
		api = new DormeliaGooglePlayApi(activity);
		api.setLeaderBoardId("puntos");
		api.init();
	}

	@Test
	public void showMsgMuestraElToast() {
		api.showMsg("Hola", Toast.LENGTH_SHORT);
		assertEquals("Hola", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void losPuntosEnviadosVuelvenDelLeaderboard() {
		api.loginGPGS();
		api.submitScoreGPGS(10);
		api.submitScoreGPGS(30);
		ArrayList<ILeaderboardScoreFacade> puntos = api.getLeaderboardGPGS();
		assertEquals(2, puntos.size());
		// Entries come back best first: 30 ranks 1 and 10 ranks 2, and both stay although one
		// device sent them.
		assertEquals(1, puntos.get(0).getRank());
		assertEquals(30, puntos.get(0).getRawScore());
		assertEquals(2, puntos.get(1).getRank());
		assertEquals(10, puntos.get(1).getRawScore());
		// The holder's name is the device model, and neither the entry nor the holder has images.
		assertEquals(Build.MODEL, puntos.get(1).getScoreHolderDisplayName());
		assertNull(puntos.get(1).getScoreHolderHiResImageUri());
		assertNull(puntos.get(1).getScoreHolderIconImageUri());
		assertNull(puntos.get(1).getScoreHolder().getHiResImageUri());
		assertNull(puntos.get(1).getScoreHolder().getIconImageUri());
	}

	@Test
	public void losLogrosSeDesbloqueanPorPuntos() {
		SparseArray<String> logros = new SparseArray<>();
		logros.put(100, "logro100");
		api.setArvievementsKeys(logros);
		api.loginGPGS();
		int antes = Games.Achievements.getUnlocked().size();
		api.unlockAchievementByPointsGPGS(7);
		// A score of 7 matches no key and unlocks nothing; 100 equals the key and unlocks
		// logro100.
		assertEquals(antes, Games.Achievements.getUnlocked().size());
		api.unlockAchievementByPointsGPGS(100);
		assertTrue(Games.Achievements.getUnlocked().contains("logro100"));
	}

	@Test
	public void elLeaderboardPideEntrarAntesDeMostrarse() {
		ShadowActivity sombra = shadowOf(activity);
		// Una entrada cancelada avisa del fallo sin error de entrada.
		api.onSignInFailed();
		api.showLeaderboardGPGS();
		assertNull(sombra.getNextStartedActivityForResult());
		// After a failed sign-in, the first request starts no activity but leaves the bridge
		// signed in.
		assertTrue(api.getSignedInGPGS());

		api.showLeaderboardGPGS();
		ShadowActivity.IntentForResult mostrado = sombra.getNextStartedActivityForResult();
		// Now signed in, the second request opens the leaderboard intent with request code 100 and
		// the id puntos.
		assertEquals(100, mostrado.requestCode);
		assertEquals("leaderboard", mostrado.intent.getAction());
		assertEquals("puntos", mostrado.intent.getStringExtra("leaderboardId"));
	}
}
