package pl.com.obrenex.itsbubbletime;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.swarmconnect.SwarmWebsite;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the game as Android does, with Robolectric as its host, and prints its log and the
 * scene it reached. Run by the README's start command, not by the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Uruchom {
	@Test
	public void uruchom() throws Exception {
		ShadowLog.stream = System.out;
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + SwarmWebsite.start());
		ItsBubbleTime gra = Robolectric.buildActivity(ItsBubbleTime.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		System.out.println("currentScene " + gra.currentScene);
		assertEquals(ItsBubbleTime.SceneType.MENU, gra.currentScene);
	}
}
