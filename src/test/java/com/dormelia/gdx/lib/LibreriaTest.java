/*
 * Exercises the shared library inside one real LWJGL3 window of 360 by 640, opened once for the
 * whole class with an empty NeoGame, so no screen or database is set up. Each step touching libGDX
 * runs on the application thread through Ventana.en. The tests share the game layer, the score
 * singleton and the sound state. Lienzo records what actors ask to draw, so assertions read
 * regions and positions instead of pixels.
 */
package com.dormelia.gdx.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.ApplicationLogger;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationLogger;
import com.badlogic.gdx.backends.lwjgl3.audio.mock.MockAudio;
import com.badlogic.gdx.backends.lwjgl3.audio.mock.MockMusic;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.Pools;
import com.dormelia.Ventana;
import com.dormelia.gdx.lib.actors.Control;
import com.dormelia.gdx.lib.actors.Personaje;
import com.dormelia.gdx.lib.actors.Puntos;
import com.dormelia.gdx.lib.actors.elements.Direccion;
import com.dormelia.gdx.lib.actors.ui.Boton;
import com.dormelia.gdx.lib.screens.NeoGame;
import com.dormelia.gdx.lib.utils.Console;
import com.dormelia.gdx.lib.utils.Db;
import com.dormelia.gdx.lib.utils.DormeliaUtils;
import com.dormelia.lib.engine.DormeliaGlobal;
import com.dormelia.lib.engine.Sonidos;
import com.dormelia.lib.engine.colisiones.INeoColisionListener;
import com.dormelia.lib.engine.colisiones.NeoColisiones;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** La libreria en una ventana vertical de NeoGame, como la usa un juego. */
public class LibreriaTest {
	private static Ventana ventana;

	@BeforeClass
	public static void abrir() throws Exception {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setWindowedMode(360, 640);
		ventana = new Ventana(() -> new Lwjgl3Application(new NeoGame(null) {
			@Override
			protected void iniciaLasPantallas() {
			}

			@Override
			protected void iniciaDataBase() {
			}
		}, config));
	}

	@AfterClass
	public static void cerrar() throws Exception {
		ventana.cerrar();
	}

	/** Batch que anota las regiones que se le piden dibujar y donde. */
	private static class Lienzo extends SpriteBatch {
		/**
		 * Regions and X positions are appended in call order, so the same index in both lists
		 * refers to one draw.
		 */
		List<TextureRegion> regiones = new ArrayList<>();
		List<Float> xs = new ArrayList<>();

		@Override
		public void draw(TextureRegion region, float x, float y, float width, float height) {
			regiones.add(region);
			xs.add(x);
		}

		@Override
		public void draw(TextureRegion region, float x, float y, float originX, float originY, float width,
				float height, float scaleX, float scaleY, float rotation) {
			// Transformed draws are routed to the simple form, so rotated or scaled actors are
			// recorded too; origin, scale and rotation are dropped.
			draw(region, x, y, width, height);
		}
	}

	@Test
	public void personajeSeAnimaSeMueveYMuere() throws Exception {
		ventana.en(() -> {
			Group capa = DormeliaGlobal.getGameLayer();
			// Makes sure a Personaje pool exists, so the character that dies below can be handed
			// back by obtain.
			Pools.get(Personaje.class);
			Personaje p = new Personaje("p", "caperucita.png", 100, 100);
			capa.addActor(p);
			Lienzo lienzo = new Lienzo();
			for (Direccion d : Direccion.values()) {
				p.setDireccion(d);
				p.draw(lienzo, 1);
				// Each direction selects a sprite-sheet row 128 pixels high: the drawn region's Y
				// is the animation key times 128, so key 2 gives Y 256.
				assertEquals(d.getAnimKey() * 128, lienzo.regiones.get(lienzo.regiones.size() - 1).getRegionY());
			}
			p.setDireccion(Direccion.DERECHA);
			p.setDesplaza(true);
			p.act(0.016f);
			assertEquals(new Vector2(105, 100), new Vector2(p.getX(), p.getY()));
			p.setColisionArea(0.5f);
			// A collision area of 0.5 keeps a centred box of half the size: the 128-pixel
			// character at (105, 100) gives a 64-pixel box inset by 32 on each side.
			assertEquals(new Rectangle(105 + 32, 100 + 32, 64, 64), p.getRectangle());

			p.setDesplaza(false);
			p.setLiveTime(0.5f);
			p.act(0.3f);
			assertSame(capa, p.getParent());
			// A live time of 0.5 s is not used up after 0.3 s but is after 0.6 s, when the
			// character leaves the layer.
			p.act(0.3f);
			assertNull(p.getParent());
			// The dead character went back to the pool, so the next obtain hands out that same
			// object.
			assertSame(p, Pools.obtain(Personaje.class));

			// A character built without arguments has no sprite; setting its speed should still
			// not throw.
			Personaje sinSprite = new Personaje();
			sinSprite.setVelocidad(10);
			lienzo.dispose();
			return null;
		});
	}

