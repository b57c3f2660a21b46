package pl.com.obrenex.itsbubbletime;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.swarmconnect.Swarm;
import com.swarmconnect.SwarmWebsite;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.text.Text;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the game as Android does and plays it as a player would: taps in camera coordinates
 * (480 x 800) on the render view, Back, and time passing on the main looper's clock.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GraTest {
	private static int portStronySwarm;
	protected ActivityController<ItsBubbleTime> kontroler;
	protected ItsBubbleTime gra;

	@Before
	public void przygotuj() throws IOException {
		if (portStronySwarm == 0) {
			portStronySwarm = SwarmWebsite.start();
		}
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + portStronySwarm);
		// Static state outlives a test in the sandbox.
		Swarm.user = null;
		ItsBubbleTime.loggedToSwarm = false;
		ItsBubbleTime.highScoresList = new ArrayList<HighScoreList>();
		ItsBubbleTime.MyBestPlace = 0;
	}

	/** Starts the activity as Android does; the splash screen shows. */
	protected void wlacz() {
		kontroler = Robolectric.buildActivity(ItsBubbleTime.class).setup();
		gra = kontroler.get();
	}

	/** Starts the activity and waits past the splash: the main menu is up. */
	protected void uruchom() {
		wlacz();
		czekaj(4000);
	}

	/** Starts with the Swarm consent stored: 1 agreed, 2 declined. */
	protected void uruchom(int zgodaNaSwarm) {
		ustawienia().edit().putInt("SwarmWant", zgodaNaSwarm).commit();
		uruchom();
	}

	/** Starts a game from the menu, Swarm declined. */
	protected Game zacznijGre() {
		uruchom(2);
		dotknij(240, 269);
		return (Game) gra.mScene;
	}

	protected void czekaj(long milisekundy) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milisekundy));
	}

	protected void dotknij(float x, float y) {
		View widok = gra.findViewById(R.id.SurfaceViewId);
		float wx = x * widok.getWidth() / 480f;
		float wy = y * widok.getHeight() / 800f;
		long teraz = SystemClock.uptimeMillis();
		widok.dispatchTouchEvent(MotionEvent.obtain(teraz, teraz, MotionEvent.ACTION_DOWN, wx, wy, 0));
		widok.dispatchTouchEvent(MotionEvent.obtain(teraz, teraz, MotionEvent.ACTION_UP, wx, wy, 0));
		czekaj(50);
	}

	/** Lets time pass until the condition holds, at most the given time. */
	protected void czekajAz(BooleanSupplier warunek, long milisekundy) {
		for (long t = 0; t < milisekundy && !warunek.getAsBoolean(); t += 100) {
			czekaj(100);
		}
	}

	/** Taps the middle of a bubble of the current wave once it is well on the screen. */
	protected void dotknijBabla(Game scena) {
		czekajAz(() -> widocznyBabel(scena) != null, 15000);
		AnimatedSprite babel = widocznyBabel(scena);
		dotknij(babel.getX() + babel.getWidth() / 2, babel.getY() + babel.getHeight() / 2);
	}

	private static AnimatedSprite widocznyBabel(Game scena) {
		for (AnimatedSprite babel : scena.bable) {
			if (babel != null && babel.getY() > 0 && babel.getY() < 500) {
				return babel;
			}
		}
		return null;
	}

	protected void wstecz() {
		gra.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		czekaj(50);
	}

	/** The leaderboard rows drawn on the scene, as "rank user score". */
	protected static List<String> wiersze(Entity scena) {
		List<String> wiersze = new ArrayList<String>();
		for (int i = 0; i < scena.getChildCount(); i++) {
			IEntity dziecko = scena.getChildByIndex(i);
			if (dziecko instanceof Text && dziecko.getX() == 130) {
				wiersze.add(((Text) scena.getChildByIndex(i - 1)).getText() + " " + ((Text) dziecko).getText() + " "
						+ ((Text) scena.getChildByIndex(i + 1)).getText());
			}
		}
		return wiersze;
	}

	protected static boolean naScenie(Entity scena, IEntity dziecko) {
		for (int i = 0; i < scena.getChildCount(); i++) {
			if (scena.getChildByIndex(i) == dziecko) {
				return true;
			}
		}
		return false;
	}

	protected SharedPreferences ustawienia() {
		return RuntimeEnvironment.getApplication().getSharedPreferences(ItsBubbleTime.filename, 0);
	}
}
