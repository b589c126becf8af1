package com.dormelia.ridinghood.catcher.personajes;

import com.dormelia.gdx.lib.actors.Personaje;
import com.dormelia.gdx.lib.actors.Puntos;

/**
 * Objeto que cae desde arriba; el que atrapa el jugador suma al marcador.
 */
public class ObjetoDrop extends Personaje {
	private static final int PUNTOS = 1;
	
	public ObjetoDrop() {
		super("objetoDrop", "drop.png", 0, 0, 1, 1);
	}
	
	public void afectar(Jugador jugador) {
		Puntos.getInstance().addPuntos(PUNTOS);
	}
}