	@Test
	public void puntosDibujaSusCifrasYNoPasaDeSusDigitos() throws Exception {
		ventana.en(() -> {
			Puntos puntos = Puntos.getInstance();
			puntos.setPosition(0, 0);
			puntos.configure("numeros.png");
			puntos.setPuntos(1205);
			// The counter keeps three digits, so 1205 becomes 205.
			assertEquals(205, puntos.getPuntos());
			Lienzo lienzo = new Lienzo();
			puntos.draw(lienzo, 1);
			int[] cifras = new int[3];
			for (int i = 0; i < 3; i++)
				cifras[(int) (lienzo.xs.get(i) / 48)] = lienzo.regiones.get(i).getRegionX() / 48;
			assertEquals("[2, 0, 5]", Arrays.toString(cifras));
			puntos.addPuntos(-300);
			// Going below zero clamps at 0: 205 minus 300 gives 0.
			assertEquals(0, puntos.getPuntos());
			lienzo.dispose();
			return null;
		});
	}

	@Test
	public void botonTocadoLlamaOnTouchYSeApaga() throws Exception {
		CountDownLatch tocado = new CountDownLatch(1);
		Boton boton = ventana.en(() -> {
			Boton b = new Boton("botonDerecho.png", 100, 300) {
				@Override
				public void onTouch() {
					tocado.countDown();
				}
			};
			DormeliaGlobal.getGameLayer().addActor(b);
			return b;
		});
		ventana.tocar(boton);
		// touchDown does not call onTouch itself; the latch is still at one when tocar returns,
		// and onTouch runs within the next two seconds.
		assertEquals(1, tocado.getCount());
		assertTrue(tocado.await(2, TimeUnit.SECONDS));

		ventana.en(() -> {
			Lienzo lienzo = new Lienzo();
			boton.act(0);
			boton.draw(lienzo, 1);
			boton.setActivo(false);
			boton.act(0);
			boton.draw(lienzo, 1);
			// Active and inactive buttons draw from different textures.
			assertNotSame(lienzo.regiones.get(0).getTexture(), lienzo.regiones.get(1).getTexture());
			boton.remove();
			lienzo.dispose();
			return null;
		});
		// Control stores buttons by name and returns the same object under that name.
		Control.getInstance().setControl("derecho", boton);
		assertSame(boton, Control.getInstance().getControl("derecho"));
	}

	/**
	 * Listener character that remembers the last character it collided with and registers no extra
	 * collision elements.
	 */
	public static class Oyente extends Personaje implements INeoColisionListener {
		Personaje tocado;

		@Override
		public void colision(Personaje target) {
			tocado = target;
		}

		public void colision() {
		}

		@Override
		public void addElementosColision() {
		}
	}

	@Test
	public void colisionesAvisanAlOyente() throws Exception {
		ventana.en(() -> {
			Group grupo = new Group();
			NeoColisiones colisiones = new NeoColisiones(grupo);
			Oyente oyente = new Oyente();
			oyente.setBounds(0, 0, 10, 10);
			grupo.addActor(oyente);
			colisiones.act();
			// Alone in the group, it has nothing to hit.
			assertNull(oyente.tocado);

			Personaje otro = new Personaje();
			// Overlaps the listener's 10 by 10 box by 5 on each axis.
			otro.setBounds(5, 5, 10, 10);
			grupo.addActor(otro);
			colisiones.act();
			assertSame(otro, oyente.tocado);

			oyente.tocado = null;
			// A character with collisions turned off is skipped even while it still overlaps.
			otro.setCanColision(false);
			colisiones.act();
			assertNull(oyente.tocado);
			return null;
		});
	}

	@Test
	public void laCapaDeJuegoOcupaElAnchoVisible() throws Exception {
		ventana.en(() -> {
			Group capa = DormeliaGlobal.getGameLayer();
			Vector2 izquierda = capa.localToStageCoordinates(new Vector2(0, 0));
			Vector2 derecha = capa.localToStageCoordinates(new Vector2(720, 0));
			DormeliaGlobal.getStage().stageToScreenCoordinates(izquierda);
			DormeliaGlobal.getStage().stageToScreenCoordinates(derecha);
			// The layer is 720 units wide: its X 0 maps to the window's left edge and X 720 to its
			// right edge, within one pixel.
			assertEquals(0, izquierda.x, 1);
			assertEquals(Gdx.graphics.getWidth(), derecha.x, 1);
			return null;
		});
	}

