/*
 * Static audio helper: effects are loaded as Sound assets through an AssetManager held by a
 * singleton, while one Music stream at a time is opened directly from a folder. newSonidos, called
 * by loadAllSonidos, creates the manager, so it must run before playSonido or dispose.
 * loadAllMusicas only records the folder that playMusica prepends. The hasMusic flag mutes music
 * without stopping it, while hasSound skips sound effects entirely.
 */
package com.dormelia.lib.engine;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import com.dormelia.gdx.lib.utils.Console;
import com.dormelia.gdx.lib.utils.DormeliaUtils;

public class Sonidos {
	private static boolean 			hasMusic= false, 
									hasSound= false;
	private static Music 			musica;
	private static String 			soundsUrl;
	private static String 			folderSounds= "",
									folderMusic= "";
	/**
	 * Snapshot of every loaded Sound, used by stopAllSounds to silence all effects.
	 */
	private static Array<Sound> sonidosArray= new Array<>();
	private static Sonidos sonidos= new Sonidos();
	private static boolean reintento= false;
	private AssetManager manager;
	
	private Sonidos() {}
	
	public static Sonidos getInstance() {
		return sonidos;
	}
	
	public void newSonidos() {
		manager= new AssetManager();
	}
	
	public static void loadSonidos(String fichero) {
		sonidos.getManager().load(fichero, Sound.class);
	}
	
	public static void loadAllSonidos(String url) {
		sonidos.newSonidos();
		soundsUrl= url;
		FileHandle[] listaSonidos= DormeliaUtils.getFiles(soundsUrl, "\\w*.mp3");
		folderSounds= soundsUrl + "/";
		for(int x= 0; x<listaSonidos.length; x++) {
			Console.log(folderSounds + listaSonidos[x].name());
			loadSonidos(folderSounds + listaSonidos[x].name());
		}
		// Blocks until all queued sounds are loaded, so getAll below sees them and playSonido can
		// fetch them by path.
		sonidos.getManager().finishLoading();//muy importante!
		// getAll adds to the array, so clearing first avoids duplicate entries when sounds are
		// reloaded.
		sonidosArray.clear();
		sonidos.getManager().getAll(Sound.class, sonidosArray);
	}
	
	public static void loadAllMusicas(String url) {
		folderMusic= url + "/";
	}
	
	public static void playSonido(String fichero) {
		if(hasSound) {
			// Only one effect plays at a time: every loaded sound is stopped before the new one
			// starts.
			stopAllSounds();
			// Sound.play returns -1 on failure; the whole manager is then cleared and every sound
			// reloaded from soundsUrl, but the requested sound is not played again.
			if(sonidos.getManager().get(folderSounds + fichero, Sound.class).play()==-1) {
				//Exception al reproducirse el sonido
				sonidos.getManager().clear();
				loadAllSonidos(soundsUrl);
			}
		}
	}	
	
	public static void stopMusica() {
		// The instanceof test doubles as a null check before any music has been opened.
		if(musica instanceof Music) {
			musica.stop();
			musica.setPosition(0.0f);
		}
	}
	
	/**
	 * true resumes playback if it is not already running; false pauses.
	 */
	public static void pauseMusica(boolean activa) {
		if(musica instanceof Music) {
			if(activa) {
				if(!musica.isPlaying()) musica.play();
			} else {
				musica.pause();
			}
		}
	}
	
	public static Music playMusica(String fichero) {
		return playMusica(fichero, 0.0f, true);
	}
	
	public static void hasMusic(boolean hasmusica) {
		hasMusic= hasmusica;
		update();
	}
	
	/**
	 * Applies the hasMusic flag as full or zero volume to the current stream.
	 */
	public static void update() {
		if(musica instanceof Music) {
			if(hasMusic)
				musica.setVolume(1.0f);
			else
				musica.setVolume(0.0f);
		}
	}
	
	public static void hasSounds(boolean hassound) {
		hasSound= hassound;
	}

	public static void dispose() {
		if(musica instanceof Music) musica.dispose();

		sonidos.getManager().clear();
		sonidos.getManager().dispose();
	}
	
	/*-------------------------*\
	|*------MÉTODOS PRIVADOS----*|
	\*_________________________*/
	private static void stopAllSounds() {
		for(Sound sonido : sonidosArray) {
			sonido.stop();
		}
	}
	
	public static Music playMusica(String fichero, float startPoint, boolean loop) {
		stopMusica();
		// The previous stream is released before a new one replaces it.
		if(musica instanceof Music) musica.dispose();
		musica= Gdx.audio.newMusic(Gdx.files.internal(folderMusic + fichero));
		musica.setLooping(loop);//repetirla?
		
		// Volume is set from hasMusic before playback starts, so a muted game never plays audibly.
		update();
		musica.setPosition(startPoint);
		musica.play();
		// If playback did not start, the stream is reopened once; reintento blocks further nested
		// retries and is reset after the single retry returns.
		if(!musica.isPlaying() && !reintento) {
			musica.dispose();
			reintento= true;
			playMusica(fichero, startPoint, loop);
			reintento= false;
		}
		return musica;
	}

	public AssetManager getManager() {
		return manager;
	}

	public void setManager(AssetManager manager) {
		this.manager = manager;
	}
}
