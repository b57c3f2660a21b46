/*
 * Shows a splash image as an AndEngine scene, loads the game's textures, music, sounds and fonts
 * into fields of the shared ItsBubbleTime activity, and then switches to the menu. The constructor
 * attaches the splash sprite and registers a 3-second DelayModifier on the scene. The modifier's
 * start callback does all the loading and its finish callback calls wlaczGre. Because finish
 * always follows start, every resource field is assigned before the Menu is built. The activity
 * instance is the shared state: it supplies the texture, font, music and sound managers and holds
 * each loaded resource for later scenes.
 */
package pl.com.obrenex.itsbubbletime;

import android.graphics.Color;
import android.util.Log;

import java.io.IOException;

import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.util.modifier.IModifier;

/**
 * Scene subclass whose only job is to hold the splash sprite and drive the timed load-then-switch
 * sequence through its own entity modifier.
 */
public class SplashScreen extends Scene {

	/**
	 * Read during field initialisation, before the constructor body runs, so ItsBubbleTime must
	 * already have set its singleton before a SplashScreen is created.
	 */
	private ItsBubbleTime activity= ItsBubbleTime.getInstance();
	/**
	 * Full-screen splash image; it is the only child of this scene.
	 */
	private Sprite splashBackground;

	/**
	 * Builds the visible splash first and only then schedules loading, so the splash image is
	 * attached before any other resource is touched.
	 */
	public SplashScreen() {
		// Placed at the origin with no size given, so it takes the size of the splash_background
		// region, which the activity must have loaded before this scene exists.
		splashBackground=new Sprite(0, 0, activity.splash_background, activity.getVertexBufferObjectManager());
		attachChild(splashBackground);
		// Only registers the timed modifier; no loading happens during construction.
		loadResources();
	}

