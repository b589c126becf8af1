/*
 * Static helpers: integer parsing that accepts the empty string, regex-filtered listing of
 * internal asset folders, font generation from a bundled TrueType file, and one shared FPS logger
 * created on first use.
 */
package com.dormelia.gdx.lib.utils;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.FPSLogger;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;

import java.io.File;
import java.io.FilenameFilter;

public final  class DormeliaUtils 
{
	private  static FPSLogger fpsLogger;
	
	private DormeliaUtils()
	{
		
	}
	
	public static Integer  parseInt(String texto)
	{
		// Only the empty string maps to 0. Any other non-numeric text, including null, still makes
		// Integer.parseInt throw NumberFormatException.
		String retorno =  "".equals(texto) ? "0"  : texto;
		return Integer.parseInt(retorno);
	}
	
	/**
	 * Retorna un listado de archivos de un directorio en especifico con con patron de texto
	 * String path : La ruta del recurso del cual se quiere obtner 
	 * String file : Patron para filtrar los archivos del directorio
	 */
	public static FileHandle[] getFiles(String path, final String file)
	{
		String basePath = path;
		
		// Hack para que lo tome en desktop.
		if(Gdx.app.getType() == Application.ApplicationType.Desktop)
		{
			// On desktop the internal path gets the prefix "bin/", so "fx" becomes "bin/fx".
			basePath = "bin/"+path;
		}
		
		return Gdx.files.internal(basePath).list(new FilenameFilter() {
			public boolean accept(File dir, String name) {
				// String.matches needs the whole name to match, so the pattern ".*\\.ogg" accepts
				// "hit.ogg" but the pattern "ogg" alone does not.
				return name.matches(file);
			}
			
		});
	}
	
	public static BitmapFont getText(String text, int size)
	{
		FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/myfont.ttf"));
		FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
		parameter.size = size;
		BitmapFont	myfont = generator.generateFont(parameter);
		// The generator is released as soon as the font is built. Each call returns a new
		// BitmapFont, which belongs to the caller.
		generator.dispose();	
		
		return myfont;
	}
	
	/**
	 * Retorna un objeto FPSLogger para pintar en consola o armar algun tipo de accion con los  cambios de frames
	 * @return FPSLogger
	 */
	public static FPSLogger getFPSLogger()
	{
		// Built on the first call and then reused by every caller.
		if(fpsLogger == null)
		{
			fpsLogger = new FPSLogger();
		}
		
		return fpsLogger;
	}
}
