/*
 * Fixed set of game-state constants; the enum has no behaviour of its own.
 */
package com.dormelia.gdx.lib.utils;

public  enum EstadosJuego {
	PREINICIO,
	INICIO,
	PREJUEGO,
	JUEGO,
	PREGAMEOVER,
	GAMEOVER,
	GENERAL,
	PAUSE,
	REINICIO;
}
