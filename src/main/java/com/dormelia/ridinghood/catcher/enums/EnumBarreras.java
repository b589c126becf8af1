package com.dormelia.ridinghood.catcher.enums;

/**
 * Las cuatro barreras de la fila del jugador, de izquierda a derecha.
 */
public enum EnumBarreras {
	BARRERA0,
	BARRERA1,
	BARRERA2,
	BARRERA3;
}
