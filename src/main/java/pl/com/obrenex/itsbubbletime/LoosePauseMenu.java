/*
 * Builds one overlay menu scene for a given screen key: pausing a game, ending a lost game,
 * confirming quit, or asking once whether to use Swarm high scores. It also handles that overlay's
 * button clicks. The constructor lays out a background sprite and a pair of buttons from the
 * shared loose_buttons tiles, then registers itself as the click listener. Clicks act on state
 * shared with the activity and with Game: they clear the child scene from activity.mScene, replace
 * the camera HUD, unregister Game.timerHandler, switch currentScene, or install a new Game or
 * Menu. The Swarm answer is stored in shared preferences under "SwarmWant" and read back, and the
 * return screen saved at construction decides where to go next.
 */
package pl.com.obrenex.itsbubbletime;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.swarmconnect.Swarm;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;

import pl.com.obrenex.itsbubbletime.handlers.InternetConnect;
import pl.com.obrenex.itsbubbletime.handlers.KontrolaMuzyki;

public class LoosePauseMenu extends MenuScene implements MenuScene.IOnMenuItemClickListener {

	/**
	 * Taken once at construction; every click branch below reaches the scene, camera, sounds and
	 * textures through this reference.
	 */
	private ItsBubbleTime activity = ItsBubbleTime.getInstance();
	private InternetConnect intCon = new InternetConnect();

	// Przyciski menu
	private final int MENU_RESET = 0; // "Restart" ze sceny PAUSE
	private final int MENU_QUIT = 1; // Wyjscie do menu ze sceny PAUSE
	private final int MENU_RESET2 = 2; // "Restart" ze sceny LOOSE MENU
	private final int MENU_QUIT2 = 3; // Wyjscie do menu ze sceny LOOSE MENU
	private final int MENU_ADD_SCORE = 4; // Dodaj wynik do swarm
	/**
	 * MENU_YES and MENU_NO belong to the QUIT_GAME screen, and the two MENU_SWARM IDs belong to
	 * the Swarm screens. All these IDs are case labels in onMenuItemClicked, so each must stay a
	 * distinct constant, because a repeated value would not compile.
	 */
	private final int MENU_YES = 5;
	private final int MENU_NO = 6;
	private final int MENU_SWARM_YES = 7;
	private final int MENU_SWARM_NO = 8;

	// Grafiki do wyswietlenia w Menu
	private Sprite Background;

	/**
	 * Screen to return to after a Swarm choice: "Menu" for the "SWARM MENU" key and "GameInfo" for
	 * "SWARM MENU2". It stays null for the other keys, whose buttons never read it.
	 */
	private String ekranPowrotny;

