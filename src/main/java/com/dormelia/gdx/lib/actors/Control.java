/*
 * Lazily creates one shared scene2d Actor that stores Boton controls by string key. setControl
 * replaces any control already under the same key, and getControl returns null for a key that was
 * never stored.
 */
package com.dormelia.gdx.lib.actors;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.dormelia.gdx.lib.actors.ui.Boton;

import java.util.HashMap;

public class Control extends Actor {

	static Control instance = null;
	
	private HashMap<String, Boton> controles;
	
	private Control() {
		setControles(new HashMap<String, Boton>());
	}
	
	public static Control getInstance() {
		if (instance == null) {
         instance = new Control();
      }
		return instance;
	}
	
	public void setControl(String key, Boton control) {
		getControles().put(key, control);
	}
	
	public Boton getControl(String key) {
		return getControles().get(key);
	}

	public HashMap<String, Boton> getControles() {
		return controles;
	}

	public void setControles(HashMap<String, Boton> controles) {
		this.controles = controles;
	}
	
}
