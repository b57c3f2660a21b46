/*
 * Builds the animated main-menu background. animujTlo creates four mist sprites and eight bubble
 * sprites from the activity's texture regions, gives each one modifiers through the helper methods
 * below, sets fixed transparencies and attaches everything to the given scene. Each helper wraps
 * one AndEngine modifier. The plain ones loop it forever with LoopEntityModifier, and the ones
 * ending in "One" register it once, so it stops at its end value.
 */
package pl.com.obrenex.itsbubbletime.handlers;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;

import pl.com.obrenex.itsbubbletime.ItsBubbleTime;

//KLASA ODPOWIEDZIALNA ZA ANIMACJĘ W MENU GŁÓWNYM

public class AnimacjeMenu {

	/**
	 * Read once when the object is created, so ItsBubbleTime's instance must exist, with its
	 * texture regions loaded, before an AnimacjeMenu is built.
	 */
	private ItsBubbleTime activity = ItsBubbleTime.getInstance();
	
	
	public AnimacjeMenu(){}
	
	// TWORZ OBIEKTY DO ANIMACJI
	public void animujTlo(Scene sc){
		
		Sprite mgielka = new Sprite(0, 0, activity.mgielkaTR, activity.getVertexBufferObjectManager());
		Sprite mgielka2 = new Sprite(0, 0, activity.mgielkaTR, activity.getVertexBufferObjectManager());
		Sprite mgielka3 = new Sprite(0, 0, activity.mgielkaTR, activity.getVertexBufferObjectManager());
		Sprite mgielka4 = new Sprite(0, 0, activity.mgielkaTR, activity.getVertexBufferObjectManager());
		// The tiled bubble region is one shared object, and its current tile is changed before
		// each Sprite is built. Each bubble is therefore created while the tile chosen just above
		// it is selected, and reordering these lines changes which tile a sprite is made with.
		activity.bubblesTR.setCurrentTileIndex(0);
		Sprite bubble1 = new Sprite(0, 0, activity.bubblesTR, activity.getVertexBufferObjectManager());
		activity.bubblesTR.setCurrentTileIndex(1);
		Sprite bubble2 = new Sprite(150, 0, activity.bubblesTR, activity.getVertexBufferObjectManager());
		activity.bubblesTR.setCurrentTileIndex(2);
		Sprite bubble3 = new Sprite(300, 0, activity.bubblesTR, activity.getVertexBufferObjectManager());
		activity.bubblesTR.setCurrentTileIndex(3);
		Sprite bubble4 = new Sprite(50, 0, activity.bubblesTR, activity.getVertexBufferObjectManager());
		
		// Bubbles 5 to 8 reuse the same four tiles at other x positions. Only the x set in the
		// constructor stays fixed; y is driven by the movement loops.
		activity.bubblesTR.setCurrentTileIndex(0);
		Sprite bubble5 = new Sprite(200, 0, activity.bubblesTR, activity.getVertexBufferObjectManager());
		activity.bubblesTR.setCurrentTileIndex(3);
		Sprite bubble6 = new Sprite(380, 0, activity.bubblesTR, activity.getVertexBufferObjectManager());
		activity.bubblesTR.setCurrentTileIndex(1);
		Sprite bubble7 = new Sprite(100, 0, activity.bubblesTR, activity.getVertexBufferObjectManager());
		activity.bubblesTR.setCurrentTileIndex(2);
		Sprite bubble8 = new Sprite(220, 0, activity.bubblesTR, activity.getVertexBufferObjectManager());
		
		// Each mist rises from y 900 to -300 (or -200) and then jumps back to the start. mgielka
		// takes 10 s for this, about 120 px per second. mgielka3 gets no movement and stays at the
		// origin.
		animRuchGora(mgielka, 10, 900,-300);
		animRuchGora(mgielka2, 15, 900,-200);
		animRuchGora(mgielka4, 20, 900,-200);
		
		// Bubbles start lower than the mists (1000 to 1400) and have shorter times, so they rise
		// faster. For example, bubble5 goes from 1200 to -400 in 5 s, which is 320 px per second.
		animRuchGora(bubble1, 8, 1000,-200);
		animRuchGora(bubble2, 10, 1000,-200);
		animRuchGora(bubble3, 7, 1000,-300);
		animRuchGora(bubble4, 7, 1300,-200);
		animRuchGora(bubble5, 5, 1200,-400);
		animRuchGora(bubble6, 7, 1400,-200);
		animRuchGora(bubble6, 7, 1400,-200);
		animRuchGora(bubble7, 9, 1200,-200);
		animRuchGora(bubble8, 5, 1000,-100);
		
		// A full turn from 0 to 360 degrees, repeated, so bubble4 spins once every 2 s. Bubbles 7
		// and 8 are not rotated.
		animRuchObracaj(bubble1, 3, 0, 360);
		animRuchObracaj(bubble2, 5, 0, 360);
		animRuchObracaj(bubble3, 4, 0, 360);
		animRuchObracaj(bubble4, 2, 0, 360);
		animRuchObracaj(bubble5, 7, 0, 360);
		animRuchObracaj(bubble6, 3, 0, 360);
		
		// Each scale loop grows and then shrinks, with the given time for each half, so a mist
		// pulses between 0.9 and 1 over a 4 s cycle.
		animSkalujInOut(mgielka, 2, 0.9f, 1f);
		animSkalujInOut(mgielka2, 2, 0.9f, 1f);
		animSkalujInOut(mgielka3, 2, 0.9f, 1f);
		animSkalujInOut(mgielka4, 2, 0.9f, 1f);
		
		animSkalujInOut(bubble1, 2, 0.4f, 0.5f);
		animSkalujInOut(bubble2, 2, 0.5f, 0.6f);
		animSkalujInOut(bubble4, 2, 0.4f, 0.5f);
		animSkalujInOut(bubble5, 2, 0.5f, 0.6f);
		// bubble3 and bubble6 swing much wider and slower: bubble3 goes from 0.2 to 0.7 and back
		// in 8 s.
		animSkalujInOut(bubble3, 4, 0.2f, 0.7f);
		animSkalujInOut(bubble6, 4, 0.3f, 1f);
		animSkalujInOut(bubble7, 2, 0.5f, 0.6f);
		animSkalujInOut(bubble8, 2, 0.4f, 0.5f);
	
		// Not looped: mgielka3 fades in once, from invisible to 0.9 over 10 s, and then keeps that
		// alpha.
		mgielka3.registerEntityModifier(new AlphaModifier(10, 0, 0.9f));

		// Fixed alphas; bubble2, bubble3 and bubble8 keep the sprite default.
		bubble1.setAlpha(0.5f);
		bubble4.setAlpha(0.8f);
		bubble5.setAlpha(0.7f);
		bubble6.setAlpha(0.6f);
		bubble7.setAlpha(0.3f);
		
		// Attach order is draw order, so the mists are drawn behind the bubbles.
		sc.attachChild(mgielka);
		sc.attachChild(mgielka2);
		sc.attachChild(mgielka3);
		sc.attachChild(mgielka4);
		sc.attachChild(bubble1);
		sc.attachChild(bubble2);
		sc.attachChild(bubble3);
		sc.attachChild(bubble4);
		sc.attachChild(bubble5);
		sc.attachChild(bubble6);
		sc.attachChild(bubble7);
		sc.attachChild(bubble8);
		
		// With culling on, a sprite outside the camera is not drawn. This covers the parts of each
		// loop spent below or above the screen.
		mgielka.setCullingEnabled(true);
		mgielka2.setCullingEnabled(true);
		mgielka3.setCullingEnabled(true);
		mgielka4.setCullingEnabled(true);
		bubble1.setCullingEnabled(true);
		bubble2.setCullingEnabled(true);
		bubble3.setCullingEnabled(true);
		bubble4.setCullingEnabled(true);
		bubble5.setCullingEnabled(true);
		bubble6.setCullingEnabled(true);
		bubble7.setCullingEnabled(true);
		bubble8.setCullingEnabled(true);

	}
	
