/*
 * Holds one shared Preferences store. getDb returns null until openDb names a store, and a later
 * openDb replaces it.
 */
package com.dormelia.gdx.lib.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 *	Esta clase tiene como fina funcion el almacenar 
 *	los valores de las preferencias de juego.
 *
 */
public final class Db 
{
	private static Preferences db;
	
	public static Preferences getDb()
	{
		return db;
	}
	
	public static void openDb(String databaseName)
	{
		db = Gdx.app.getPreferences(databaseName);
	}

}