	/**
	 * Screen must be non-null because equals is called on it. A key other than the five matched
	 * ones gives a scene with no background and no items, only the click listener.
	 */
	@SuppressWarnings("unused")
	public LoosePauseMenu(String Screen) {
		super(ItsBubbleTime.getInstance().camera);

		if (Screen.equals("PAUSE")) {
			Background = new Sprite(0, 0, activity.pauseBackground,
					activity.getVertexBufferObjectManager());
			// Centres the background: x = camera width/2 - sprite width/2, so a 400-wide sprite on
			// an 800-wide camera starts at x = 200. The same formula is used for y and on every
			// screen.
			Background.setPosition(activity.camera.getWidth() / 2
					- Background.getWidth() / 2, activity.camera.getHeight()
					/ 2 - Background.getHeight() / 2);
			attachChild(Background);
			// Turns off the scene's own fill so that only the sprite covers what lies beneath the
			// overlay.
			setBackgroundEnabled(false);

			KontrolaMuzyki km = new KontrolaMuzyki();
			// Rysuje ikone muzyki i dźwięku
			km.rysujIkoneMuzyka(this, "pause");
			km.rysujIkoneMuzyka2(this, "pause");

			// The shared loose_buttons index is set just before each SpriteMenuItem is built, so
			// each set call must stay paired with the constructor that follows it. The screens use
			// tile 0 for restart, 1 for quit, 2 for add score, 3 for no and 4 for yes.
			activity.loose_buttons.setCurrentTileIndex(0);
			// The decorator scales the 200 by 80 item to 1.1 while it is selected and back to 1
			// otherwise.
			final IMenuItem resetButton = new ScaleMenuItemDecorator(
					new SpriteMenuItem(MENU_RESET, 200, 80,
							activity.loose_buttons,
							activity.getVertexBufferObjectManager()), 1.1f, 1);
			// For a 200-wide item, x = width/2 - 100 - 50 = width/2 - 150, so restart spans
			// width/2-150 to width/2+50. The quit button placed at width/2 overlaps it by 50,
			// which gives a staggered pair.
			resetButton.setPosition(activity.camera.getWidth() / 2
					- resetButton.getWidth() / 2 - resetButton.getWidth() / 4,
					activity.camera.getHeight() / 2 - 64);
			addMenuItem(resetButton);

			activity.loose_buttons.setCurrentTileIndex(1);
			final IMenuItem quitButton = new ScaleMenuItemDecorator(
					new SpriteMenuItem(MENU_QUIT, 200, 80,
							activity.loose_buttons,
							activity.getVertexBufferObjectManager()), 1.1f, 1);
			// Quit's top is 1.5 item heights below restart's top: for height 80 that is 120, which
			// leaves a 40-pixel gap.
			quitButton.setPosition(activity.camera.getWidth() / 2,
					resetButton.getY() + resetButton.getHeight()
							+ resetButton.getHeight() / 2);
			addMenuItem(quitButton);

		} else if (Screen.equals("LOOSE_MENU")) {
			Background = new Sprite(0, 0, activity.looseBackground,
					activity.getVertexBufferObjectManager());
			Background.setPosition(activity.camera.getWidth() / 2
					- Background.getWidth() / 2, activity.camera.getHeight()
					/ 2 - Background.getHeight() / 2);
			attachChild(Background);
			setBackgroundEnabled(false);

			activity.loose_buttons.setCurrentTileIndex(2);
			final IMenuItem addButton = new ScaleMenuItemDecorator(
					new SpriteMenuItem(MENU_ADD_SCORE, 200, 80,
							activity.loose_buttons,
							activity.getVertexBufferObjectManager()), 1.1f, 1);
			// For the 200 by 80 item, x = width/2 - 66.67 and y = height/4 + 80 - 20 = height/4 +
			// 60.
			addButton.setPosition(activity.camera.getWidth() / 2
					- addButton.getWidth() / 3, activity.camera.getHeight() / 4
					+ addButton.getHeight() - addButton.getHeight() / 4);
			addMenuItem(addButton);

			activity.loose_buttons.setCurrentTileIndex(0);
			final IMenuItem reset2Button = new ScaleMenuItemDecorator(
					new SpriteMenuItem(MENU_RESET2, 200, 80,
							activity.loose_buttons,
							activity.getVertexBufferObjectManager()), 1.1f, 1);
			reset2Button.setPosition(activity.camera.getWidth() / 2
					- reset2Button.getWidth() / 2 - reset2Button.getWidth() / 4,
					activity.camera.getHeight() / 2);
			addMenuItem(reset2Button);

			activity.loose_buttons.setCurrentTileIndex(1);
			final IMenuItem quit2Button = new ScaleMenuItemDecorator(
					new SpriteMenuItem(MENU_QUIT2, 200, 80,
							activity.loose_buttons,
							activity.getVertexBufferObjectManager()), 1.1f, 1);
			// Here quit goes 1.25 heights below restart, a 20-pixel gap for 80-high items, which
			// is tighter than on the pause screen.
			quit2Button.setPosition(activity.camera.getWidth() / 2,
					reset2Button.getY() + reset2Button.getHeight()
							+ reset2Button.getHeight() / 4);
			addMenuItem(quit2Button);

		} else if (Screen.equals("QUIT_GAME")) {
			Background = new Sprite(0, 0, activity.quitBackground,
					activity.getVertexBufferObjectManager());
			Background.setPosition(activity.camera.getWidth() / 2
					- Background.getWidth() / 2, activity.camera.getHeight()
					/ 2 - Background.getHeight() / 2);
			attachChild(Background);
			setBackgroundEnabled(false);

			activity.loose_buttons.setCurrentTileIndex(4);
			final IMenuItem yesButton = new ScaleMenuItemDecorator(
					new SpriteMenuItem(MENU_YES, 200, 80,
							activity.loose_buttons,
							activity.getVertexBufferObjectManager()), 1.1f, 1);
			yesButton.setPosition(activity.camera.getWidth() / 2
					- yesButton.getWidth() / 2 - yesButton.getWidth() / 4,
					activity.camera.getHeight() / 2 - 64);
			addMenuItem(yesButton);

			activity.loose_buttons.setCurrentTileIndex(3);
			final IMenuItem noButton = new ScaleMenuItemDecorator(
					new SpriteMenuItem(MENU_NO, 200, 80,
							activity.loose_buttons,
							activity.getVertexBufferObjectManager()), 1.1f, 1);
			noButton.setPosition(activity.camera.getWidth() / 2,
					yesButton.getY() + yesButton.getHeight()
							+ yesButton.getHeight() / 2);
			addMenuItem(noButton);

		} else if (Screen.equals("SWARM MENU") || Screen.equals("SWARM MENU2")) {
			if (Screen.equals("SWARM MENU")) {
				ekranPowrotny = "Menu";
			} else if (Screen.equals("SWARM MENU2")) {
				ekranPowrotny = "GameInfo";
			}
			Background = new Sprite(0, 0, activity.swarmBackground,
					activity.getVertexBufferObjectManager());
			Background.setPosition(activity.camera.getWidth() / 2
					- Background.getWidth() / 2, activity.camera.getHeight()
					/ 2 - Background.getHeight() / 2);
			attachChild(Background);
			setBackgroundEnabled(false);

			final String inf = "  This Game uses Swarm global high scores\n"
					+ "system, If You want to add your score to \n"
					+ "global list of all scores around the World \n"
					+ "click “Yes”.If You don’t want, click “NO”. \n"
					+ "Swarm System use Internet to submit \n"
					+ "Score, so You need to  turn on Internet \n"
					+ "to used that. Of course You can change \n"
					+ "this setting later in Game Info Screen.";

			// The character capacity passed is inf.length(), which fixes how many characters this
			// Text can hold.
			final Text info = new Text(0, 0, activity.mFont3, inf,
					inf.length(), activity.getVertexBufferObjectManager());
			// Right-aligned with a 40-pixel margin; the text ends 16 pixels above the vertical
			// centre, where the Yes button's top sits.
			info.setPosition(activity.camera.getWidth() - info.getWidth() - 40,
					activity.camera.getHeight() / 2 - info.getHeight() - 16);
			attachChild(info);

			activity.loose_buttons.setCurrentTileIndex(4);
			final IMenuItem yesSwarmButton = new ScaleMenuItemDecorator(
					new SpriteMenuItem(MENU_SWARM_YES, 200, 80,
							activity.loose_buttons,
							activity.getVertexBufferObjectManager()), 1.1f, 1);
			yesSwarmButton.setPosition(activity.camera.getWidth() / 2
					- yesSwarmButton.getWidth() / 2 - yesSwarmButton.getWidth()
					/ 4, activity.camera.getHeight() / 2);
			addMenuItem(yesSwarmButton);

			activity.loose_buttons.setCurrentTileIndex(3);
			final IMenuItem noSwarmButton = new ScaleMenuItemDecorator(
					new SpriteMenuItem(MENU_SWARM_NO, 200, 80,
							activity.loose_buttons,
							activity.getVertexBufferObjectManager()), 1.1f, 1);
			noSwarmButton.setPosition(activity.camera.getWidth() / 2,
					yesSwarmButton.getY() + yesSwarmButton.getHeight()
							+ yesSwarmButton.getHeight() / 4);
			addMenuItem(noSwarmButton);

		}

		setOnMenuItemClickListener(this);
	}