	// ANIMUJ RUCH PIONOWY SPRITA
	public void animRuchGora(Sprite spr, int time, int startY, int endY){
		// LoopEntityModifier without a count repeats without end, and each pass restarts at
		// startY.
		MoveYModifier anim1 = new MoveYModifier(time, startY, endY);
		spr.registerEntityModifier(new LoopEntityModifier(anim1));	
	}
	
	// ANIMUJ RUCH POZIOMY SPRITA
	public void animRuchLeft(Sprite spr, int time, int startX, int endX){
		// Moves to endX and back to startX, so one cycle takes twice the given time.
		SequenceEntityModifier anim1 = new SequenceEntityModifier(new MoveXModifier(time, startX, endX), new MoveXModifier(time, endX, startX));
		spr.registerEntityModifier(new LoopEntityModifier(anim1));	
	}
	
	// ANIMUJ RUCH PIONOWY SPRITA JEDNORAZOWO
	public void animRuchGoraOne(Sprite spr, int time, int startY, int endY){
		MoveYModifier anim1 = new MoveYModifier(time, startY, endY);
		// Registered without a loop, the move runs once and the sprite stays at endY.
		spr.registerEntityModifier(anim1);	
	}
	
	// ANIMUJ OBRACANIE SPRITA
	public void animRuchObracaj(Sprite spr, float time, int kat0, int kat360){
		// Angles are in degrees. Looping a full turn from 0 to 360 looks like continuous spinning
		// because 360 and 0 are the same pose.
		RotationModifier anim1 = new RotationModifier(time, kat0, kat360);
		spr.registerEntityModifier(new LoopEntityModifier(anim1));	
	}
	
