package com.dormelia;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * Abre una aplicacion LWJGL3 en su propio hilo (bajo Xvfb en las pruebas) y corre cada paso de la
 * prueba en el hilo de la aplicacion, entre dos cuadros.
 */
public class Ventana {
	private final Thread hilo;
	private volatile Throwable fallo;

	public Ventana(Runnable arranque) throws Exception {
		Application anterior = Gdx.app;
		hilo = new Thread(() -> {
			try {
				arranque.run();
			} catch (Throwable t) {
				fallo = t;
			}
		});
		hilo.start();
		long limite = System.currentTimeMillis() + 30000;
		while (Gdx.app == anterior || Gdx.app == null) {
			comprobar(limite);
			Thread.sleep(20);
		}
		en(() -> null);
	}

	public <T> T en(Callable<T> paso) throws Exception {
		FutureTask<T> tarea = new FutureTask<>(paso);
		Gdx.app.postRunnable(tarea);
		long limite = System.currentTimeMillis() + 30000;
		while (!tarea.isDone()) {
			comprobar(limite);
			Thread.sleep(5);
		}
		try {
			return tarea.get();
		} catch (ExecutionException e) {
			if (e.getCause() instanceof Error) throw (Error) e.getCause();
			throw (Exception) e.getCause();
		}
	}

	/** Toca el centro del actor a traves del procesador de entrada de la aplicacion. */
	public boolean tocar(Actor actor) throws Exception {
		return en(() -> {
			Vector2 punto = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
			actor.getStage().stageToScreenCoordinates(punto);
			return Gdx.input.getInputProcessor().touchDown((int) punto.x, (int) punto.y, 0, 0);
		});
	}

	/** Espera, cuadro a cuadro, a que la condicion se cumpla. */
	public void esperar(Callable<Boolean> condicion) throws Exception {
		long limite = System.currentTimeMillis() + 30000;
		while (!en(condicion)) {
			comprobar(limite);
		}
	}

	public void cerrar() throws InterruptedException {
		Gdx.app.exit();
		hilo.join(30000);
	}

	private void comprobar(long limite) {
		if (fallo != null) throw new AssertionError(fallo);
		if (System.currentTimeMillis() > limite) throw new AssertionError("la aplicacion no responde");
	}
}
