/*
 * Hosts the game's single activity. It sets up an AndEngine engine with a fixed portrait 480 by
 * 800 camera inside a layout that also holds an ad view, loads only the splash texture, shows the
 * splash scene, and then lets other scenes take over through SetInstance. A static instance,
 * published when engine options are built, gives scenes access to the public texture, font, sound
 * and music fields kept here. currentScene records which screen is showing: the Back key handler
 * reads it to choose between replacing the main scene, opening a pause or quit child scene, or
 * clearing a child scene, and the lifecycle methods read it to pick which music to pause or
 * resume.
 */
package pl.com.obrenex.itsbubbletime;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.KeyEvent;

import com.google.ads.AdView;
import com.swarmconnect.Swarm;

import java.util.ArrayList;
import java.util.List;

import org.andengine.audio.music.Music;
import org.andengine.audio.sound.Sound;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.util.FPSCounter;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.ui.activity.LayoutGameActivity;

public class ItsBubbleTime extends LayoutGameActivity {
	/**
	 * Camera size in world units. With FillResolutionPolicy the view is stretched to the whole
	 * surface, so scenes lay out in a 480 by 800 space on any device.
	 */
	private static final int CAMERA_WIDTH = 480;
	private static final int CAMERA_HEIGHT = 800;
	public static AdView adView;
	/**
	 * Gates every music play and pause in this class; when false, onResume, onPause and the PAUSE
	 * branch of onKeyDown leave music untouched.
	 */
	public static boolean kontroler_muzyki;
	public static boolean kontroler_dzwieku;
	public Scene mScene;
	public Camera camera;
	public final FPSCounter fpsCounter;
	/**
	 * Assigned in onCreateEngineOptions, so getInstance returns null until the engine has been
	 * configured.
	 */
	private static ItsBubbleTime instance;
	public SceneType currentScene;
	public static int SwarmScores;
	public static final int LeaderBoardID = 14014;
	public static int YouWantloggedToSwarm;
	public static SharedPreferences SP;
	public static List<HighScoreList> highScoresList = new ArrayList<HighScoreList>();
	public static int MyBestPlace = 0;
	public static boolean loggedToSwarm = false;
	public static String filename = "MySharedPrefs";

	public enum SceneType {
		SPLASH_SCREEN, MENU, GAME_INFO, GAME_INFO2, HIGH_SCORES, 
		GAME, PAUSE, LOOSE_MENU, QUIT_MENU, SWARM_MENU, SWARM_MENU2
	}

	/**
	 * fpsCounter is final and must be created here. currentScene starts at SPLASH_SCREEN, and in
	 * onKeyDown that case matches no action, so Back does nothing during the splash screen.
	 */
	public ItsBubbleTime() {
		this.fpsCounter = new FPSCounter();
		this.currentScene = SceneType.SPLASH_SCREEN;
	}

	@Override
	public boolean onKeyDown(final int pKeyCode, final KeyEvent pEvent) {
		// Back either builds a fresh main scene or adds or clears a child overlay. For example,
		// from GAME_INFO2 Back builds a new GameInfo and sets GAME_INFO, and a second Back builds
		// a new Menu and sets MENU.
		if (pKeyCode == KeyEvent.KEYCODE_BACK
				&& pEvent.getAction() == KeyEvent.ACTION_DOWN) {
			switch (currentScene) {
			case MENU:
				currentScene = SceneType.QUIT_MENU;
				// In AndEngine the flags are modal draw, update and touch. With false, true, true
				// the menu stays visible underneath but stops updating and receiving touches while
				// the quit overlay is up.
				mScene.setChildScene(new LoosePauseMenu("QUIT_GAME"), false,
						true, true);
				break;
			case GAME_INFO:
			case HIGH_SCORES:
				this.SetInstance(new Menu());
				currentScene = SceneType.MENU;
				break;
			case GAME_INFO2:
				this.SetInstance(new GameInfo());
				currentScene = SceneType.GAME_INFO;
				break;
			case GAME:
				// Music is paused before the overlay opens, so the PAUSE case can restart it.
				if (game_music.isPlaying())
					game_music.pause();
				currentScene = SceneType.PAUSE;
				mScene.setChildScene(new LoosePauseMenu("PAUSE"), false, true,
						true);
				break;
			// Back from PAUSE resumes the game. Music restarts only when kontroler_muzyki is set,
			// matching the pause in case GAME.
			case PAUSE:
				if (kontroler_muzyki)
					game_music.play();
				mScene.clearChildScene();
				currentScene = SceneType.GAME;
				break;
			case QUIT_MENU:
				mScene.clearChildScene();
				currentScene = SceneType.MENU;
				break;
			case SWARM_MENU:
				mScene.clearChildScene();
				currentScene = SceneType.MENU;
				break;
			case SWARM_MENU2:
				mScene.clearChildScene();
				currentScene = SceneType.GAME_INFO;
				break;
			case SPLASH_SCREEN:
			case LOOSE_MENU:
			}
		}
		if (pKeyCode == KeyEvent.KEYCODE_MENU
				&& pEvent.getAction() == KeyEvent.ACTION_DOWN) {
			switch (currentScene) {
			case SPLASH_SCREEN:
			case MENU:
			case GAME_INFO:
			case GAME_INFO2:
			case HIGH_SCORES:
				break;
			}
		}
		// Returns false on every path, so the key event is never reported as consumed here.
		return false;
	}