	//ANIMUJ OBRACANIE SPRITA JEDNORAZOWO
	public void animRuchObracajOne(Sprite spr, float time, int kat0, int kat360){
		RotationModifier anim1 = new RotationModifier(time, kat0, kat360);
		spr.registerEntityModifier(anim1);	
	}
	
	//ANIMUJ PRZEZROCZYSTOSĆ SPRITA
	public void animRuchAlpha(Sprite spr, float time, float From, float To){
		AlphaModifier anim1 = new AlphaModifier(time, From, To);
		spr.registerEntityModifier(new LoopEntityModifier(anim1));	
	}
	
	// ANIMUJ PRZEZROCZYSTOSĆ SPRITA JEDNORAZOWO
	public void animRuchAlphaOne(Sprite spr, float time, float From, float To){
		AlphaModifier anim1 = new AlphaModifier(time, From, To);
		spr.registerEntityModifier(anim1);	
	}
	
	// ANIMUJ SKALOWANIE SPRITA TAM I Z POWROTEM
	public void animSkalujInOut(Sprite spr, float time, float From, float To){
		// Each half lasts the given time, so one pulse takes twice that.
		SequenceEntityModifier anim1 = new SequenceEntityModifier(new ScaleModifier(time, From, To), new ScaleModifier(time, To, From));
		spr.registerEntityModifier(new LoopEntityModifier(anim1));	
	}
	
	// ANIMUJ SKALOWANIE SPRITA TAM I Z POWROTEM JEDNORAZOWO
	public void animSkalujInOutOne(Sprite spr, int time, float From, float To){
		// Runs a single pulse and leaves the sprite at the From scale.
		SequenceEntityModifier anim1 = new SequenceEntityModifier(new ScaleModifier(time, From, To), new ScaleModifier(time, To, From));
		spr.registerEntityModifier(anim1);	
	}
	
}
