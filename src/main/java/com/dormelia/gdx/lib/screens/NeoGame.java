/*
 * Base Game that sets up shared services at startup. The constructor switches Console logging off
 * and keeps the play-services object. create passes "fx" and "music" to Sonidos, then builds a 720
 * by 1280 virtual-viewport stage and makes it the input processor. Last, it has the subclass set
 * up its screens and then its database, in that order.
 */
package com.dormelia.gdx.lib.screens;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.dormelia.gdx.lib.utils.Console;
import com.dormelia.google.playservices.IDormeliaGooglePlayApi;
import com.dormelia.lib.engine.NeoStage;
import com.dormelia.lib.engine.NeoVirtualViewport;
import com.dormelia.lib.engine.Sonidos;

/**
 * Clase base para los juegos; las pantallas y la base de datos las inicia
 * la clase heredada
 *
 */
public abstract class NeoGame extends Game
{	
	private NeoStage stage;
	private final float W_WIDTH = 720f;  //ancho de la pantalla virtual
	private final float W_HEIGHT =1280f;  //alto de la pantalla virtual
	private IDormeliaGooglePlayApi playServices;	
	
	public NeoGame(IDormeliaGooglePlayApi playServices)
	{
		Console.off();
		
		this.playServices = playServices;
		
	}

	@Override
	public void create() 
	{
			// Cargamos los sonidos y la musica.
		Sonidos.loadAllSonidos("fx");
		Sonidos.loadAllMusicas("music");
		
		stage = new NeoStage(new NeoVirtualViewport(W_WIDTH, W_HEIGHT));
		Gdx.input.setInputProcessor(stage);
		iniciaLasPantallas();
		iniciaDataBase();
	}
	
	protected abstract void iniciaDataBase();
	protected abstract void iniciaLasPantallas();
	
	public IDormeliaGooglePlayApi getPlayServices()
	{
		return playServices;
	}
	
	public void showMsg(String texto, int duracion)
	{
		// Delegates straight to the play-services object given to the constructor.
		playServices.showMsg(texto,duracion);
	}
	
	@Override
	public void dispose()
	{	
		
		super.dispose();
		stage.dispose();
		stage.clear();	
		
		
	}
}