	@Override
	public EngineOptions onCreateEngineOptions() {
		// This is the first engine callback, so the instance is published before any resource or
		// scene exists, and scenes built later can reach it through getInstance.
		instance = this;
		camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		final EngineOptions engineOptions = new EngineOptions(true,
				ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(),
				camera);
		// The engine only provides its music and sound managers when these options are set before
		// it is created, and the Music and Sound fields below depend on them.
		engineOptions.getAudioOptions().setNeedsMusic(true);
		engineOptions.getAudioOptions().setNeedsSound(true);
		return engineOptions;
	}

	/*
	 * Ekran g³ówny - SPLASH_SCREEN
	 */
	public TiledTextureRegion splash_background;
	private BitmapTextureAtlas splash_backgroundTextureAtlas;

	/*
	 * Ekran g³ówny menu
	 */

	public TiledTextureRegion menu_background;
	public BitmapTextureAtlas menu_backgroundTextureAtlas;
	public TiledTextureRegion menu_menubuttonsBtn;
	public BitmapTextureAtlas menu_menubuttonsBtnTextureAtlas;
	public TiledTextureRegion menu_sound;
	public BitmapTextureAtlas menu_soundTextureAtlas;
	public TiledTextureRegion menu_sound2;
	public BitmapTextureAtlas menu_sound2TextureAtlas;
	public TiledTextureRegion scores_button;
	public BitmapTextureAtlas scores_buttonTextureAtlas;
	public TiledTextureRegion swarm_button;
	public BitmapTextureAtlas swarm_buttonTextureAtlas;
	public Music menu_music;

	public TiledTextureRegion gi_background;
	public BitmapTextureAtlas gi_backgroundTextureAtlas;
	public TiledTextureRegion gi2_background;
	public BitmapTextureAtlas gi2_backgroundTextureAtlas;
	public TiledTextureRegion hs_background;
	public BitmapTextureAtlas hs_backgroundTextureAtlas;
	public TiledTextureRegion hs_buttons;
	public BitmapTextureAtlas hs_buttonsTextureAtlas;

	public TiledTextureRegion game_background;
	public BitmapTextureAtlas game_backgroundTextureAtlas;
	public TiledTextureRegion gamelife;
	public BitmapTextureAtlas gamelifeTextureAtlas;
	public TiledTextureRegion bubblesTR;
	public BitmapTextureAtlas bubblesTextureAtlas;
	public TiledTextureRegion mgielkaTR;
	public BitmapTextureAtlas mgielkaTextureAtlas;
	public TiledTextureRegion bombBackground;
	public BitmapTextureAtlas bombBackgroundTextureAtlas;
	public TiledTextureRegion gbabel1;
	public BitmapTextureAtlas gbabel1_TextureAtlas;
	public TiledTextureRegion gbabel2;
	public BitmapTextureAtlas gbabel2_TextureAtlas;
	public TiledTextureRegion gbabel3;
	public BitmapTextureAtlas gbabel3_TextureAtlas;
	public TiledTextureRegion gbabel4;
	public BitmapTextureAtlas gbabel4_TextureAtlas;
	public TiledTextureRegion gbabel_fast;
	public BitmapTextureAtlas gbabel_fast_TextureAtlas;
	public TiledTextureRegion gbabel_gold;
	public BitmapTextureAtlas gbabel_gold_TextureAtlas;
	public TiledTextureRegion gbabel_sc;
	public BitmapTextureAtlas gbabel_sc_TextureAtlas;
	public TiledTextureRegion gbabel_slow;
	public BitmapTextureAtlas gbabel_slow_TextureAtlas;
	public TiledTextureRegion gbomba;
	public BitmapTextureAtlas gbomba_TextureAtlas;
	public TiledTextureRegion gsbabel1;
	public BitmapTextureAtlas gsbabel1_TextureAtlas;
	public TiledTextureRegion gsbabel2;
	public BitmapTextureAtlas gsbabel2_TextureAtlas;
	public TiledTextureRegion gsbabel3;
	public BitmapTextureAtlas gsbabel3_TextureAtlas;
	public TiledTextureRegion gsbabel4;
	public BitmapTextureAtlas gsbabel4_TextureAtlas;
	public TiledTextureRegion napisy;
	public BitmapTextureAtlas napisy_TextureAtlas;
	public TiledTextureRegion napisy2;
	public BitmapTextureAtlas napisy2_TextureAtlas;
	public Music game_music;

