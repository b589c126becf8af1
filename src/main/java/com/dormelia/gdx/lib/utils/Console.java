/*
 * Static logger over Gdx.app.log that can be switched on and off; output starts enabled, though
 * NeoGame's constructor turns it off.
 */
package com.dormelia.gdx.lib.utils;

import com.badlogic.gdx.Gdx;

public final class Console 
{	
	private static boolean active = true;
	
	private Console()
	{
		
	}
	
	public static void log(Object mensaje)
	{		
		// Messages without a tag go out under "UserLog".
		log("UserLog",mensaje);
	}
	
	public static void log(String tag, Object mensaje)
	{
		if(active)
		{
			 // Enviamos el mensaje de log.	
			Gdx.app.log(tag, mensaje.toString());
		}		
				
	}
	
	public static void on()
	{
		active = true;
	}
	public static void off()
	{
		active = false;
	}	

}
