/*
 * Four walking directions, each holding the index of its animation and a unit step on x and y.
 * Personaje uses them to choose which animation plays and which way it moves. y is positive
 * upward, so ARRIBA steps +1 on y.
 */
package com.dormelia.gdx.lib.actors.elements;

public enum Direccion {
	ARRIBA("arriba", 3,  0,  1),
	ABAJO("abajo",  0,  0, -1),
	DERECHA("derecha", 2,  1,  0),
	IZQUIERDA("izquierda",1, -1,  0);
	
	int key, incrementX, incrementY;
	
	private Direccion(String nombre, int key, int incrementX, int incrementY) {
		this.key = key;
		this.incrementX = incrementX;
		this.incrementY = incrementY;
	}
	
	public int getAnimKey() {
		return key;
	}
	
	public int getX() {
		return incrementX;
	}
	
	public int getY() {
		return incrementY;
	}
}
