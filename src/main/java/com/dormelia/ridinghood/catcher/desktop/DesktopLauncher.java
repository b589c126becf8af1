package com.dormelia.ridinghood.catcher.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.dormelia.gdx.lib.physics.box2dPrueba;
import com.dormelia.ridinghood.catcher.RidingHoodCatcher;

/**
 * Arranque de escritorio, en una ventana vertical; sin Google Play services. Con el argumento
 * "box2dPrueba" arranca la demo de Box2D.
 */
public class DesktopLauncher {
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Riding Hood Catcher");
		config.setWindowedMode(360, 640);
		if (args.length > 0 && args[0].equals("box2dPrueba")) {
			config.setTitle("box2dPrueba");
			config.setWindowedMode(480, 320);
			new Lwjgl3Application(new box2dPrueba(), config);
		} else {
			new Lwjgl3Application(new RidingHoodCatcher(null), config);
		}
	}
}
