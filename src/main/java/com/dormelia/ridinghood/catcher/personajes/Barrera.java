package com.dormelia.ridinghood.catcher.personajes;

import com.dormelia.gdx.lib.actors.Personaje;
import com.dormelia.ridinghood.catcher.enums.EnumBarreras;

/**
 * Punto invisible de la fila del jugador en el que se detiene; se llama "capeBarrera" y su numero.
 */
public class Barrera extends Personaje {
	private EnumBarreras barrera;
	
	public Barrera(EnumBarreras barrera, float x, float y) {
		super("capeBarrera" + barrera.ordinal(), null, x, y);
		this.barrera = barrera;
	}
	
	public EnumBarreras getEnum() {
		return barrera;
	}
}