	/**
	 * Schedules loading and the scene switch on one DelayModifier instead of doing them directly.
	 * The work then runs inside the scene's update rather than in the constructor.
	 */
	private void loadResources() {
		// The 3f is seconds of scene update time; the modifier starts on the first update and
		// finishes once that much time has been accumulated.
		DelayModifier dMod = new DelayModifier(3f, new IEntityModifier.IEntityModifierListener() {

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
				// Runs once, after onModifierStarted has returned, so the menu is created only
				// when every field below has been assigned.
				wlaczGre();
			}

			// Does all resource creation in one pass when the delay begins. Each image uses its
			// own BitmapTextureAtlas with the picture at offset 0,0, so an atlas must be at least
			// as large as its image.
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
				//###############Background of the menu###############
				BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

				// 480 by 800 is the atlas size shared by all full-screen backgrounds below; each
				// holds exactly one image.
				activity.menu_backgroundTextureAtlas = new BitmapTextureAtlas(
						activity.getTextureManager(), 480, 800);
				// Column and row counts of 1 and 1 give a tiled region with a single tile covering
				// the whole image.
				activity.menu_background = BitmapTextureAtlasTextureRegionFactory
						.createTiledFromAsset(
								activity.menu_backgroundTextureAtlas, activity,
								"menu_screen.png", 0, 0,1 , 1);
				// load() hands the atlas to the texture manager so the region can be drawn. A
				// region whose atlas was never loaded has no texture behind it.
				activity.menu_backgroundTextureAtlas.load();
				//###############Background of the info###############
				activity.gi_backgroundTextureAtlas = new BitmapTextureAtlas(
						activity.getTextureManager(), 480, 800);
				activity.gi_background = BitmapTextureAtlasTextureRegionFactory
						.createTiledFromAsset(
								activity.gi_backgroundTextureAtlas, activity,
								"game_info.png", 0, 0,1 , 1);
				activity.gi_backgroundTextureAtlas.load();
				//####info_background2####
				activity.gi2_backgroundTextureAtlas = new BitmapTextureAtlas(
						activity.getTextureManager(), 480, 800);
				activity.gi2_background = BitmapTextureAtlasTextureRegionFactory
						.createTiledFromAsset(
								activity.gi2_backgroundTextureAtlas, activity,
								"game_info2.png", 0, 0,1 , 1);
				activity.gi2_backgroundTextureAtlas.load();
				//###############Background of the highscores###############
				activity.hs_backgroundTextureAtlas = new BitmapTextureAtlas(
						activity.getTextureManager(), 480, 800);
				activity.hs_background = BitmapTextureAtlasTextureRegionFactory
						.createTiledFromAsset(
								activity.hs_backgroundTextureAtlas, activity,
								"highScores.png", 0, 0,1 , 1);
				activity.hs_backgroundTextureAtlas.load();
				//###############Background of the game###############
				activity.game_backgroundTextureAtlas = new BitmapTextureAtlas(
						activity.getTextureManager(), 480, 800);
				activity.game_background = BitmapTextureAtlasTextureRegionFactory
						.createTiledFromAsset(
								activity.game_backgroundTextureAtlas, activity,
								"game.png", 0, 0,1 , 1);
				activity.game_backgroundTextureAtlas.load();
				//###############Player lifes###############
				activity.gamelifeTextureAtlas = new BitmapTextureAtlas(
						activity.getTextureManager(), 350, 186);
				// Tiles are cut from the image size divided by columns and rows. A 350 by 186
				// lifes.png split 1 by 2 would give two tiles, each 350 wide and 93 tall.
				activity.gamelife = BitmapTextureAtlasTextureRegionFactory
						.createTiledFromAsset(activity.gamelifeTextureAtlas,
								activity, "lifes.png", 0, 0, 1, 2);
				activity.gamelifeTextureAtlas.load();
				
				//###############Bubbles###############
				BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
				
				//###############Bubble Gielka###############
				activity.mgielkaTextureAtlas = new BitmapTextureAtlas(
						activity.getTextureManager(), 480, 800);
				activity.mgielkaTR = BitmapTextureAtlasTextureRegionFactory
						.createTiledFromAsset(activity.mgielkaTextureAtlas, activity,
								"mgielka.png", 0, 0,1 , 1);
				activity.mgielkaTextureAtlas.load();

				
				
				
				//###############Menu buttons###############
				activity.menu_menubuttonsBtnTextureAtlas = new BitmapTextureAtlas(
						activity.getTextureManager(), 369, 303);
				// Three tiles stacked vertically; if menuButtons.png fills its 369 by 303 atlas,
				// each tile is 369 by 101.
				activity.menu_menubuttonsBtn = BitmapTextureAtlasTextureRegionFactory
						.createTiledFromAsset(
								activity.menu_menubuttonsBtnTextureAtlas,
								activity, "menuButtons.png", 0, 0, 1, 3);
				activity.menu_menubuttonsBtnTextureAtlas.load();
				//###############Sound button###############
				activity.menu_soundTextureAtlas = new BitmapTextureAtlas(
						activity.getTextureManager(), 180, 90);
				// Two tiles side by side; at 180 by 90 each tile is 90 by 90. The icon atlas below
				// uses the same 2 by 1 split at 224 by 112.
				activity.menu_sound = BitmapTextureAtlasTextureRegionFactory
						.createTiledFromAsset(activity.menu_soundTextureAtlas,
								activity, "sound2.png", 0, 0, 2, 1);
				activity.menu_soundTextureAtlas.load();
				//###############Sound icon###############
				activity.menu_sound2TextureAtlas = new BitmapTextureAtlas(
						activity.getTextureManager(), 224, 112);
				activity.menu_sound2 = BitmapTextureAtlasTextureRegionFactory
						.createTiledFromAsset(activity.menu_sound2TextureAtlas,
								activity, "sound_icon.png", 0, 0, 2, 1);
				activity.menu_sound2TextureAtlas.load();
				//###############High Scores buttons###############
				activity.hs_buttonsTextureAtlas =new BitmapTextureAtlas(
						activity.getTextureManager(), 350, 186);
				activity.hs_buttons= BitmapTextureAtlasTextureRegionFactory
						.createTiledFromAsset(activity.hs_buttonsTextureAtlas,
								activity,"highscores_buttons.png", 0, 0, 1, 2);
				activity.hs_buttonsTextureAtlas.load();
				//###############Standard Bubbles###############
				activity.bubblesTextureAtlas = new BitmapTextureAtlas(
						activity.getTextureManager(), 576, 384);
				// A 3 by 2 grid gives six tiles indexed 0 to 5 row by row. At 576 by 384 each tile
				// is 192 by 192. The babel and sbabel sets below use the same grid and atlas size.
				activity.bubblesTR = BitmapTextureAtlasTextureRegionFactory
						.createTiledFromAsset(activity.bubblesTextureAtlas, activity,
								"bubbles.png", 0, 0,3 , 2);
				activity.bubblesTextureAtlas.load();
				//################Babels-game1###############
				activity.gbabel1_TextureAtlas = new BitmapTextureAtlas(
						activity.getTextureManager(), 576, 384);
				activity.gbabel1= BitmapTextureAtlasTextureRegionFactory
						.createTiledFromAsset(activity.gbabel1_TextureAtlas, activity,
								"babel1_game.png", 0, 0,3 , 2);
				activity.gbabel1_TextureAtlas.load();
				//################Babels-game2###############
				activity.gbabel2_TextureAtlas = new BitmapTextureAtlas(
						activity.getTextureManager(), 576, 384);
				activity.gbabel2= BitmapTextureAtlasTextureRegionFactory
						.createTiledFromAsset(activity.gbabel2_TextureAtlas, activity,
								"babel2_game.png", 0, 0,3 , 2);
				activity.gbabel2_TextureAtlas.load();
				//################Babels-game3###############
				activity.gbabel3_TextureAtlas = new BitmapTextureAtlas(
						activity.getTextureManager(), 576, 384);
				activity.gbabel3= BitmapTextureAtlasTextureRegionFactory
						.createTiledFromAsset(activity.gbabel3_TextureAtlas, activity,
								"babel3_game.png", 0, 0,3 , 2);
				activity.gbabel3_TextureAtlas.load();
				//################Babels-game4###############
				activity.gbabel4_TextureAtlas = new BitmapTextureAtlas(
						activity.getTextureManager(), 576, 384);
				activity.gbabel4= BitmapTextureAtlasTextureRegionFactory
						.createTiledFromAsset(activity.gbabel4_TextureAtlas, activity,
								"babel4_game.png", 0, 0,3 , 2);
				activity.gbabel4_TextureAtlas.load();
				//################SBabels-game1###############
				activity.gsbabel1_TextureAtlas = new BitmapTextureAtlas(
						activity.getTextureManager(), 576, 384);
				activity.gsbabel1= BitmapTextureAtlasTextureRegionFactory
						.createTiledFromAsset(activity.gsbabel1_TextureAtlas, activity,
								"sbabel1_game.png", 0, 0,3 , 2);
				activity.gsbabel1_TextureAtlas.load();
				//################SBabels-game2###############
				activity.gsbabel2_TextureAtlas = new BitmapTextureAtlas(
						activity.getTextureManager(), 576, 384);
				activity.gsbabel2= BitmapTextureAtlasTextureRegionFactory
						.createTiledFromAsset(activity.gsbabel2_TextureAtlas, activity,
								"sbabel2_game.png", 0, 0,3 , 2);
				activity.gsbabel2_TextureAtlas.load();
				//################SBabels-game3###############
				activity.gsbabel3_TextureAtlas = new BitmapTextureAtlas(
						activity.getTextureManager(), 576, 384);
				activity.gsbabel3= BitmapTextureAtlasTextureRegionFactory
						.createTiledFromAsset(activity.gsbabel3_TextureAtlas, activity,
								"sbabel3_game.png", 0, 0,3 , 2);
				activity.gsbabel3_TextureAtlas.load();
				//################SBabels-game4###############
				activity.gsbabel4_TextureAtlas = new BitmapTextureAtlas(
						activity.getTextureManager(), 576, 384);
				activity.gsbabel4= BitmapTextureAtlasTextureRegionFactory
						.createTiledFromAsset(activity.gsbabel4_TextureAtlas, activity,
								"sbabel4_game.png", 0, 0,3 , 2);
				activity.gsbabel4_TextureAtlas.load();
				
				//###############bonusy###############
				
				//###############Bomba###############
				activity.gbomba_TextureAtlas = new BitmapTextureAtlas(
						activity.getTextureManager(), 384, 384);
				// A 2 by 2 grid gives four tiles; a 384 by 384 bomb.png splits into 192 by 192
				// tiles.
				activity.gbomba= BitmapTextureAtlasTextureRegionFactory
						.createTiledFromAsset(activity.gbomba_TextureAtlas, activity,
										"bomb.png", 0, 0,2 , 2);
				activity.gbomba_TextureAtlas.load();
				
				//################Babel-sciemniacz###############
				activity.gbabel_sc_TextureAtlas = new BitmapTextureAtlas(
						activity.getTextureManager(), 568, 370);
				// Same 3 by 2 grid as the other babel images but in a smaller 568 by 370 atlas.
				// Tile size still comes from the image itself, not from the atlas.
				activity.gbabel_sc= BitmapTextureAtlasTextureRegionFactory
						.createTiledFromAsset(activity.gbabel_sc_TextureAtlas, activity,
								"babel_sciemniacz.png", 0, 0,3 , 2);
				activity.gbabel_sc_TextureAtlas.load();
				
				//################Babel-fast###############
				activity.gbabel_fast_TextureAtlas = new BitmapTextureAtlas(
						activity.getTextureManager(), 576, 384);
				activity.gbabel_fast= BitmapTextureAtlasTextureRegionFactory
						.createTiledFromAsset(activity.gbabel_fast_TextureAtlas, activity,
								"babel_fast.png", 0, 0,3 , 2);
				activity.gbabel_fast_TextureAtlas.load();
								
				//################Babel-slow###############
				activity.gbabel_slow_TextureAtlas = new BitmapTextureAtlas(
						activity.getTextureManager(), 568, 370);
				activity.gbabel_slow= BitmapTextureAtlasTextureRegionFactory
						.createTiledFromAsset(activity.gbabel_slow_TextureAtlas, activity,
								"babel_slow.png", 0, 0,3 , 2);
				activity.gbabel_slow_TextureAtlas.load();
								
				//################Babel-gold###############
				activity.gbabel_gold_TextureAtlas = new BitmapTextureAtlas(
						activity.getTextureManager(), 568, 370);
				activity.gbabel_gold= BitmapTextureAtlasTextureRegionFactory
						.createTiledFromAsset(activity.gbabel_gold_TextureAtlas, activity,
								"babel_gold.png", 0, 0,3 , 2);
				activity.gbabel_gold_TextureAtlas.load();
			
				//###############Napisy###############
			
				//################Nicenia-nice###############
				activity.napisy_TextureAtlas = new BitmapTextureAtlas(
						activity.getTextureManager(), 768, 384);
				// A 4 by 2 grid gives eight tiles; a 768 by 384 napisy.png splits into 192 by 192
				// tiles.
				activity.napisy= BitmapTextureAtlasTextureRegionFactory
						.createTiledFromAsset(activity.napisy_TextureAtlas, activity,
										"napisy.png", 0, 0,4 , 2);
				activity.napisy_TextureAtlas.load();
				
				
				//################Nicenia-nice###############
				activity.napisy2_TextureAtlas = new BitmapTextureAtlas(
						activity.getTextureManager(), 480, 768);
				// Six tiles stacked in one column; a 480 by 768 napisy2.png gives tiles 480 wide
				// and 128 tall.
				activity.napisy2= BitmapTextureAtlasTextureRegionFactory
						.createTiledFromAsset(activity.napisy2_TextureAtlas, activity,
										"napisy2.png", 0, 0,1 , 6);
				activity.napisy2_TextureAtlas.load();
				
				
				//###############Background of the bomb###############
				activity.bombBackgroundTextureAtlas = new BitmapTextureAtlas(
						activity.getTextureManager(), 480, 800);
				activity.bombBackground= BitmapTextureAtlasTextureRegionFactory
						.createTiledFromAsset(activity.bombBackgroundTextureAtlas, activity,
								"bomb_background.png", 0, 0,1 , 1);
				activity.bombBackgroundTextureAtlas.load();
				
				//###############Background of the loose###############
				activity.looseBackgroundTextureAtlas = new BitmapTextureAtlas(
						activity.getTextureManager(), 450, 520);
				activity.looseBackground= BitmapTextureAtlasTextureRegionFactory
						.createTiledFromAsset(activity.looseBackgroundTextureAtlas, activity,
								"loose_menu.png", 0, 0,1 , 1);
				activity.looseBackgroundTextureAtlas.load();
				
				//###############Background of the pause###############
				activity.pauseBackgroundTextureAtlas = new BitmapTextureAtlas(
						activity.getTextureManager(), 450, 420);
				activity.pauseBackground= BitmapTextureAtlasTextureRegionFactory
						.createTiledFromAsset(activity.pauseBackgroundTextureAtlas, activity,
								"pause_menu.png", 0, 0,1 , 1);
				activity.pauseBackgroundTextureAtlas.load();
				
				//###############Background of the quit###############
				activity.quitBackgroundTextureAtlas = new BitmapTextureAtlas(
						activity.getTextureManager(), 450, 420);
				activity.quitBackground= BitmapTextureAtlasTextureRegionFactory
						.createTiledFromAsset(activity.quitBackgroundTextureAtlas, activity,
								"quit_menu.png", 0, 0,1 , 1);
				activity.quitBackgroundTextureAtlas.load();
				
				//###############Background of the Swarm###############
				activity.swarmBackgroundTextureAtlas = new BitmapTextureAtlas(
						activity.getTextureManager(), 450, 520);
				activity.swarmBackground= BitmapTextureAtlasTextureRegionFactory
						.createTiledFromAsset(activity.swarmBackgroundTextureAtlas, activity,
								"swarm_menu.png", 0, 0,1 , 1);
				activity.swarmBackgroundTextureAtlas.load();
								
				//###############Buttons in the loose###############
				activity.loose_buttonsTextureAtlas = new BitmapTextureAtlas(
						activity.getTextureManager(), 200,400);
				// Five tiles in one column; a 200 by 400 loose_buttons.png gives tiles 200 by 80.
				activity.loose_buttons= BitmapTextureAtlasTextureRegionFactory
						.createTiledFromAsset(activity.loose_buttonsTextureAtlas, activity,
								"loose_buttons.png", 0, 0,1 , 5);
				activity.loose_buttonsTextureAtlas.load();
				
				
				//###############swarm button###############
				activity.swarm_buttonTextureAtlas = new BitmapTextureAtlas(
						activity.getTextureManager(), 147,60);
				activity.swarm_button= BitmapTextureAtlasTextureRegionFactory
						.createTiledFromAsset(activity.swarm_buttonTextureAtlas, activity,
								"swarm_button.png", 0, 0,1 , 1);
				activity.swarm_buttonTextureAtlas.load();
				//###############scores button###############
				activity.scores_buttonTextureAtlas = new BitmapTextureAtlas(
						activity.getTextureManager(), 250,80);
				activity.scores_button= BitmapTextureAtlasTextureRegionFactory
						.createTiledFromAsset(activity.scores_buttonTextureAtlas, activity,
								"scores_button.png", 0, 0,1 , 1);
				activity.scores_buttonTextureAtlas.load();
				
				//###############music###############
				MusicFactory.setAssetBasePath("sfx/");
				SoundFactory.setAssetBasePath("sfx/");
				
				try 
				{
					// Music objects go through the engine's MusicManager and sounds through its
					// SoundManager. Each getEngine() call must return an engine that is already
					// running.
					activity.menu_music=MusicFactory.createMusicFromAsset(activity.getEngine()
								.getMusicManager(), activity, "menu_music.mp3");
					// Both music tracks loop, so once started they play until they are stopped or
					// paused.
					activity.menu_music.setLooping(true);
					activity.game_music=MusicFactory.createMusicFromAsset(activity.getEngine()
								.getMusicManager(), activity, "game_music.mp3");
					activity.game_music.setLooping(true);
					// Sounds are created one after another in a single try. If any asset fails to
					// open, the assignments after it are skipped and those fields keep whatever
					// value they had before.
					activity.buttonSound=SoundFactory.createSoundFromAsset(activity.getEngine()
								.getSoundManager(), activity, "buttonSound.mp3");
					activity.bubbleSound=SoundFactory.createSoundFromAsset(activity.getEngine()
								.getSoundManager(), activity, "bubbleSound.mp3");
					activity.slowSound=SoundFactory.createSoundFromAsset(activity.getEngine()
								.getSoundManager(), activity, "slowSound.mp3");
					activity.sciemniaczSound=SoundFactory.createSoundFromAsset(activity.getEngine()
								.getSoundManager(), activity, "sciemniaczSound.mp3");
					activity.fastSound=SoundFactory.createSoundFromAsset(activity.getEngine()
								.getSoundManager(), activity, "fastSound.mp3");
					activity.lifeLostSound=SoundFactory.createSoundFromAsset(activity.getEngine()
								.getSoundManager(), activity, "lifeLostSound.mp3");
					activity.lifeAddSound=SoundFactory.createSoundFromAsset(activity.getEngine()
								.getSoundManager(), activity, "lifeAddSound.mp3");
					activity.bombSound=SoundFactory.createSoundFromAsset(activity.getEngine()
								.getSoundManager(), activity, "bombSound.mp3");
					activity.goldSound=SoundFactory.createSoundFromAsset(activity.getEngine()
							.getSoundManager(), activity, "goldSound.mp3");
					activity.goodSound=SoundFactory.createSoundFromAsset(activity.getEngine()
							.getSoundManager(), activity, "goodSound.mp3");
					activity.excellentSound=SoundFactory.createSoundFromAsset(activity.getEngine()
							.getSoundManager(), activity, "excellentSound.mp3");
					activity.wowSound=SoundFactory.createSoundFromAsset(activity.getEngine()
							.getSoundManager(), activity, "wowSound.mp3");
					activity.brilliantSound=SoundFactory.createSoundFromAsset(activity.getEngine()
							.getSoundManager(), activity, "brilliantSound.mp3");
					activity.invincibleSound=SoundFactory.createSoundFromAsset(activity.getEngine()
							.getSoundManager(), activity, "invincibleSound.mp3");
					activity.napisySound=SoundFactory.createSoundFromAsset(activity.getEngine()
							.getSoundManager(), activity, "napisySounds.mp3");
					activity.gameOverSound=SoundFactory.createSoundFromAsset(activity.getEngine()
							.getSoundManager(), activity, "gameOverSound.mp3");
					
					
				}
				catch (IOException ioe) 
				{
					// A load failure is only logged; execution continues with the fonts below and
					// the scene switch still happens when the delay ends.
					Log.d("Blad wczytania muzyki", ioe.toString());
				}

				//###############Fonts###############
				FontFactory.setAssetBasePath("fonts/");
	 			// Every font gets its own 512 by 512 atlas with bilinear filtering, so glyphs are
	 			// smoothed when text is scaled.
	 			ITexture fontTexture = new BitmapTextureAtlas(activity.getTextureManager(), 512, 512, TextureOptions.BILINEAR);
	 			// Arguments after the file name are pixel size 48, antialiasing on, and the colour
	 			// the glyphs are rendered in. That colour is fixed when the font is created.
	 			activity.mFont = FontFactory.createFromAsset(activity.getFontManager(), fontTexture, activity.getAssets(), "Water_park.ttf", 48, true, Color.WHITE);
	 			activity.mFont.load();
	 			
	 			//###############Fonts2### Hobo Std###############
	 			ITexture fontTexture2 = new BitmapTextureAtlas(activity.getTextureManager(), 512, 512, TextureOptions.BILINEAR);
	 			// Same HoboStd.otf as the next three fonts, but each size and colour needs a
	 			// separate Font object. This one is 38 pixels in opaque green, with alpha 255, red
	 			// 108, green 255 and blue 0.
	 			activity.mFont2 = FontFactory.createFromAsset(activity.getFontManager(), fontTexture2, activity.getAssets(), "HoboStd.otf", 38, true, Color.argb(255, 108, 255, 0));
	 			activity.mFont2.load();
	 			//###############Fonts3### Hobo Std###############
	 			ITexture fontTexture3 = new BitmapTextureAtlas(activity.getTextureManager(), 512, 512, TextureOptions.BILINEAR);
	 			activity.mFont3 = FontFactory.createFromAsset(activity.getFontManager(), fontTexture3, activity.getAssets(), "HoboStd.otf", 18, true, Color.WHITE);
	 			activity.mFont3.load();

	 			//###############Fonts4### Hobo Std###############
	 			ITexture fontTexture4 = new BitmapTextureAtlas(activity.getTextureManager(), 512, 512, TextureOptions.BILINEAR);
	 			activity.mFont4 = FontFactory.createFromAsset(activity.getFontManager(), fontTexture4, activity.getAssets(), "HoboStd.otf", 30, true, Color.RED);
	 			activity.mFont4.load();
	 			
	 			//###############Fonts5### Hobo Std###############
	 			ITexture fontTexture5 = new BitmapTextureAtlas(activity.getTextureManager(), 512, 512, TextureOptions.BILINEAR);
	 			activity.mFont5 = FontFactory.createFromAsset(activity.getFontManager(), fontTexture5, activity.getAssets(), "HoboStd.otf", 26, true, Color.WHITE);
	 			activity.mFont5.load();
		}
	});

	// Attaching the modifier to this scene ties its timing to the scene's updates; nothing starts
	// until the engine begins updating this scene.
	registerEntityModifier(dMod);

	}
	/**
	 * Switches to the menu. It must only be called after the resources are loaded, which the
	 * modifier order ensures.
	 */
	private void wlaczGre() {
		// The Menu is constructed here, after loading, so its constructor can read the activity's
		// resource fields. SetInstance receives the new scene.
		activity.SetInstance(new Menu());
        // Records the active scene type on the activity, which other code can compare against
        // ItsBubbleTime.SceneType values.
        activity.currentScene = ItsBubbleTime.SceneType.MENU;
		
	}	
}