	public TiledTextureRegion pauseBackground;
	public BitmapTextureAtlas pauseBackgroundTextureAtlas;
	public TiledTextureRegion looseBackground;
	public BitmapTextureAtlas looseBackgroundTextureAtlas;
	public TiledTextureRegion loose_buttons;
	public BitmapTextureAtlas loose_buttonsTextureAtlas;
	public TiledTextureRegion quitBackground;
	public BitmapTextureAtlas quitBackgroundTextureAtlas;
	public TiledTextureRegion swarmBackground;
	public BitmapTextureAtlas swarmBackgroundTextureAtlas;

	public Font mFont;
	public Font mFont2;
	public Font mFont3;
	public Font mFont4;
	public Font mFont5;

	public Sound bombSound;
	public Sound brilliantSound;
	public Sound bubbleSound;
	public Sound buttonSound;
	public Sound excellentSound;
	public Sound fastSound;
	public Sound gameOverSound;
	public Sound goldSound;
	public Sound goodSound;
	public Sound invincibleSound;
	public Sound lifeAddSound;
	public Sound lifeLostSound;
	public Sound napisySound;
	public Sound sciemniaczSound;
	public Sound slowSound;
	public Sound wowSound;

	@Override
	public void onCreateResources(
			final OnCreateResourcesCallback pOnCreateResourcesCallback)
			throws Exception {
		// Texture asset names are resolved under gfx/. The atlas is exactly 480 by 800, holding
		// the splash image at 0,0 as a single 1 by 1 tile.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		this.splash_backgroundTextureAtlas = new BitmapTextureAtlas(
				this.getTextureManager(), 480, 800);
		this.splash_background = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.splash_backgroundTextureAtlas, this,
						"splash_screen.png", 0, 0, 1, 1);
		// The texture is loaded before the callback reports completion, so the splash scene can
		// draw it at once. No other field is loaded in this method.
		this.splash_backgroundTextureAtlas.load();
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(final OnCreateSceneCallback pOnCreateSceneCallback)
			throws Exception {

		// Swarm is activated here, again in SetInstance and in onResume, and is deactivated only
		// in onPause.
		Swarm.setActive(this);

		// The ad view is looked up in the game_layout inflated for this activity and kept in a
		// static field.
		adView = (AdView) this.findViewById(R.id.adViewId);
		mScene = new SplashScreen();

		// The splash scene is also registered as an engine update handler, so its onUpdate runs on
		// each engine tick, besides being handed back as the first scene.
		mEngine.registerUpdateHandler(mScene);
		pOnCreateSceneCallback.onCreateSceneFinished(mScene);
	}

	public static ItsBubbleTime getInstance() {
		return instance;
	}

	/**
	 * Replaces the whole main scene, and any child overlay goes with the old scene. Callers set
	 * currentScene themselves, as onKeyDown does after each call.
	 */
	public void SetInstance(Scene scene) {
		mScene = scene;
		getEngine().setScene(mScene);
		Swarm.setActive(this);
	}

	public void onResume() {
		super.onResume();
		System.gc();
		// game_music and menu_music are only touched once isGameLoaded() holds, since this class
		// never assigns them itself. Any scene other than GAME or PAUSE resumes menu_music; on the
		// pause menu Back resumes the game's music.
		if (isGameLoaded() && kontroler_muzyki) {
			if (currentScene == SceneType.GAME) {
				game_music.play();
			} else if (currentScene != SceneType.PAUSE)
				menu_music.play();
		}
		Log.d("RESUME", "RESUME CALL");
		Swarm.setActive(this);

	}

	public void onPause() {
		Log.d("PAUSE", "PAUSE CALL");
		// Swarm is set inactive before the superclass pauses, which reverses the activation in
		// onResume.
		Swarm.setInactive(this);
		super.onPause();
		// Each track is checked with isPlaying before pause, so a track that is not playing is
		// left as it is.
		if (isGameLoaded() && kontroler_muzyki) {
			if (game_music.isPlaying())
				game_music.pause();
			if (menu_music.isPlaying())
				menu_music.pause();
		}

	}

	@Override
	public void onPopulateScene(final Scene pScene,
			final OnPopulateSceneCallback pOnPopulateSceneCallback)
			throws Exception {
		// Nothing is added here, because onCreateScene already builds the splash scene completely.
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	@Override
	protected int getLayoutID() {
		// The engine inflates this layout instead of creating a bare surface, which is how the ad
		// view and the game view share the screen.
		return R.layout.game_layout;
	}

	@Override
	protected int getRenderSurfaceViewID() {
		// The id of the render surface view inside game_layout, where the engine draws.
		return R.id.SurfaceViewId;
	}
}
