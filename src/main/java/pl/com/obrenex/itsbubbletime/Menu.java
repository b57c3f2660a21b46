/*
 * Builds the main menu scene. It shows the ad banner and loads the Swarm, music and sound settings
 * from shared preferences into static fields of ItsBubbleTime. It then lays out three buttons over
 * an animated background and starts the menu music. Start and high-score clicks branch on the
 * stored SwarmWant value: 1 needs a Swarm login first, 2 skips Swarm, and 0 opens LoosePauseMenu
 * as a "SWARM MENU" child scene whose answer returns here.
 */
package pl.com.obrenex.itsbubbletime;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.entity.sprite.Sprite;

import pl.com.obrenex.itsbubbletime.handlers.AnimacjeMenu;
import pl.com.obrenex.itsbubbletime.handlers.InternetConnect;
import pl.com.obrenex.itsbubbletime.handlers.KontrolaMuzyki;

public class Menu extends MenuScene implements MenuScene.IOnMenuItemClickListener {

	private ItsBubbleTime activity = ItsBubbleTime.getInstance();
	private InternetConnect intCon = new InternetConnect();

	// Przyciski menu
	private final int MENU_START_GAME = 0;
	private final int MENU_GAME_INFO = 1;
	private final int MENU_HIGH_SCORES = 2;

	// Grafiki do wyswietlenia w Menu
	private Sprite menuBackground;

	public Menu() {
		super(ItsBubbleTime.getInstance().camera);

		// Pokazuje banerki reklamowe
		activity.runOnUiThread(new Runnable() {
			public void run() {
				// Android allows view changes only on the UI thread, hence the Runnable.
				ItsBubbleTime.adView.setVisibility(View.VISIBLE);
			}
		});

		// Sprawdza czy uzytkownik zezwolil na logowanie do Swarm
		ItsBubbleTime.SP = activity.getSharedPreferences(ItsBubbleTime.filename, Context.MODE_PRIVATE);
		ItsBubbleTime.YouWantloggedToSwarm = ItsBubbleTime.SP.getInt("SwarmWant", 0);
		ItsBubbleTime.SP = activity.getSharedPreferences(ItsBubbleTime.filename, Context.MODE_PRIVATE);
		ItsBubbleTime.kontroler_muzyki = ItsBubbleTime.SP.getBoolean("muzikControl", true);
		ItsBubbleTime.SP = activity.getSharedPreferences(ItsBubbleTime.filename, Context.MODE_PRIVATE);
		ItsBubbleTime.kontroler_dzwieku = ItsBubbleTime.SP.getBoolean("soundControl", true);

		menuBackground = new Sprite(0, 0, activity.menu_background,
				activity.getVertexBufferObjectManager());
		attachChild(menuBackground);

		AnimacjeMenu am = new AnimacjeMenu();
		// Animuje tlo
		am.animujTlo(this);

		// 369 x 101
		activity.menu_menubuttonsBtn.setCurrentTileIndex(0);
		final IMenuItem startButton = new ScaleMenuItemDecorator(
				new SpriteMenuItem(MENU_START_GAME, 369, 101,
						activity.menu_menubuttonsBtn,
						activity.getVertexBufferObjectManager()), 1.1f, 1);
		// Centred: x = width/2 - 184.5 for the 369-wide item. The next two buttons step down 130
		// each, which leaves 29 pixels between the 101-high items.
		startButton.setPosition(activity.camera.getWidth() / 2
				- startButton.getWidth() / 2, activity.camera.getHeight() / 3
				- 48);
		addMenuItem(startButton);

		activity.menu_menubuttonsBtn.setCurrentTileIndex(1);
		final IMenuItem gmInfoButton = new ScaleMenuItemDecorator(
				new SpriteMenuItem(MENU_GAME_INFO, 369, 101,
						activity.menu_menubuttonsBtn,
						activity.getVertexBufferObjectManager()), 1.1f, 1);
		gmInfoButton.setPosition(activity.camera.getWidth() / 2
				- gmInfoButton.getWidth() / 2, startButton.getY() + 130);
		addMenuItem(gmInfoButton);

		activity.menu_menubuttonsBtn.setCurrentTileIndex(2);
		final IMenuItem highScoresButton = new ScaleMenuItemDecorator(
				new SpriteMenuItem(MENU_HIGH_SCORES, 369, 101,
						activity.menu_menubuttonsBtn,
						activity.getVertexBufferObjectManager()), 1.1f, 1);
		highScoresButton.setPosition(activity.camera.getWidth() / 2
				- highScoresButton.getWidth() / 2, gmInfoButton.getY() + 130);
		addMenuItem(highScoresButton);

		setOnMenuItemClickListener(this);

		// Music starts only when it is enabled and not already playing, rewinding to 0 at volume
		// 0.7. Coming back while it plays does not restart it.
		if (ItsBubbleTime.kontroler_muzyki && !activity.menu_music.isPlaying()) {
			activity.menu_music.seekTo(0);
			activity.menu_music.setVolume(0.7f);
			activity.menu_music.play();
		}

		KontrolaMuzyki km = new KontrolaMuzyki();

		// Rysuje ikone muzyki i dźwięku
		km.rysujIkoneMuzyka(this, "menu");
		km.rysujIkoneMuzyka2(this, "menu");

	}