	@Override
	public boolean onMenuItemClicked(final MenuScene pMenuScene,
			final IMenuItem pMenuItem, final float pMenuItemLocalX,
			final float pMenuItemLocalY) {

		// Every branch first plays the click sound when kontroler_dzwieku is set, then acts on the
		// clicked item's ID.
		switch (pMenuItem.getID()) {

		case MENU_RESET:
			// Przejdz do ekranu gry
			if (ItsBubbleTime.kontroler_dzwieku) {
				activity.buttonSound.play();
			}
			// Restart order: remove this overlay from mScene, give the camera a fresh HUD held in
			// Game.hud, mark the scene GAME, and unregister whatever handler Game.timerHandler
			// holds. The new Game is built only after that, so the handler removed is the one read
			// before the new game exists.
			activity.mScene.clearChildScene();
			Game.hud = new HUD();
			activity.camera.setHUD(Game.hud);
			activity.currentScene = ItsBubbleTime.SceneType.GAME;
			activity.mScene.unregisterUpdateHandler(Game.timerHandler);
			activity.SetInstance(new Game());
			break;

		// Same sequence as MENU_RESET, reached from the lost-game screen.
		case MENU_RESET2:
			if (ItsBubbleTime.kontroler_dzwieku) {
				activity.buttonSound.play();
			}
			// Przejdz do ekranu gry
			activity.mScene.clearChildScene();
			Game.hud = new HUD();
			activity.camera.setHUD(Game.hud);
			activity.currentScene = ItsBubbleTime.SceneType.GAME;
			activity.mScene.unregisterUpdateHandler(Game.timerHandler);
			activity.SetInstance(new Game());

			break;

		case MENU_QUIT:
			if (ItsBubbleTime.kontroler_dzwieku) {
				activity.buttonSound.play();
			}
			// Przejdz do ekranu menu
			activity.mScene.clearChildScene();
			Game.hud = new HUD();
			activity.camera.setHUD(Game.hud);
			// Leaving to the menu also swaps in an empty HUD and unregisters the game's timer
			// handler before Menu is built.
			activity.currentScene = ItsBubbleTime.SceneType.MENU;
			activity.mScene.unregisterUpdateHandler(Game.timerHandler);
			activity.SetInstance(new Menu());
			break;

		case MENU_QUIT2:
			if (ItsBubbleTime.kontroler_dzwieku) {
				activity.buttonSound.play();
			}
			// Przejdz do ekranu menu
			activity.mScene.clearChildScene();
			Game.hud = new HUD();
			activity.camera.setHUD(Game.hud);
			activity.currentScene = ItsBubbleTime.SceneType.MENU;
			activity.mScene.unregisterUpdateHandler(Game.timerHandler);
			activity.SetInstance(new Menu());
			break;

		case MENU_ADD_SCORE:

			if (ItsBubbleTime.kontroler_dzwieku) {
				activity.buttonSound.play();
			}
			// Submits only when already logged in, after passing the activity to Swarm; otherwise
			// a toast explains the setting. In both cases this overlay stays open.
			if (ItsBubbleTime.loggedToSwarm) {
				Swarm.setActive(activity);
				intCon.DodajWynikSwarm();
			} else {
				intCon.AndEngineToast(
						"You decided to not use SWARM.\n"
								+ " You can change it in Game Info Screen", Toast.LENGTH_LONG);
			}
			break;

		case MENU_YES:
			if (ItsBubbleTime.kontroler_dzwieku) {
				activity.buttonSound.play();
			}
			// Ends the whole process with status 0.
			System.exit(0);
			break;

		case MENU_NO:
			if (ItsBubbleTime.kontroler_dzwieku) {
				activity.buttonSound.play();
			}
			// Only removes the overlay and marks MENU. No new scene instance is made, so whatever
			// lies under the overlay stays as it was.
			activity.mScene.clearChildScene();
			activity.currentScene = ItsBubbleTime.SceneType.MENU;
			break;

		case MENU_SWARM_YES:

			if (ItsBubbleTime.kontroler_dzwieku) {
				activity.buttonSound.play();
			}
			// Runs on the Android UI thread. It stores 1 under SwarmWant, commits synchronously,
			// reopens the preferences and reads the value back into YouWantloggedToSwarm. Menu
			// reads that value as 0 for not asked, 1 for yes and 2 for no.
			activity.runOnUiThread(new Runnable() {
				public void run() {
					SharedPreferences.Editor editor = ItsBubbleTime.SP.edit();
					editor.putInt("SwarmWant", 1);
					editor.commit();

					ItsBubbleTime.SP = activity.getSharedPreferences(ItsBubbleTime.filename,
							Context.MODE_PRIVATE);
					ItsBubbleTime.YouWantloggedToSwarm = ItsBubbleTime.SP.getInt("SwarmWant", 0);
					Log.d("YouWantloggedToSwarm:LOOSE", ""
							+ ItsBubbleTime.YouWantloggedToSwarm);
					Log.d("loggedToSwarm:LOOSE", "" + ItsBubbleTime.loggedToSwarm);

					// Przechodzi do wybranego ekranu
					if (ekranPowrotny.equals("Menu")) {
						activity.currentScene = ItsBubbleTime.SceneType.MENU;
					} else if (ekranPowrotny.equals("GameInfo")) {
						activity.currentScene = ItsBubbleTime.SceneType.GAME_INFO;
					}
					activity.mScene.clearChildScene();
				}
			});

			break;

		case MENU_SWARM_NO:
			if (ItsBubbleTime.kontroler_dzwieku) {
				activity.buttonSound.play();
			}
			// This branch runs on the engine's update thread instead. It stores 2 and also clears
			// loggedToSwarm, so a later MENU_ADD_SCORE shows the toast rather than submitting.
			activity.runOnUpdateThread(new Runnable() {
				public void run() {
					SharedPreferences.Editor editor2 = ItsBubbleTime.SP.edit();
					editor2.putInt("SwarmWant", 2);
					ItsBubbleTime.loggedToSwarm = false;
					editor2.commit();

					ItsBubbleTime.SP = activity.getSharedPreferences(ItsBubbleTime.filename,
							Context.MODE_PRIVATE);
					ItsBubbleTime.YouWantloggedToSwarm = ItsBubbleTime.SP.getInt("SwarmWant", 0);
					Log.d("YouWantloggedToSwarm:LOOSENO", ""
							+ ItsBubbleTime.YouWantloggedToSwarm);
					Log.d("loggedToSwarm:LOOSENO", "" + ItsBubbleTime.loggedToSwarm);

					// Przechodzi do wybranego ekranu
					if (ekranPowrotny.equals("Menu")) {
						activity.currentScene = ItsBubbleTime.SceneType.MENU;
					} else if (ekranPowrotny.equals("GameInfo")) {
						activity.currentScene = ItsBubbleTime.SceneType.GAME_INFO;
					}
					activity.mScene.clearChildScene();
				}
			});

			break;
		}

		return false;
	}

}
