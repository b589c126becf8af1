/*
 * Android activity that builds and configures the Play services bridge before the game exists. It
 * sets the leaderboard id and a table from scores to achievement ids, then calls init, and only
 * then hands the bridge to the game. onStart and onStop forward the activity lifecycle to that
 * same bridge.
 */
package com.dormelia.ridinghood.catcher.android;

import android.os.Bundle;
import android.util.SparseArray;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.dormelia.google.playservices.android.DormeliaGooglePlayApi;
import com.dormelia.ridinghood.catcher.RidingHoodCatcher;

/**
 * Actividad que arranca Android: prepara Google Play services y el juego.
 */
public class AndroidLauncher extends AndroidApplication {
	private static final String LEADERBOARD = "leaderboard_puntos";
	private DormeliaGooglePlayApi playServices;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		playServices = new DormeliaGooglePlayApi(this);
		playServices.setLeaderBoardId(LEADERBOARD);
		// Achievements are keyed by score; the bridge looks a score up in this table to choose
		// which id to unlock.
		SparseArray<String> logros = new SparseArray<String>();
		logros.put(10, "logro_10_puntos");
		logros.put(50, "logro_50_puntos");
		logros.put(100, "logro_100_puntos");
		playServices.setArvievementsKeys(logros);
		playServices.init();
		
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		initialize(new RidingHoodCatcher(playServices), config);
	}

	@Override
	protected void onStart() {
		super.onStart();
		playServices.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
		playServices.onStop();
	}
}
