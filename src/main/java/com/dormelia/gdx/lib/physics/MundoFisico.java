/*
 * Wraps a Box2D World and keeps scene2d actors in step with it. addElemento builds a body from the
 * actor's position and size, scaled from pixels to world units. It stores that body as the actor's
 * user object and registers the actor. act then advances the world in fixed steps and copies each
 * body's position and angle back to its actor. Actors must be added through addElemento, because
 * actElemento casts every registered actor's user object to Body.
 */
package com.dormelia.gdx.lib.physics;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.ArrayList;

public  class MundoFisico  {

	 enum TipoFigura
	    {
	    	CIRCULAR,
	    	CAJA,
	    	POLIGONO
	    }
	 
	
	private static final  float PASO = 1/120f;
	private static final int VELOCIDAD_ITERACIONES = 8;
	private static final int POSICION_ITERACIONES = 3;
	/**
	 * Pixels per world unit: convertToWorld turns 74 pixels into 1 world unit, and
	 * convertFromWorld turns it back.
	 */
	private static  float FACTOR_CONVERSION = 74f;
	
	public static final BodyDef.BodyType TIPO_DINAMICO = BodyDef.BodyType.DynamicBody;
	public static final BodyDef.BodyType TIPO_ESTATICO = BodyDef.BodyType.StaticBody;
	public static final BodyDef.BodyType TIPO_CINEMATICO = BodyDef.BodyType.KinematicBody;
	
	private float acumulador ;	
	private World world;
	private ArrayList<Actor> elemento = new ArrayList<Actor>();
	
	public MundoFisico()
	{
		this(new Vector2(0, -9.8f), true);		
	}
	
	public MundoFisico(Vector2 gravedad)
	{
		 this(gravedad, true);
	} 
	
	public MundoFisico(Vector2 gravedad, boolean canSleep )
	{
		world = new World( gravedad , canSleep);				
	}
	
	public World getWorld()
	{
		return world;
	}
	
	/**
	 * Time is accumulated so the world always advances by the fixed PASO. A frame delta of 1/60 s
	 * gives about two steps, and any remainder below one step waits for the next call.
	 */
	public void act(float delta)
	{
	  acumulador  += delta;								 					
		
		while(acumulador  > PASO)
		{							
			world.step(PASO, VELOCIDAD_ITERACIONES, POSICION_ITERACIONES);
			acumulador  -= PASO;
			// Actors are updated after every step, so after act they show the latest simulated
			// state.
			actElemento();
		}	
	}
	
	
	private void actElemento()
	{
		Body bd;
								
		for(Actor e : elemento)
		{
		   // The cast holds because the list is only filled by addElemento, and crearFisicasActor
		   // sets the body as user object before the actor is added.
		   bd = (Body)e.getUserObject();
		   e.setX(convertFromWorld(bd.getPosition().x));	
		   e.setY(convertFromWorld(bd.getPosition().y));
		   e.setRotation(bd.getAngle() * MathUtils.radiansToDegrees);
		}
		
	}
	
	public void addElemento(Actor actor, BodyDef.BodyType tipoCuerpo, TipoFigura tipoFigura)
	{
		crearFisicasActor(actor, tipoCuerpo, tipoFigura);
		elemento.add(actor);
	}
	
	/**
	 * Linear search that returns the first actor whose name equals the given one, or null when
	 * none matches.
	 */
	public Actor getElemento(String name)
	{
		Actor retorno = null;
				
		for(Actor a : elemento)
		{
			if(a.getName() != null && a.getName().equals(name) )
			{
				retorno = a;
				break;
			}
				
		}
		
		return retorno;
		
	}
	
	private void crearFisicasActor(Actor actor, BodyDef.BodyType tipoCuerpo, TipoFigura tipoFigura)
	{		
		//Definimos la geometira de la figura fisica
		BodyDef bd = new BodyDef();
		// The body origin is placed at the actor's X and Y, each divided by the conversion factor.
		bd.position.set(convertToWorld(actor.getX()), convertToWorld(actor.getY()));
		bd.type = tipoCuerpo; 
		Float width = convertToWorld(actor.getWidth());
		Float height = convertToWorld(actor.getHeight());		
		// The radius is half the shorter side. A 148 by 74 pixel actor becomes 2 by 1 world units,
		// so its radius is 0.5.
		Float radius =  width > height ? height/2f : width/2f;		
		// The shapes are centred on the actor, whose bottom-left corner is the body origin.
		Vector2 centro = new Vector2(width/2f, height/2f);
		Shape shape = null;
		
		switch(tipoFigura)
		{			
			case CIRCULAR :
				shape = new CircleShape();
				((CircleShape)shape).setRadius(radius);
				((CircleShape)shape).setPosition(centro);
			break;
			
			// CAJA falls through into POLIGONO after both sides are set to half the shorter side.
			// For the 2 by 1 actor, height and width become 0.5, so setAsBox(0.25, 0.25) makes a
			// 0.5 square, while POLIGONO keeps the full 2 by 1 box.
			case CAJA : height = width > height ? height/2f : width/2f;
				width = height;
			case POLIGONO :
				shape = new PolygonShape();
				((PolygonShape)shape).setAsBox(width/2f, height/2f, centro, 0f);
			break;	
			
			default :
			break;
		} 			
		
		// aplicamos las propiedades del elemento a la figura
		FixtureDef fd = new FixtureDef();
		// Only the shape is set, so density, friction and restitution keep FixtureDef's defaults.
		fd.shape = shape;
		
		Body oBody = world.createBody(bd);
		oBody.createFixture(fd);	
		shape.dispose();
		
		actor.setUserObject(oBody);
	}
	
	private float convertToWorld(float x )
	{
		return x / FACTOR_CONVERSION;
	}
	
	private float convertFromWorld(Float x )
	{
		return x * FACTOR_CONVERSION;
	}
	
	/**
	 * Static so other code can convert between pixels and world units with the same factor.
	 */
	public static float getFactorConversion()
	{
		return FACTOR_CONVERSION;
	}
}
