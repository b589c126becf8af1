/*
 * Standalone Box2D demo. create sets up a camera whose 480 by 320 viewport is centred, so world
 * coordinates map directly to view units with the origin at the bottom left. It also builds a
 * world with strong downward gravity, a static floor and a bouncing ball. render clears the
 * screen, draws the world through the debug renderer and then advances it by one fixed step, so
 * each frame shows the state from before that frame's step.
 */
package com.dormelia.gdx.lib.physics;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;

public class box2dPrueba implements ApplicationListener {
	 
	OrthographicCamera camara;
	Box2DDebugRenderer debugDelRenderizador;
	World mundo;
	
	//constantes que usaremos para controlar  la simulacion del mundo
	static final float PASOS_CAJA = 1/60f;
	static final int VELOCIDAD_ITERACION_CAJA = 6;
	static final int POSICION_ITERACION_CAJA = 2;
 
	@Override
	public void create() {		
		camara = new OrthographicCamera();
		camara.viewportHeight = 320F;
		camara.viewportWidth = 480F;
		camara.position.set(camara.viewportWidth * .5f, camara.viewportHeight * .5f,
				0f);
		camara.update();
 
		/**
		 * Metemos en mundo y creamos el tema de gravedad y asleep  se utiliza para defina si se quiere que sea parte el metodo 
		 * sleep si el cuerpo se mantenga la mayor parte del tiempo quieto y por tanto ahorra tiempo de cpu
		 */
		mundo = new World(new Vector2(0, -100), true);
				
		//############################ DEFINICION DEL PISO ########################################
		// Creamos el piso estatico el cual es editable por las que las  fuerzas de la simulacion
		BodyDef defCuerpoPiso = new BodyDef();		
		// The body type is left at BodyDef's default, static, so the floor never moves.
		defCuerpoPiso.position.set(new Vector2(0,10)); //colocamos ua altura de 10 unidades
		Body cuerpoPiso = mundo.createBody(defCuerpoPiso);
				
		//-------- Geometria del piso
		PolygonShape formaPiso = new PolygonShape();
		// setAsBox takes half extents, so the floor is 1920 wide and 20 tall, centred on (0, 10).
		// It covers y from 0 to 20 and x from -960 to 960.
		formaPiso.setAsBox(camara.viewportWidth * 2, 10); //hacemos una caja mas del doble de largo de  la pantalla
		// Density 0 fits a static body, which has no mass.
		cuerpoPiso.createFixture(formaPiso, 0);
		formaPiso.dispose();
		
		
		//############################ DEFINICION bola ########################################
		BodyDef defCuerpoPelota = new BodyDef();
		defCuerpoPelota.type = BodyDef.BodyType.DynamicBody;
		// The ball starts at the view centre, (240, 160), which is 140 units above the top of the
		// floor.
		defCuerpoPelota.position.set(camara.viewportWidth / 2 , camara.viewportHeight / 2 );  
									
		Body cuerpoPelota = mundo.createBody(defCuerpoPelota);
		
		CircleShape formaCirculo = new CircleShape();
		formaCirculo.setRadius(5f);
		
		FixtureDef defFixture = new FixtureDef();
		defFixture.shape = formaCirculo;
		defFixture.density = 1f;
		defFixture.friction = 0f;
		// Restitution 1 with zero friction makes the ball rebound to about its drop height on
		// every bounce.
		defFixture.restitution = 1f;
		
		cuerpoPelota.createFixture(defFixture);
		formaCirculo.dispose();
		
		//iniciamos el renderizador de Box2D
		debugDelRenderizador = new Box2DDebugRenderer();
	}
 
	@Override
	public void dispose() {
		mundo.dispose();
		debugDelRenderizador.dispose();
	}
 
	@Override
	public void render() {
		
			// limpiamos la pantalla con un fondo negro
			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
			debugDelRenderizador.render(mundo, camara.combined);
 
			// actualizamos el mundo con el limite de velocidad y posicion de las iteraciones
			mundo.step(PASOS_CAJA, VELOCIDAD_ITERACION_CAJA, POSICION_ITERACION_CAJA);		
		
	}
 
	@Override
	public void resize(int width, int height) {
 
	}
 
	@Override
	public void pause() {
 
	}
 
	@Override
	public void resume() {
 
	}
}
