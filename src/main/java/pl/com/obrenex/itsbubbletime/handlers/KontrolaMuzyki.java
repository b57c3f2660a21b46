/*
 * Draws two on/off icons onto a scene, one for music and one for sound effects. Each is an
 * AnimatedSprite where tile 0 means on and tile 1 means off. A touch flips the tile, sets the
 * matching static flag on ItsBubbleTime and saves it to ItsBubbleTime.SP under "muzikControl" or
 * "soundControl". A lokal value of "pause" selects the game music and the pause-screen layout; any
 * other value selects the menu music and the menu corners. Both icons start from the current
 * flags, so those must be loaded before drawing.
 */
package pl.com.obrenex.itsbubbletime.handlers;

import android.content.SharedPreferences;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;

import pl.com.obrenex.itsbubbletime.ItsBubbleTime;

//KONTROLA NAD MUZYKĄ

public class KontrolaMuzyki {
	
	private ItsBubbleTime activity = ItsBubbleTime.getInstance();
	
	public KontrolaMuzyki(){}
	
	//RYSUJ IKONĘ DO KONTROLI MUZYKĄ
	public void rysujIkoneMuzyka(Scene sc, final String lokal){

		
		final AnimatedSprite sound = new AnimatedSprite(0, 0, activity.menu_sound, activity.getVertexBufferObjectManager()){

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				SharedPreferences.Editor editor;
				// Only ACTION_DOWN toggles, so one tap flips the icon once, however long the
				// finger stays down.
				switch (pSceneTouchEvent.getAction()) {
					case TouchEvent.ACTION_DOWN:
						// Tile 1 is off, so this branch turns music on. It restarts the track from
						// the beginning, at volume 0.2 in game and 0.7 in the menu.
						if(this.getCurrentTileIndex() == 1){
							this.setCurrentTileIndex(0);
							if(lokal.equals("pause")){
								activity.game_music.seekTo(0);
								activity.game_music.setVolume(0.2f);
								activity.game_music.play();
							}else{
								activity.menu_music.seekTo(0);
								activity.menu_music.setVolume(0.7f);
								activity.menu_music.play();
							}
							ItsBubbleTime.kontroler_muzyki = true;
							//ZAPISZ DO PLIKU MUZYKA WŁĄCZONA
							editor = ItsBubbleTime.SP.edit();
							editor.putBoolean("muzikControl", true);
						    // commit writes the preference before returning, so the choice
						    // survives a restart.
						    editor.commit();
						}else{
							this.setCurrentTileIndex(1);
							if(lokal.equals("pause")){
								// Turning off only pauses the track that is actually playing.
								if(activity.game_music.isPlaying()){
									activity.game_music.pause();
								}
							}else{
								if(activity.menu_music.isPlaying()){
									activity.menu_music.pause();
								}
							}
							
							ItsBubbleTime.kontroler_muzyki = false;
							//ZAPISZ DO PLIKU MUZYKĘ WYŁĄCZONĄ
							editor = ItsBubbleTime.SP.edit();
							editor.putBoolean("muzikControl", false);
						    editor.commit();
						}
						
						break;

				}
				// Returning true for every action consumes the touch.
				return true;
			}
			
			
		};
		
		if(ItsBubbleTime.kontroler_muzyki){
			sound.setCurrentTileIndex(0);
		}else{
			sound.setCurrentTileIndex(1);
		}
		
		// On the pause screen, the icon sits one icon width right of centre and 64 px above the
		// middle; for a 480 by 800 camera and a 64 px icon that is x 304, y 336. Otherwise it sits
		// in the bottom-right corner, 16 px from the right edge.
		if(lokal.equals("pause")) sound.setPosition((activity.camera.getWidth()/2) + sound.getWidth() , (activity.camera.getHeight()/2) - 64);
		else sound.setPosition(activity.camera.getWidth() - sound.getWidth() -16 , activity.camera.getHeight() - (sound.getHeight()*2) + 8);
		sc.attachChild(sound);
		// Without registering the touch area, onAreaTouched is never called.
		sc.registerTouchArea(sound);
	}
	
	//KONTROLA DŹWIĘKU
	public void rysujIkoneMuzyka2(Scene sc, final String lokal){

		final AnimatedSprite sound2 = new AnimatedSprite(0, 0, activity.menu_sound2, activity.getVertexBufferObjectManager()){

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				SharedPreferences.Editor editor;
				switch (pSceneTouchEvent.getAction()) {
					case TouchEvent.ACTION_DOWN:
						// Only the flag and the preference change here; no sound is started or
						// stopped.
						if(this.getCurrentTileIndex() == 1){
							this.setCurrentTileIndex(0);
							
							ItsBubbleTime.kontroler_dzwieku = true;
							//ZAPISZ DO PLIKU DŹWIĘK WŁĄCZONY
							editor = ItsBubbleTime.SP.edit();
							editor.putBoolean("soundControl", true);
						    editor.commit();
						}else{
							this.setCurrentTileIndex(1);
							
							ItsBubbleTime.kontroler_dzwieku = false;
							//ZAPISZ DO PLIKU DŹWIĘK WYŁĄCZONY
							editor = ItsBubbleTime.SP.edit();
							editor.putBoolean("soundControl", false);
						    editor.commit();
						}
						
						break;
					
				}
				return true;
			}		
		};
		
		if(ItsBubbleTime.kontroler_dzwieku){
			sound2.setCurrentTileIndex(0);
		}else{
			sound2.setCurrentTileIndex(1);
		}
		
		// On the pause screen, the icon sits one and a quarter icon widths left of centre and 8 px
		// below the middle. In the menu, it sits bottom-left, 8 px from the left edge.
		if(lokal.equals("pause")) sound2.setPosition((activity.camera.getWidth()/2) - sound2.getWidth() - (sound2.getWidth()/4) , (activity.camera.getHeight()/2) + 8);
		else sound2.setPosition(8 , activity.camera.getHeight() - sound2.getHeight() - (sound2.getHeight()/2) -16);
		sc.attachChild(sound2);
		sc.registerTouchArea(sound2);
	}
	
	
}
