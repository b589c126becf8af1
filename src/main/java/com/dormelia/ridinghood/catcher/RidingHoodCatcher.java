/*
 * Game entry point built on NeoGame: it passes the Play services bridge up unchanged (the desktop
 * launcher passes null), opens its data under the name RidingHoodCatcher and starts on the game
 * screen.
 */
package com.dormelia.ridinghood.catcher;

import com.dormelia.gdx.lib.screens.NeoGame;
import com.dormelia.gdx.lib.utils.Db;
import com.dormelia.google.playservices.IDormeliaGooglePlayApi;
import com.dormelia.ridinghood.catcher.screens.PantallaJuego;

public class RidingHoodCatcher extends NeoGame {
	
	public RidingHoodCatcher(IDormeliaGooglePlayApi playServices) {
		super(playServices);
	}

	@Override
	protected void iniciaLasPantallas() {
		setScreen(new PantallaJuego());
	}

	@Override
	protected void iniciaDataBase() {
		Db.openDb("RidingHoodCatcher");
	}
}
