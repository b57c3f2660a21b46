/*
 * Runs one play session as an AndEngine scene. The constructor resets the shared static counters,
 * then builds the background, HUD, first bubble wave and banner sprites, and registers a per-frame
 * handler that drives everything after that. A one-second timer advances yourTime, and the frame
 * handler uses it to pick wave size, speed, bombs and special bubbles and to end timed effects.
 * Sprites report back through touch and update callbacks: pops score through przydzielPunkty,
 * escaping bubbles or tapped bombs call usunZycie, and score thresholds grant banners and lives.
 * Scene removals are queued onto the update thread, and the session ends once the life count
 * reaches zero.
 */
package pl.com.obrenex.itsbubbletime;

import android.util.Log;
import android.view.View;

import java.util.Random;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.modifier.IModifier;

import pl.com.obrenex.itsbubbletime.handlers.AnimacjeMenu;

public class Game extends Scene {
	/**
	 * Shared activity instance; every texture, font, sound, camera and the scene used for
	 * detaching come from it.
	 */
	ItsBubbleTime activity = ItsBubbleTime.getInstance();

	AnimacjeMenu am = new AnimacjeMenu(); 
	
	public static AnimatedSprite bombBackground;
	/**
	 * Seconds elapsed, raised only by timerHandler. It is static, so its value survives into the
	 * next Game until ZerujWskazniki clears it.
	 */
	public static int yourTime = 0;
	public static int yourScore = 0;
	/**
	 * Points earned since the last lost life; usunZycie zeroes it, and the main update grants
	 * streak rewards at 4000 and 11000.
	 */
	public static int scoresPerLife = 0;
	
	/**
	 * Life icons use tile 1 for a filled life and tile 0 for an empty one; iloscZyc says how many,
	 * counted from life1, are filled.
	 */
	public static AnimatedSprite life1;
	public static AnimatedSprite life2;
	public static AnimatedSprite life3;
	public static AnimatedSprite life4;
	public static AnimatedSprite life5;
	
	/**
	 * napisy is the centred banner for lives, achievements and darkening; napisy2 sits above it
	 * for stage, fast and slow messages.
	 */
	public static AnimatedSprite napisy;
	public static AnimatedSprite napisy2;
	// HUD
	public static HUD hud;
	private Sprite gameBackground;
	public Text Scores;
	public Text elapsedText;
	public Text elapsedTextSpec;
	/**
	 * Kept between 0 and 5 by usunZycie and dodajZycie; the main update ends the game at 0 or
	 * below.
	 */
	public static int iloscZyc;

	/**
	 * Size of the last bomb set still on screen; a new set is spawned only when this is back to 0.
	 */
	public static int iloscBombNaEkranie = 0;

	/**
	 * Wave bubbles still attached; the main update spawns the next wave only when this reaches 0.
	 */
	public static int iloscBabliNaEkranie;
	/**
	 * Slots 0 to 19 are used, since the largest wave is 20. A slot is overwritten only when the
	 * next wave starts, which needs the counter at zero, and the counter drops only after each
	 * bubble's detach runnable has run.
	 */
	AnimatedSprite[] bable = new AnimatedSprite[21];
	private AnimatedSprite[] bomby = new AnimatedSprite[10];
	/**
	 * One slot per special kind: 0 sciemniacz, 1 fast, 2 slow, 3 gold.
	 */
	private AnimatedSprite[] bableS = new AnimatedSprite[4];
	public static TimerHandler timerHandler;
	public static TimerHandler timerHandlerSpec;
	/**
	 * Effect flags; each paired timer holds the yourTime value at which its effect ends, with 0
	 * meaning none is pending.
	 */
	private static boolean przyspieszenie = false;
	private static boolean zwolnienie = false;
	private static boolean sciemnienie = false;
	private static int timerSciemnienie = 0;
	private static int timerPrzyspieszenie = 0;
	private static int timerZwolnienie = 0;
	/**
	 * Countdown shown in elapsedTextSpec. All three effects share it, so the most recently started
	 * effect sets the number.
	 */
	private static int counterSpec = 0;
	IUpdateHandler mainUpdateMethod;
	/*
	 * Achivments
	 */
	// komplety
	public boolean[] Achivments = new boolean[16];
	// etapy
	public boolean[] Etapy = new boolean[10];
	private int idEtapu = -1;

