/*
 * Opens a URI through Gdx.net and leaves it to the platform's handler.
 */
package com.dormelia.gdx.lib.utils;

import com.badlogic.gdx.Gdx;

public final class Inet {
	
	private Inet()
	{
		
	}
		
	public static void open(String url)
	{
		Gdx.net.openURI(url);
	}		

}