	@Test
	public void sonidosDeLaCarpetaFx() throws Exception {
		ventana.en(() -> {
			Sonidos.hasSounds(false);
			Sonidos.playSonido("nada.mp3");
			Sonidos.hasSounds(true);
			Sonidos.playSonido("click.mp3");
			// With sounds off, a missing file is ignored; with sounds on, the same missing file
			// throws while a file in fx plays.
			assertThrows(GdxRuntimeException.class, () -> Sonidos.playSonido("nada.mp3"));
			Sonidos.hasSounds(false);

			Sonidos.loadAllMusicas("fx");
			Music musica = Sonidos.playMusica("click.mp3");
			Sonidos.hasMusic(false);
			assertEquals(0f, musica.getVolume(), 0);
			Sonidos.hasMusic(true);
			// Volume follows the music switch even on music already playing: off gives 0, on
			// restores 1.
			assertEquals(1f, musica.getVolume(), 0);
			Sonidos.stopMusica();
			return null;
		});
	}

	@Test
	public void musicaQueNoSuenaYMusicaQueFalta() throws Exception {
		ventana.en(() -> {
			Field musica = Sonidos.class.getDeclaredField("musica");
			musica.setAccessible(true);
			// Clears the current music by reflection, so pause and dispose must cope with no music
			// loaded.
			musica.set(null, null);
			Sonidos.pauseMusica(false);
			Sonidos.pauseMusica(true);
			Sonidos.dispose();
			Sonidos.loadAllSonidos("fx");

			Audio audio = Gdx.audio;
			Array<Music> abiertas = new Array<>();
			// Audio backend that lists every music it opens and drops it on dispose, so the list
			// holds only musics still open.
			Gdx.audio = new MockAudio() {
				@Override
				public Music newMusic(FileHandle file) {
					Music nueva = new MockMusic() {
						boolean bucle;

						@Override
						public void setLooping(boolean isLooping) {
							bucle = isLooping;
						}

						@Override
						public boolean isLooping() {
							return bucle;
						}

						@Override
						public void dispose() {
							abiertas.removeValue(this, true);
						}
					};
					abiertas.add(nueva);
					return nueva;
				}
			};
			try {
				// Estas musicas nunca dicen sonar: se intenta una vez mas, con los mismos ajustes.
				Sonidos.loadAllMusicas("fx");
				Sonidos.playMusica("click.mp3");
				// The second play asks for no looping and gets it, and after loading and both
				// plays just one music is still open.
				assertFalse(Sonidos.playMusica("click.mp3", 0f, false).isLooping());
				assertEquals(1, abiertas.size);
			} finally {
				// Restored in finally, so a failed assertion cannot leave later tests on the
				// counting backend.
				Gdx.audio = audio;
			}
			return null;
		});
	}

	@Test
	public void utilidades() throws Exception {
		assertEquals(0, (int) DormeliaUtils.parseInt(""));
		assertEquals(12, (int) DormeliaUtils.parseInt("12"));
		// An empty string reads as 0, but non-numeric text throws.
		assertThrows(NumberFormatException.class, () -> DormeliaUtils.parseInt("doce"));
		assertEquals("click.mp3", DormeliaUtils.getFiles("fx", ".*\\.mp3")[0].name());
		// The pattern must match the whole file name: "mp3" alone finds nothing, while ".*\.mp3"
		// finds click.mp3.
		assertEquals(0, DormeliaUtils.getFiles("fx", "mp3").length);
		assertSame(DormeliaUtils.getFPSLogger(), DormeliaUtils.getFPSLogger());

		ventana.en(() -> {
			assertTrue(DormeliaUtils.getText("0", 40).getLineHeight() > DormeliaUtils.getText("0", 20).getLineHeight());

			// Uses its own preferences name, separate from the game's RidingHoodCatcher data.
			Db.openDb("libreria-test");
			Db.getDb().putInteger("record", 7);
			assertEquals(7, Db.getDb().getInteger("record"));

			ApplicationLogger anterior = Gdx.app.getApplicationLogger();
			Array<String> mensajes = new Array<>();
			Gdx.app.setApplicationLogger(new Lwjgl3ApplicationLogger() {
				@Override
				public void log(String tag, String message) {
					mensajes.add(message);
				}
			});
			Console.on();
			Console.log("uno");
			Console.off();
			Console.log("dos");
			// The logger is restored before the assertion, so a failure cannot leave capture in
			// place. Only "uno" was logged while the console was on.
			Gdx.app.setApplicationLogger(anterior);
			assertEquals("[uno]", mensajes.toString());
			return null;
		});
	}
}
