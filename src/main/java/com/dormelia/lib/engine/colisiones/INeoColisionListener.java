/*
 * Contract for collision receivers: NeoColisiones casts the first actor of an overlapping pair to
 * this type and passes the other Personaje to colision.
 */
package com.dormelia.lib.engine.colisiones;

import com.dormelia.gdx.lib.actors.Personaje;

import java.util.EventListener;

public interface INeoColisionListener extends EventListener {
	public void colision(Personaje target);
	public void addElementosColision();
}
