/*
 * Checks the physics wrapper in two ways: directly, without a window, by adding actors as bodies
 * and stepping the world; and through the desktop launcher's box2dPrueba mode in a real window.
 * Each added actor keeps its body in its user object, and act copies the body's position and angle
 * back to the actor.
 */
package com.dormelia.gdx.lib.physics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.dormelia.Ventana;
import com.dormelia.ridinghood.catcher.desktop.DesktopLauncher;

import org.junit.Test;

public class MundoFisicoTest {

	@Test
	public void losCuerposMuevenYGiranASusActores() {
		MundoFisico mundo = new MundoFisico();
		Actor suelo = new Actor();
		suelo.setBounds(0, 0, 740, 148);
		mundo.addElemento(suelo, MundoFisico.TIPO_ESTATICO, MundoFisico.TipoFigura.POLIGONO);
		Actor bola = new Actor();
		bola.setName("bola");
		bola.setBounds(148, 370, 74, 74);
		mundo.addElemento(bola, MundoFisico.TIPO_DINAMICO, MundoFisico.TipoFigura.CIRCULAR);
		Actor caja = new Actor();
		caja.setName("caja");
		caja.setBounds(0, 0, 148, 74);
		mundo.addElemento(caja, MundoFisico.TIPO_ESTATICO, MundoFisico.TipoFigura.CAJA);
		((Body) caja.getUserObject()).setTransform(0, 0, MathUtils.HALF_PI);

		mundo.act(0.5f);
		assertTrue(bola.getY() < 370);
		assertEquals(148, bola.getX(), 0.01f);
		// Turning the static box's body by half pi shows up as 90 degrees of actor rotation after
		// one step.
		assertEquals(90, caja.getRotation(), 0.01f);
		assertSame(caja, mundo.getElemento("caja"));
		assertNull(mundo.getElemento("nada"));

		// La bola se posa sobre el suelo tal como se dibujan los dos.
		mundo.act(3f);
		// After 3.5 s in all, the ball's bottom rests near Y 148, the top of the 148-high ground,
		// within 1.5.
		assertEquals(148, bola.getY(), 1.5f);
	}

	@Test
	public void laBolaDeBox2dPruebaCaeYRebota() throws Exception {
		Ventana ventana = new Ventana(() -> DesktopLauncher.main(new String[] {"box2dPrueba"}));
		try {
			Body bola = ventana.en(() -> {
				Array<Body> cuerpos = new Array<>();
				((box2dPrueba) Gdx.app.getApplicationListener()).mundo.getBodies(cuerpos);
				for (Body cuerpo : cuerpos)
					if (cuerpo.getType() == BodyDef.BodyType.DynamicBody) return cuerpo;
				return null;
			});
			// First the ball falls, so its vertical speed is negative; then a bounce makes it
			// positive.
			ventana.esperar(() -> bola.getLinearVelocity().y < 0);
			ventana.esperar(() -> bola.getLinearVelocity().y > 0);
			// After the bounce, the ball is still above Y 20.
			assertTrue(ventana.en(() -> bola.getPosition().y) > 20);
		} finally {
			ventana.cerrar();
		}
	}
}