	@Override
	public boolean onMenuItemClicked(final MenuScene pMenuScene,
			final IMenuItem pMenuItem, final float pMenuItemLocalX,
			final float pMenuItemLocalY) {

		switch (pMenuItem.getID()) {

		case MENU_START_GAME:
			if (ItsBubbleTime.kontroler_dzwieku) {
				activity.buttonSound.play();
			}
			// Jesli zgodzil sie logowac do Swarm
			if (ItsBubbleTime.YouWantloggedToSwarm == 1) {
				// Sprawdza czy jestes do niego zalogowany
				if (ItsBubbleTime.loggedToSwarm) {
					activity.SetInstance(new Game());
					activity.currentScene = ItsBubbleTime.SceneType.GAME;
				} else {
					// Loguje do Swarm
					activity.runOnUiThread(new Runnable() {
						public void run() {
							intCon.ZalogujDoSwarm();
						}
					});
				}
			} else if (ItsBubbleTime.YouWantloggedToSwarm == 2) {
				// Jesli nie zezwolil na logowanie do swarm
				// Przejdz do ekranu gry
				activity.SetInstance(new Game());
				activity.currentScene = ItsBubbleTime.SceneType.GAME;
			} else if (ItsBubbleTime.YouWantloggedToSwarm == 0) {
				// Pyta uzytkownika czy chce sie logowac do Swarm
				activity.currentScene = ItsBubbleTime.SceneType.SWARM_MENU;
				// Modal draw is off and modal update and touch are on, so the menu still draws
				// underneath while only the overlay updates and receives touches. The "SWARM MENU"
				// key makes the overlay return to MENU.
				activity.mScene.setChildScene(new LoosePauseMenu("SWARM MENU"),
						false, true, true);
			}
			break;

		case MENU_GAME_INFO:
			if (ItsBubbleTime.kontroler_dzwieku) {
				activity.buttonSound.play();
			}
			// Przejdz do ekranu informacji
			activity.SetInstance(new GameInfo());
			activity.currentScene = ItsBubbleTime.SceneType.GAME_INFO;
			break;

		case MENU_HIGH_SCORES:
			if (ItsBubbleTime.kontroler_dzwieku) {
				activity.buttonSound.play();
			}
			// Jesli zgodzil sie logowac do Swarm
			if (ItsBubbleTime.YouWantloggedToSwarm == 1) {
				// Sprawdza czy jestes do niego zalogowany
				if (ItsBubbleTime.loggedToSwarm) {
					activity.SetInstance(new HighScores());
					activity.currentScene = ItsBubbleTime.SceneType.HIGH_SCORES;
				} else {
					// Loguje do Swarm
					activity.runOnUiThread(new Runnable() {
						public void run() {
							intCon.ZalogujDoSwarm();
						}
					});
				}
			}
			// Jesli nie zezwolil na logowanie do swarm
			else if (ItsBubbleTime.YouWantloggedToSwarm == 2) {
				intCon.AndEngineToast(
						"You decided to not use SWARM.\nYou can't see the LeaderBoards.\n"
								+ "You can change this option in Game Info Screen",
						Toast.LENGTH_LONG);
			}
			// Pyta uzytkownika czy chce sie logowac do Swarm
			else if (ItsBubbleTime.YouWantloggedToSwarm == 0) {
				activity.currentScene = ItsBubbleTime.SceneType.SWARM_MENU;
				activity.mScene.setChildScene(new LoosePauseMenu("SWARM MENU"),
						false, true, true);
			}
			break;

		}

		return false;
	}

}
