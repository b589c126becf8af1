/*
 * Character types, each pairing a type name with the image file name of its sprite.
 */
package com.dormelia.ridinghood.catcher.enums;

public enum TipoPersonajes {
	CAPERUCITA("caperucita", "caperucita.png");
	
	private String tipo;
	private String skin;
	
	private TipoPersonajes(String tipo, String skin) {
		this.tipo = tipo;
		this.skin = skin;
	}
	
	public String getTipo() {
		return tipo;
	}
	
	public String getSkin() {
		return skin;
	}
}