	/**
	 * Order matters here: the statics are reset before drawing, because the HUD texts start from
	 * yourScore and yourTime, and otherwise the previous session's values would show.
	 */
	public Game() {
		
		/*
		 * CHOWAM ADVIEW !
		 */
		
		activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	ItsBubbleTime.adView.setVisibility(View.GONE);
            }
        });
		
		/*
		 * Obsluga muzyki
		 */
		if (activity.menu_music.isPlaying()) {
			activity.menu_music.pause();
		}

		// Game music restarts from the beginning at volume 0.2, and only when the music flag is
		// on.
		if (ItsBubbleTime.kontroler_muzyki) {
			activity.game_music.seekTo(0);
			activity.game_music.setVolume(0.2f);
			activity.game_music.play();
		}
		
		ZerujWskazniki();
		rysujSwiatGry();
		uruchomGlownyUpdate();
		
	}

	private void ZerujWskazniki() {
		yourTime = 0;
		yourScore = 0;
		scoresPerLife = 0;
		ItsBubbleTime.SwarmScores = yourScore;
		iloscZyc = 3;
		// This must match the 6 bubbles drawn by rysujSwiatGry. Otherwise the main update would
		// spawn a wave too early or never.
		iloscBabliNaEkranie = 6;
		zwolnienie = false;
		przyspieszenie = false;
		sciemnienie = false;
		timerSciemnienie = 0;
		timerPrzyspieszenie = 0;
		timerZwolnienie = 0;
		counterSpec = 0;
		idEtapu = -1;
		iloscBombNaEkranie = 0;
	}

	private void rysujSwiatGry() {
		rysujTlo();
		rysujHUD();
		// The first wave is 6 bubbles at speed 12 with no alpha offset, the same as the first time
		// band in the main update.
		rysujBable(6, 12, 0);
		rysujNapisy();
	}

	/**
	 * Attach order sets draw order: the real background, then the bomb flash layer, then four mist
	 * sprites on top.
	 */
	private void rysujTlo() {
		// rysuje tlo z prawdziwego zdarzenia
		gameBackground = new Sprite(0, 0, activity.game_background, activity.getVertexBufferObjectManager());
		attachChild(gameBackground);
		
		// rysuje tlo na inny efekt czasem
		bombBackground = new AnimatedSprite(0, 0, activity.bombBackground, activity.getVertexBufferObjectManager());
		// It stays hidden until a tapped bomb starts exploding, and it is hidden again when the
		// explosion ends.
		bombBackground.setVisible(false);		
		attachChild(bombBackground);
		
		final Sprite mgielka = new Sprite(0, 0, activity.mgielkaTR, activity.getVertexBufferObjectManager());
		final Sprite mgielka2 = new Sprite(0, 0, activity.mgielkaTR, activity.getVertexBufferObjectManager());
		final Sprite mgielka3 = new Sprite(0, 0, activity.mgielkaTR, activity.getVertexBufferObjectManager());
		final Sprite mgielka4 = new Sprite(0, 0, activity.mgielkaTR, activity.getVertexBufferObjectManager());
		am.animRuchGora(mgielka, 10, 900, -300);
		am.animRuchGora(mgielka2, 15, 900, -200);
		am.animRuchGora(mgielka4, 20, 900, -200);
		am.animSkalujInOut(mgielka, 2, 0.9f, 1f);
		am.animSkalujInOut(mgielka2, 2, 0.9f, 1f);
		am.animSkalujInOut(mgielka4, 2, 0.9f, 1f);
		// Unlike the other three mist sprites, the third one only fades in, from 0 to 0.9 alpha
		// over 15 seconds.
		mgielka3.registerEntityModifier(new AlphaModifier(15f, 0f, 0.9f));
		attachChild(mgielka);
		attachChild(mgielka2);
		attachChild(mgielka3);
		attachChild(mgielka4);
		mgielka.setCullingEnabled(true);
		mgielka2.setCullingEnabled(true);
		mgielka3.setCullingEnabled(true);
		mgielka4.setCullingEnabled(true);
	}

	/**
	 * Score, timer and life icons go on the HUD, so they stay fixed to the camera. The effect
	 * countdown is attached to the scene instead.
	 */
	private void rysujHUD() {
		hud = new HUD();

		String tekstPunkty = "000000";
		// The text buffer holds as many characters as tekstPunkty, which is 6.
		Scores = new Text(0, 0, activity.mFont2, String.valueOf(yourScore), tekstPunkty.length(), activity.getVertexBufferObjectManager());
		Scores.setPosition(4, 8);
		hud.attachChild(Scores);
		Scores.setCullingEnabled(true);
		
		String tTimer = "0000";
		elapsedText = new Text(0, 0, activity.mFont2, "000" + String.valueOf(yourTime), tTimer.length(), activity.getVertexBufferObjectManager());
		// Right-aligned: camera width minus the text width minus 4 more for the padding length,
		// then minus a 4-pixel margin.
		elapsedText.setPosition(activity.camera.getWidth() - elapsedText.getWidth() - tTimer.length() - 4, 8);
		hud.attachChild(elapsedText);
		elapsedText.setCullingEnabled(true);
		
		String tCounter = "00";
		elapsedTextSpec = new Text(0, 0, activity.mFont4, "" + String.valueOf(yourTime), tCounter.length(), activity.getVertexBufferObjectManager());
		// Placed in the bottom-right corner and hidden until akcjaBableSpecjalne starts an effect;
		// its 2-character buffer fits counts up to 20.
		elapsedTextSpec.setPosition(activity.camera.getWidth() - elapsedTextSpec.getWidth() - 24, activity.camera.getHeight() - elapsedTextSpec.getHeight() - 4);
		attachChild(elapsedTextSpec);
		elapsedTextSpec.setVisible(false);
		elapsedTextSpec.setCullingEnabled(true);

		/*
		 * Rysuje zycia
		 */

		life3 = new AnimatedSprite(activity.camera.getWidth() / 2, 12, activity.gamelife, activity.getVertexBufferObjectManager());
		// life3 is centred, and the others are spaced one icon width plus 8 apart. For a 480-wide
		// camera and 40-wide icon, the x values are life1 124, life2 172, life3 220, life4 268 and
		// life5 316.
		life3.setPosition(activity.camera.getWidth() / 2 - life3.getWidth() / 2, 12);

		life1 = new AnimatedSprite(activity.camera.getWidth() / 2 - life3.getWidth() / 2 - life3.getWidth() * 2 - 16, 12, activity.gamelife, activity.getVertexBufferObjectManager());
		life2 = new AnimatedSprite(activity.camera.getWidth() / 2 - life3.getWidth() / 2 - life3.getWidth() - 8, 12, activity.gamelife, activity.getVertexBufferObjectManager());
		life4 = new AnimatedSprite(activity.camera.getWidth() / 2 - life3.getWidth() / 2 + life3.getWidth() + 8, 12, activity.gamelife, activity.getVertexBufferObjectManager());
		life5 = new AnimatedSprite(activity.camera.getWidth() / 2 - life3.getWidth() / 2 + life3.getWidth() * 2 + 16, 12, activity.gamelife, activity.getVertexBufferObjectManager());

		// Three filled icons match the starting iloscZyc of 3.
		life1.setCurrentTileIndex(1);
		life2.setCurrentTileIndex(1);
		life3.setCurrentTileIndex(1);
		life4.setCurrentTileIndex(0);
		life5.setCurrentTileIndex(0);

		hud.attachChild(life1);
		hud.attachChild(life2);
		hud.attachChild(life3);
		hud.attachChild(life4);
		hud.attachChild(life5);

		// Fires once per second and repeats; it is registered on the scene, so it stops whenever
		// the scene's updates stop.
		timerHandler = new TimerHandler(1, true, new ITimerCallback() {

			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				yourTime++;

				String kropki = "";
				// Pads to four digits: 7 shows as 0007, 42 as 0042, 999 as 0999, and values from
				// 1000 up have no padding.
				if (yourTime < 10) {
					kropki = "000";
				} else if (yourTime < 100) {
					kropki = "00";
				} else if (yourTime < 1000) {
					kropki = "0";
				}
				// After an effect starts at 20, each tick shows 19, 18 and so on down to 0. The 0
				// appears in the same second that the main update hides the countdown.
				if (sciemnienie || przyspieszenie || zwolnienie) {
					elapsedTextSpec.setText("" + counterSpec);
					counterSpec--;
				}
				elapsedText.setText(kropki + yourTime);
			}
		});
		registerUpdateHandler(timerHandler);

		activity.camera.setHUD(hud);

	}

	/**
	 * Polls the frame rate every 0.05 seconds and rounds it to two decimals, so 59.876 becomes
	 * 5987.6, rounds to 5988 and shows as 59.88.
	 */
	private void rysujFPSCounter() {

		final Text fpsText = new Text(0, 750, activity.mFont2, "FPS:", "FPS: XXXXXX".length(), activity.getVertexBufferObjectManager());
		attachChild(fpsText);

		registerUpdateHandler(new TimerHandler(0.05f, true, new ITimerCallback() {
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				double fps = activity.fpsCounter.getFPS();
				fps = (double) Math.round(fps * 100) / 100;
				fpsText.setText("FPS: " + fps);
			}
		}));
	}
	
	private void rysujNapisy() {
		napisy = new AnimatedSprite(0, 0, activity.napisy, activity.getVertexBufferObjectManager());
		// napisy is centred on the camera, and napisy2 sits one full banner height above it (top
		// at centre minus 1.5 heights).
		napisy.setPosition(activity.camera.getWidth() / 2 - napisy.getWidth() / 2, activity.camera.getHeight() / 2 - napisy.getHeight() / 2);
		napisy.setVisible(false); // poczatkowo ukryte
		attachChild(napisy);
		napisy.setCullingEnabled(true);
		napisy2 = new AnimatedSprite(0, 0, activity.napisy2, activity.getVertexBufferObjectManager());
		napisy2.setPosition(activity.camera.getWidth() / 2 - napisy2.getWidth() / 2, activity.camera.getHeight() / 2 - napisy2.getHeight() - napisy2.getHeight() / 2);
		napisy2.setVisible(false); // poczatkowo ukryte
		attachChild(napisy2);
		napisy2.setCullingEnabled(true);
	}

	/*
	 * BABLE
	 */
	private void rysujBable(int ile, int speed, float alpha) {
		Random generator = new Random();
		int[] xValues = { 0, 100, 200, 300 };
		int ix;
		String rB = "";
		TiledTextureRegion babelTex = null;
		
		for(int k =0;k <ile; k++) {
			// Eight textures alternate between large and small: even cases are Duzy, worth 10
			// points, and odd cases are Maly, worth 20.
			int i = generator.nextInt(8);
			switch (i) {
			case 0: babelTex = activity.gbabel1;
				rB = "Duzy";
				break;
			case 1: babelTex = activity.gsbabel1;
				rB = "Maly";
				break;
			case 2: babelTex = activity.gbabel2;
				rB = "Duzy";
				break;
			case 3: babelTex = activity.gsbabel2;
				rB = "Maly";
				break;
			case 4: babelTex = activity.gbabel3;
				rB = "Duzy";
				break;
			case 5: babelTex = activity.gsbabel3;
				rB = "Maly";
				break;
			case 6: babelTex = activity.gbabel4;
				rB = "Duzy";
				break;
			case 7: babelTex = activity.gsbabel4;
				rB = "Maly";
				break;
			}
			final String rodzajBabla = rB;
			final int id = k;
				
			// Each bubble starts at y 0 in one of four columns at x 0, 100, 200 or 300.
			ix = generator.nextInt(4);
			bable[id] = new AnimatedSprite(xValues[ix], 0, babelTex, activity.getVertexBufferObjectManager()) {
					@Override
					public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
						switch (pSceneTouchEvent.getAction()) {
						// A pop scores and starts the animation at once through onModifierStarted;
						// the detach and the count drop follow when the 1-second delay finishes.
						case TouchEvent.ACTION_DOWN:
							IEntityModifierListener ie = new IEntityModifierListener() {

								@Override
								public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
									activity.runOnUpdateThread(new Runnable() {
										@Override
										public void run() {
											activity.mScene.detachChild(bable[id]);
											// The counter is decremented only after the detach, so
											// the next wave cannot reuse this slot while the
											// bubble is still attached.
											iloscBabliNaEkranie--;
											Log.d("usunalem babla recznie", "" + iloscBabliNaEkranie);
										}
									});
								}

								@Override
								public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
									przydzielPunkty(rodzajBabla);
									bable[id].animate(30, false);
								}

							};
							bable[id].registerEntityModifier(new DelayModifier(1, ie));
							// A tapped bubble is no longer watched for the exit line, so passing it
							// while it pops costs no life and does not uncount it twice.
							bable[id].clearUpdateHandlers();
							// jak ktos go dotknal to nie liczy go do punktacji
							unregisterTouchArea(this);
							break;
						case TouchEvent.ACTION_MOVE:
							break;
						}
						return true;
					}
				};
			
			// The speed passed is the base plus 0 to 2, so a base of 12 gives 12 to 14. The second
			// argument is 900 to 1899.
			am.animRuchGoraOne(bable[id], generator.nextInt(3) + speed, generator.nextInt(1000) + 900,
					-470);
			am.animRuchObracaj(bable[id], 3, 0, 360);
			if (rodzajBabla.equals("Duzy")) {
				am.animSkalujInOut(bable[id], 2, 0.6f, 0.7f);
			} else if (rodzajBabla.equals("Maly")) {
				am.animSkalujInOut(bable[id], 2, 0.4f, 0.5f);
			}
			// d is a random 0.00 to 1.00, so a normal bubble gets an alpha from 0.7 to 1.7.
			float d = Math.round(generator.nextFloat() * 100) / 100f;
			am.animRuchAlphaOne(bable[id], 0.1f, 0.7f + d + alpha, 0.7f + d + alpha);
			attachChild(bable[id]);
			bable[id].setCullingEnabled(true);
			registerTouchArea(bable[id]);
			// Checked every frame: a bubble that was not tapped and crosses the exit line costs a
			// life and is removed.
			bable[id].registerUpdateHandler(new IUpdateHandler() {
				@Override
				public void onUpdate(float pSecondsElapsed) {
					int endScreen;
					// While fast mode is on, the exit line moves from -350 to -450.
					if(przyspieszenie) {endScreen = -450;} else {endScreen = -350;} 
					if(bable[id].getY() < endScreen) {
						if(ItsBubbleTime.kontroler_dzwieku) activity.lifeLostSound.play();
						usunZycie();
						activity.runOnUpdateThread(new Runnable() {
							@Override
							public void run() {
								activity.mScene.detachChild(bable[id]);								
								activity.mScene.unregisterTouchArea(bable[id]);
								iloscBabliNaEkranie--;
								Log.d("usunalem babla", "" + iloscBabliNaEkranie);
							}
						});
					}
				}

				@Override
				public void reset() {}
				
			});
		}
	}

	/**
	 * Bombs use the same columns as bubbles. Letting one float off is free, and tapping one costs
	 * a life after a 0.5-second explosion.
	 */
	private void rysujBomby(int ile, int speed, float alpha) {
		Random generator = new Random();
		int[] xValues = { 0, 100, 200, 300 };
		int ix;

		for(int k = 0; k < ile; k++) {
			final int q = k;
			ix = generator.nextInt(4);
			
			bomby[q] = new AnimatedSprite(xValues[ix], 0, activity.gbomba, activity.getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
					switch (pSceneTouchEvent.getAction()) {
					case TouchEvent.ACTION_DOWN:
						// The sound plays on the tap itself. The flash and the bomb's animation
						// start when the delay starts, and the penalty comes when it finishes.
						if(ItsBubbleTime.kontroler_dzwieku) activity.bombSound.play();
						IEntityModifierListener ie = new IEntityModifierListener() {
							
							@Override
							public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
								// po wybuchu usuwa bombe ze sceny
								activity.runOnUpdateThread(new Runnable() {
									@Override
									public void run() {
										activity.mScene.detachChild(bomby[q]);
									}
								});
						
								bombBackground.setVisible(false);
								// zabiera zycie i nie trafiales to masz karze
								usunZycie();
								Log.d("Straciles zycie", "GRA RESTART");
								// Once every bomb of the set has exploded or left, the count is 0
								// and the main update may spawn the next set.
								iloscBombNaEkranie--;
							}
							
							@Override
							public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
								Log.d("Straciles zycieUPDATE", "GRA RESTART");
								bomby[q].animate(30, false);
								// tlo bombki po to aby ladnie bylo
								bombBackground.setVisible(true);
								// Fades the flash layer from 0 to full over the same 0.5 seconds
								// as the explosion delay.
								bombBackground.registerEntityModifier(new AlphaModifier(0.5f, 0, 1));
							}
							
						};
						bomby[q].registerEntityModifier(new DelayModifier(0.5f, ie));
						// A tapped bomb is no longer watched for the exit line either, so it still
						// explodes if it passes the line during the delay.
						bomby[q].clearUpdateHandlers();
						// jak ktos go dotknal to nie liczy go do punktacji
						unregisterTouchArea(this);
	
						break;
					case TouchEvent.ACTION_MOVE:
						break;
					}
					return true;
				}
			};
			
			am.animRuchGoraOne(bomby[q],
					generator.nextInt(3) + speed, generator.nextInt(1000) + 900, -470);
			am.animRuchObracaj(bomby[q], 3, 0, 360);
			am.animSkalujInOut(bomby[q], 2, 0.5f, 0.6f);
			am.animRuchAlphaOne(bomby[q], 0.1f, 0.8f + alpha, 0.8f + alpha);
			attachChild(bomby[q]);
			bomby[q].setCullingEnabled(true);
			registerTouchArea(bomby[q]);
			bomby[q].registerUpdateHandler(new IUpdateHandler() {

				@Override
				public void onUpdate(float pSecondsElapsed) {
					// Bombs use a fixed exit line of -350, and leaving costs no life.
					if (bomby[q].getY() < -350) {
						activity.runOnUpdateThread(new Runnable() {
							@Override
							public void run() {
								activity.mScene.detachChild(bomby[q]);
								activity.mScene.unregisterTouchArea(bomby[q]);
								Log.d("BOMBA USUNIETA", "BOMBA USUNIETA");
								iloscBombNaEkranie--;
							}
						});
					}
				}

				@Override
				public void reset() {
				}

			});
		}
	}
	/*
	 * BABLE SPECJALNE
	 */
	private void rysujBableSpecjalne(final String rodzaj, int ile, final int speed) {
		Random generator = new Random();
		int idRodzaju = 0;

		TiledTextureRegion babelTex = null;
		String rB = "";
		// The kind name picks the texture, the size class used for scaling and the slot index.
		if (rodzaj.equals("sciemniacz")) {
			babelTex = activity.gbabel_sc;
			rB = "Duzy";
			idRodzaju = 0;
		} else if (rodzaj.equals("fast")) {
			babelTex = activity.gbabel_fast;
			rB = "Duzy";
			idRodzaju = 1;
		} else if (rodzaj.equals("slow")) {
			babelTex = activity.gbabel_slow;
			rB = "Maly";
			idRodzaju = 2;
		} else if (rodzaj.equals("gold")) {
			babelTex = activity.gbabel_gold;
			rB = "Maly";
			idRodzaju = 3;
		}
		int[] xValues = { 0, 100, 200, 300 };
		int ix;


		final int id = idRodzaju;

		ix = generator.nextInt(4);
		// The handlers act on the sprite itself, not on its type's slot, which a later special of
		// the same type takes while this one may still be on screen.
		bableS[id] = new AnimatedSprite(xValues[ix], 0, babelTex, activity.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				switch (pSceneTouchEvent.getAction()) {

				case TouchEvent.ACTION_DOWN:
					IEntityModifierListener ie = new IEntityModifierListener() {

						@Override
						public void onModifierFinished(IModifier<IEntity> pModifier, final IEntity pItem) {
							activity.runOnUpdateThread(new Runnable() {
								@Override
								public void run() {
									activity.mScene.detachChild(pItem);
									Log.d("usunalem babla SPECJALNEGO", "TADA !");
								}
							});
						}

						@Override
						public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
							// Scoring uses the kind name rather than the size: sciemniacz +200,
							// fast +150, slow -150, gold +350. After that, akcjaBableSpecjalne
							// starts the effect.
							przydzielPunkty(rodzaj);
							akcjaBableSpecjalne(rodzaj);
							((AnimatedSprite) pItem).animate(30, false);
						}
					};
					// The scoring and animation run when the 1-second delay starts, and the detach
					// runs when it finishes.
					this.registerEntityModifier(new DelayModifier(1, ie));
					unregisterTouchArea(this);
				case TouchEvent.ACTION_MOVE:
					break;
				}
				return true;
			}
		};

		am.animRuchGoraOne(bableS[id],
				generator.nextInt(3) + speed, generator.nextInt(1000) + 900, -470);
		if (rodzaj.equals("gold")) {
			am.animRuchLeft(bableS[id], 1, 20, 400);
		}
		am.animRuchObracaj(bableS[id], 3, 0, 360);
		if (rB.equals("Duzy")) {
			am.animSkalujInOut(bableS[id], 2, 0.5f, 0.6f);
		} else if (rB.equals("Maly")) {
			// The gold bubble, in slot 3, is scaled smallest, at 0.3 to 0.4.
			if(id == 3) {
				am.animSkalujInOut(bableS[id], 1, 0.3f, 0.4f);
			} else {
				am.animSkalujInOut(bableS[id], 1, 0.4f, 0.5f);
			}
		}
		float d = Math.round(generator.nextFloat() * 100) / 100f;
		// The alpha is set directly, 0.8 plus 0.00 to 1.00, with no darkening offset.
		bableS[id].setAlpha(0.8f + d);
		attachChild(bableS[id]);
		bableS[id].setCullingEnabled(true);
		registerTouchArea(bableS[id]);
		bableS[id].registerUpdateHandler(new IUpdateHandler() {
			private final AnimatedSprite babelS2;
			{
				// The initializer runs when the handler is created, right after the slot is
				// assigned, so it keeps this exact sprite.
				babelS2 = bableS[id];
			}
			
			@Override
			public void onUpdate(float pSecondsElapsed) {
				if (babelS2.getY() < -350) {
					activity.runOnUpdateThread(new Runnable() {
						@Override
						public void run() {
							activity.mScene.detachChild(babelS2);
							activity.mScene.unregisterTouchArea(babelS2);
							Log.d("usunalem babla SPECJALNEGO", "POZA EKRANEM !");
						}
					});
				}
			}

			@Override
			public void reset() {
			}
		});
	}

	/**
	 * Scores by name. Each known name adds to both the total and the streak (slow takes 150 off
	 * both) and plays its sound; unknown names add nothing, but the score text is still refreshed.
	 */
	final void przydzielPunkty(String rBabel) {
		if (rBabel.equals("Duzy")) {
			yourScore += 10;
			scoresPerLife += 10;
			if(ItsBubbleTime.kontroler_dzwieku) activity.bubbleSound.play();
		} else if (rBabel.equals("Maly")) {
			yourScore += 20;
			scoresPerLife += 20;
			if(ItsBubbleTime.kontroler_dzwieku) activity.bubbleSound.play();
		} else if (rBabel.equals("Good")) {
			yourScore += 300;
			scoresPerLife += 300;
			if(ItsBubbleTime.kontroler_dzwieku) activity.goodSound.play();
		} else if (rBabel.equals("Excellent")) {
			yourScore += 500;
			scoresPerLife += 500;
			if(ItsBubbleTime.kontroler_dzwieku) activity.excellentSound.play();
		} else if (rBabel.equals("Wow")) {
			yourScore += 800;
			scoresPerLife += 800;
			if(ItsBubbleTime.kontroler_dzwieku) activity.wowSound.play();
		} else if (rBabel.equals("Brilliant")) {
			yourScore += 1000;
			scoresPerLife += 1000;
			if(ItsBubbleTime.kontroler_dzwieku) activity.brilliantSound.play();
		} else if (rBabel.equals("invincible")) {
			yourScore += 1000;
			scoresPerLife += 1000;
			if(ItsBubbleTime.kontroler_dzwieku) activity.invincibleSound.play();
		} else if (rBabel.equals("sciemniacz")) {
			yourScore += 200;
			scoresPerLife += 200;
			if(ItsBubbleTime.kontroler_dzwieku) activity.sciemniaczSound.play();
		} else if (rBabel.equals("fast")) {
			yourScore += 150;
			scoresPerLife += 150;
			if(ItsBubbleTime.kontroler_dzwieku) activity.fastSound.play();
		} else if (rBabel.equals("slow")) {
			yourScore -= 150;
			scoresPerLife -= 150;
			if(ItsBubbleTime.kontroler_dzwieku) activity.slowSound.play();
		} else if (rBabel.equals("gold")) {
			yourScore += 350;
			scoresPerLife += 350;
			if(ItsBubbleTime.kontroler_dzwieku) activity.goldSound.play();
		}
		// wypisuje to na ekranie
		Scores.setText("" + yourScore);
	}

	/**
	 * Empties the icon at the current count and then decrements it; for example, 3 lives empties
	 * life3 and leaves 2. At 0 or below, no icon changes but the count still drops.
	 */
	private void usunZycie() {
		scoresPerLife = 0;

		IEntityModifierListener ie = new IEntityModifierListener() {

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
				napisy.setVisible(false);
			}

			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
				napisy.setVisible(true);
				napisy.setCurrentTileIndex(0);

				am.animSkalujInOut(napisy, 0.3f, 1.1f, 1.5f);
			}

		};
		// Registered on the scene. The banner shows as the 1-second delay starts and hides when it
		// finishes; clearing napisy's modifiers first restarts its scale animation instead of
		// stacking it.
		DelayModifier em = new DelayModifier(1f, ie);

		if (iloscZyc == 5) {
			life5.setCurrentTileIndex(0);
			napisy.clearEntityModifiers();
			this.registerEntityModifier(em);
		} else if (iloscZyc == 4) {
			life4.setCurrentTileIndex(0);
			napisy.clearEntityModifiers();
			this.registerEntityModifier(em);
		} else if (iloscZyc == 3) {
			life3.setCurrentTileIndex(0);
			napisy.clearEntityModifiers();
			this.registerEntityModifier(em);
		} else if (iloscZyc == 2) {
			life2.setCurrentTileIndex(0);
			napisy.clearEntityModifiers();
			this.registerEntityModifier(em);
		} else if (iloscZyc == 1) {
			life1.setCurrentTileIndex(0);
			napisy.clearEntityModifiers();
			this.registerEntityModifier(em);
		}
		iloscZyc--;

	}

	/**
	 * Fills the next empty icon and increments the count, so 3 lives fills life4 and becomes 4. At
	 * 5 lives, nothing is added, and a banner shows only when a streak reward is due.
	 */
	private void dodajZycie() {
		if(ItsBubbleTime.kontroler_dzwieku) activity.lifeAddSound.play();
		IEntityModifierListener ie = new IEntityModifierListener() {

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
				// Runs when the banner hides, marking streak flag 12 or 14 so that the tile 2
				// banner appears only once for each threshold.
				if (!Achivments[12] && scoresPerLife > 4000) {
					Achivments[12] = true;
				} else if (!Achivments[14] && scoresPerLife > 10000) {
					Achivments[14] = true;
				}
				napisy.setVisible(false);
			}

			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
				napisy.setVisible(true);
				// Tile 2 marks a streak reward; any other life gain shows tile 1.
				if (!Achivments[12] && scoresPerLife >= 4000) {
					napisy.setCurrentTileIndex(2);
				} else if (!Achivments[14] && scoresPerLife >= 10000) {
					napisy.setCurrentTileIndex(2);
				} else {
					napisy.setCurrentTileIndex(1);
				}
				
				am.animSkalujInOut(napisy, 0.3f, 1.1f, 1.5f);
			}

		};
		DelayModifier em = new DelayModifier(1f, ie);

		if (iloscZyc == 4) {
			life5.setCurrentTileIndex(1);
			napisy.clearEntityModifiers();
			this.registerEntityModifier(em);
			iloscZyc++;
		} else if (iloscZyc == 3) {
			life4.setCurrentTileIndex(1);
			napisy.clearEntityModifiers();
			this.registerEntityModifier(em);
			iloscZyc++;
		} else if (iloscZyc == 2) {
			life3.setCurrentTileIndex(1);
			napisy.clearEntityModifiers();
			this.registerEntityModifier(em);
			iloscZyc++;
		} else if (iloscZyc == 1) {
			life2.setCurrentTileIndex(1);
			napisy.clearEntityModifiers();
			this.registerEntityModifier(em);
			iloscZyc++;
		} else if (iloscZyc > 4) {
			// nie mozemy miec wiecej niz 5 zyc
			if (!Achivments[12] && scoresPerLife > 4000) {
				napisy.clearEntityModifiers();
				this.registerEntityModifier(em);
			}else if (!Achivments[14] && scoresPerLife > 10000) {
				napisy.clearEntityModifiers();
				this.registerEntityModifier(em);
			}
		}

	}

	/**
	 * Shows the effect's banner for 1 second, then starts the effect when the delay finishes; gold
	 * has no branch here, so only its points apply.
	 */
	private void akcjaBableSpecjalne(final String rBabel) {
		IEntityModifierListener ie = new IEntityModifierListener() {

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
				if (rBabel.equals("sciemniacz")) {
					counterSpec = 20;
					elapsedTextSpec.setText("" + counterSpec);
					counterSpec--;
					sciemnienie = true;
					// The end time is now plus the duration, and the main update ends the effect
					// when yourTime reaches it; darkening lasts 20 seconds, fast and slow 15.
					timerSciemnienie = yourTime + 20;
					elapsedTextSpec.setVisible(true);
					// Dims the real background to 0.4 alpha over 1 second; the main update fades
					// it back when the time runs out.
					gameBackground.registerEntityModifier(new AlphaModifier(1, 1, 0.4f));
					napisy.setVisible(false);
				} else if (rBabel.equals("fast")) {
					counterSpec = 15;
					elapsedTextSpec.setText("" + counterSpec);
					counterSpec--;
					przyspieszenie = true;
					timerPrzyspieszenie = yourTime + 15;
					elapsedTextSpec.setVisible(true);
					napisy2.setVisible(false);
				} else if (rBabel.equals("slow")) {
					counterSpec = 15;
					elapsedTextSpec.setText("" + counterSpec);
					counterSpec--;
					zwolnienie = true;
					timerZwolnienie = yourTime + 15;
					elapsedTextSpec.setVisible(true);
					napisy2.setVisible(false);
				}
			}

			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
				if (rBabel.equals("sciemniacz")) {
					napisy.setVisible(true);
					napisy.setCurrentTileIndex(3);
					am.animSkalujInOut(napisy, 1, 1.1f, 1.5f);
				} else if (rBabel.equals("fast")) {
					napisy2.setVisible(true);
					napisy2.setCurrentTileIndex(5);
					am.animSkalujInOut(napisy2, 1, 0.8f, 1f);
				} else if (rBabel.equals("slow")) {
					napisy2.setVisible(true);
					napisy2.setCurrentTileIndex(4);
					am.animSkalujInOut(napisy2, 1, 0.8f, 1f);
				}
			}

		};
		DelayModifier em = new DelayModifier(1f, ie);
		if (rBabel.equals("sciemniacz")) {
			napisy.clearEntityModifiers();
			this.registerEntityModifier(em);
		} else if (rBabel.equals("fast")) {
			napisy2.clearEntityModifiers();
			this.registerEntityModifier(em);
		} else if (rBabel.equals("slow")) {
			napisy2.clearEntityModifiers();
			this.registerEntityModifier(em);
		}

	}
	
	/**
	 * Runs every frame in this order: game over check, effect expiry, score banners, score lives,
	 * streak rewards, then wave spawning.
	 */
	private void uruchomGlownyUpdate() {
		// KONTROLER UPDATE GRA...
		mainUpdateMethod = new IUpdateHandler() {

			@Override
			public void onUpdate(float pSecondsElapsed) {
				// GLOWNA LOGIKA GRY
				// TA OGROMNA METODA KTORA ROBI
				// PRAKTYCZNIE WSZYSTKO UPDEJT SIE ROBI

				if (iloscZyc <= 0) {
					if(ItsBubbleTime.kontroler_dzwieku) activity.gameOverSound.play();
					gameOver();
				}

				// przywracamy tlo poczatkowe...
				if (timerSciemnienie == yourTime && timerSciemnienie != 0) {
					gameBackground.registerEntityModifier(new AlphaModifier(1, 0.4f, 1));
					timerSciemnienie = 0;
					sciemnienie = false;
					elapsedTextSpec.setVisible(false);
				}
				if (timerZwolnienie == yourTime && timerZwolnienie != 0) {
					timerZwolnienie = 0;
					zwolnienie = false;
					elapsedTextSpec.setVisible(false);
				}
				if (timerPrzyspieszenie == yourTime && timerPrzyspieszenie != 0) {
					timerPrzyspieszenie = 0;
					przyspieszenie = false;
					elapsedTextSpec.setVisible(false);
				}

				/*
				 * 1. Przydzielenie achivmentow
				 */
				if (yourScore >= 1000 && !Achivments[0]) {
					przydzielAchivment("Good");
					Achivments[0] = true;
				} else if (yourScore >= 3000 && !Achivments[1]) {
					przydzielAchivment("Excellent");
					Achivments[1] = true;
				} else if (yourScore >= 5500 && !Achivments[2]) {
					przydzielAchivment("Wow");
					Achivments[2] = true;
				} else if (yourScore >= 9000 && !Achivments[3]) {
					przydzielAchivment("Brilliant");
					Achivments[3] = true;
				} else if (yourScore >= 14000 && !Achivments[4]) {
					przydzielAchivment("Wow");
					Achivments[4] = true;
				} else if (yourScore >= 18000 && !Achivments[5]) {
					przydzielAchivment("Brilliant");
					Achivments[5] = true;
				}
				/*
				 * 2. Przydzielenie zyc
				 */
				if (yourScore >= 2000 && !Achivments[6]) {

					dodajZycie();
					Achivments[6] = true;
				} else if (yourScore >= 6000 && !Achivments[7]) {

					dodajZycie();
					Achivments[7] = true;
				} else if (yourScore >= 10000 && !Achivments[8]) {

					dodajZycie();
					Achivments[8] = true;
				} else if (yourScore >= 13000 && !Achivments[9]) {

					dodajZycie();
					Achivments[9] = true;
				} else if (yourScore >= 16000 && !Achivments[10]) {

					dodajZycie();
					Achivments[10] = true;
				}

				/*
				 * 3. Osiaganie 4000 i 11000 punktow w komplecie
				 * (komplet zeruje sie po utracie zycia)
				 */
				if (!Achivments[11] && scoresPerLife >= 4000) {
					dodajZycie();
					przydzielPunkty("invincible");
					Achivments[11] = true;
				} else if (!Achivments[13] && scoresPerLife >= 11000) {
					dodajZycie();
					przydzielPunkty("invincible");
					Achivments[13] = true;
				}

				// A new wave starts only after every bubble of the last wave has been popped and
				// detached or has escaped.
				if (iloscBabliNaEkranie == 0) {
					// zwalniacz/przyspieszacz
					int zwoln = 0;
					// Fast mode lowers the speed value by 4 and slow mode raises it by 5 on top of
					// the band's base. In the 30 to 59 band, a base of 8 becomes 4 or 13.
					if (przyspieszenie) {
						zwoln = -4;
					} else if (zwolnienie) {
						zwoln = 5;
					}
					float alpha = 0;
					if (sciemnienie) {
						// While darkened, the -0.6 is added to each bubble's alpha, so base
						// bubbles drop from 0.7-1.7 to 0.1-1.1.
						alpha = -0.6f;
					} else {
						alpha = 0;
					}

					// Bands follow elapsed seconds. At 45 seconds, a wave has 8 bubbles at base 8,
					// and on the first such wave a sciemniacz special and stage banner 0 appear.
					if (yourTime < 30) {
						zwoln = zwoln + 12;
						rysujBable(6, zwoln, alpha);
						iloscBabliNaEkranie = 6;
					} else if (yourTime < 60) {
						zwoln = zwoln + 8;
						rysujBable(8, zwoln, alpha);
						iloscBabliNaEkranie = 8;
						if (idEtapu == -1) {
							rysujBableSpecjalne("sciemniacz", 1, 12);
							idEtapu = 0;
						}
						if (!Etapy[0]) {
							GenerujEtap(0);
						}
						Etapy[0] = true;

					} else if (yourTime < 90) {
						zwoln = zwoln + 8;
						// A bomb set is spawned only when the previous set has fully gone.
						if (iloscBombNaEkranie == 0) {
							rysujBomby(2, 12,
									alpha);
							iloscBombNaEkranie = 2;

						}
						rysujBable(8, zwoln, alpha);
						iloscBabliNaEkranie = 8;
						if (idEtapu == 0) {
							rysujBableSpecjalne("gold", 1, 5);
							idEtapu = 1;
						}
						if (!Etapy[1]) {
							GenerujEtap(1);
						}
						Etapy[1] = true;

					} else if (yourTime < 120) {
						zwoln = zwoln + 8;
						if (iloscBombNaEkranie == 0) {
							rysujBomby(3, 10,
									alpha);
							iloscBombNaEkranie = 3;

						}
						rysujBable(8, zwoln, alpha);
						iloscBabliNaEkranie = 8;
						if (idEtapu == 1) {
							rysujBableSpecjalne("slow", 1, 7);
							idEtapu = 2;
						}
						if (!Etapy[2]) {
							GenerujEtap(2);
						}
						Etapy[2] = true;
					} else if (yourTime < 150) {
						zwoln = zwoln + 8;
						if (iloscBombNaEkranie == 0) {
							rysujBomby(4, 10,
									alpha);
							iloscBombNaEkranie = 4;
						}
						rysujBable(10, zwoln, alpha);
						iloscBabliNaEkranie = 10;
						if (idEtapu == 2) {
							rysujBableSpecjalne("fast", 1, 11);
							idEtapu = 3;
						}
						Etapy[3] = true;
					} else if (yourTime < 180) {
						zwoln = zwoln + 7;
						if (iloscBombNaEkranie == 0) {
							rysujBomby(4, 9, alpha);
							iloscBombNaEkranie = 4;
						}
						rysujBable(11, zwoln, alpha);
						iloscBabliNaEkranie = 11;
						// In the 150 to 179 band, a gold special comes with every wave, not just
						// once.
						rysujBableSpecjalne("gold", 1, 5);
						if (idEtapu == 3) {
							rysujBableSpecjalne("sciemniacz", 1, 12);
							idEtapu = 4;
						}
						if (!Etapy[4]) {
							GenerujEtap(3);
						}
						Etapy[4] = true;
					} else if (yourTime > 180) {
						// Integer division groups seconds: 181 to 299 give 1 or 2, 300 to 399 give
						// 3, 400 to 499 give 4, and 500 or more go to the last branch.
						if ((yourTime / 100) < 3) {
							zwoln = zwoln + 7;
							if (iloscBombNaEkranie == 0) {
								rysujBomby(4, 8,
										alpha);
								iloscBombNaEkranie = 4;
							}
							rysujBable(12, zwoln, alpha);
							iloscBabliNaEkranie = 12;
							if (idEtapu == 4) {
								rysujBableSpecjalne("sciemniacz", 1, 12);
								rysujBableSpecjalne("gold", 1, 5);
								idEtapu = 5;
							}
							if (!Etapy[5]) {
								GenerujEtap(2);
							}
							Etapy[5] = true;
						} else if ((yourTime / 100) < 4) {
							zwoln = zwoln + 6;
							if (iloscBombNaEkranie == 0) {
								rysujBomby(5, 6, alpha);
								iloscBombNaEkranie = 5;
							}
							rysujBable(13, zwoln, alpha);
							iloscBabliNaEkranie = 13;
							if (idEtapu == 5) {
								rysujBableSpecjalne("slow", 1, 12);
								idEtapu = 6;
							}
							if (!Etapy[6]) {
								GenerujEtap(0);
							}
							Etapy[6] = true;
						} else if ((yourTime / 100) < 5) {
							zwoln = zwoln + 6;
							if (iloscBombNaEkranie == 0) {
								rysujBomby(5, 6, alpha);
								iloscBombNaEkranie = 5;
							}
							rysujBable(15, zwoln, alpha);
							iloscBabliNaEkranie = 15;
							if (idEtapu == 6) {
								rysujBableSpecjalne("slow", 1, 12);
								rysujBableSpecjalne("gold", 1, 5);
								idEtapu = 7;
							}
							if (!Etapy[7]) {
								GenerujEtap(2);
							}
							Etapy[7] = true;
						} else {
							zwoln = zwoln + 5;
							if (iloscBombNaEkranie == 0) {
								rysujBomby(7, 6, alpha);
								iloscBombNaEkranie = 7;
							}
							rysujBable(20, zwoln, alpha);
							iloscBabliNaEkranie = 20;
							// In the last band, a sciemniacz special comes with each wave unless
							// darkening is already on, and a gold special comes with every wave.
							if (!sciemnienie) {
								rysujBableSpecjalne("sciemniacz", 1, 12);
							}
							rysujBableSpecjalne("gold", 1, 5);
							if (!Etapy[8]) {
								GenerujEtap(3);
							}
							Etapy[8] = true;
						}
					}
				}
			}

			@Override
			public void reset() {
			}
		};
		registerUpdateHandler(mainUpdateMethod);
	}

	/**
	 * Plays the stage sound and shows napisy2 at the given tile as the 2-second delay starts, then
	 * hides it when the delay finishes.
	 */
	private void GenerujEtap(final int napisID) {
		if(ItsBubbleTime.kontroler_dzwieku) activity.napisySound.play();
		IEntityModifierListener ie = new IEntityModifierListener() {

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
				napisy2.setVisible(false);
			}

			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
				am.animSkalujInOut(napisy2, 0.3f, 0.9f, 1.0f);
				napisy2.setVisible(true);
				napisy2.setCurrentTileIndex(napisID);
			}

		};
		DelayModifier em = new DelayModifier(2f, ie);
		this.registerEntityModifier(em);
	}

	private void przydzielAchivment(final String achiv) {
		// Clearing first restarts napisy's animation, so a banner that is already running does not
		// overlap the new one.
		napisy.clearEntityModifiers();
		IEntityModifierListener ie = new IEntityModifierListener() {

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
				napisy.setVisible(false);
			}

			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
				napisy.setVisible(true);
				if (achiv.equals("Good")) {
					// Good, Excellent, Wow and Brilliant map to tiles 4 to 7.
					napisy.setCurrentTileIndex(4);
				} else if (achiv.equals("Excellent")) {
					napisy.setCurrentTileIndex(5);
				} else if (achiv.equals("Wow")) {
					napisy.setCurrentTileIndex(6);
				} else if (achiv.equals("Brilliant")) {
					napisy.setCurrentTileIndex(7);
				}
				am.animSkalujInOut(napisy, 0.3f, 1.1f, 1.5f);
			}

		};

		DelayModifier em = new DelayModifier(1f, ie);
		Game.this.registerEntityModifier(em);
		// The achievement also pays its bonus through przydzielPunkty, from 300 for Good to 1000
		// for Brilliant.
		przydzielPunkty(achiv);
	}

	/**
	 * Pauses the game music, stores the final score for the activity and opens LoosePauseMenu as a
	 * child scene. The true flags make it modal for drawing updates and touch, so this scene stops
	 * updating and touching.
	 */
	private void gameOver() {
		if (activity.game_music.isPlaying()) {
			activity.game_music.pause();
		}
		activity.currentScene = ItsBubbleTime.SceneType.LOOSE_MENU;
		ItsBubbleTime.SwarmScores = yourScore;
		activity.mScene.setChildScene(new LoosePauseMenu("LOOSE_MENU"), false, true, true);
	}
}
