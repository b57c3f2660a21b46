/*
 * Each test starts the activity through GraTest, which first resets the static sign-in and
 * high-score fields, then plays it only by taps, Back and the main looper's clock. It checks the
 * scene type, the stored preferences, the music state and the latest toast. Taps land on the fixed
 * places listed in the class comment, so moving a button means changing those numbers here. Time
 * passes only inside the helpers, so each assertion sees the state right after the step before it.
 * Sign-in and leaderboard answers are posted to the main looper, so tests that read them wait
 * first.
 */
package pl.com.obrenex.itsbubbletime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import pl.com.obrenex.itsbubbletime.ItsBubbleTime.SceneType;

/**
 * One test for each job of the game, played through the activity. Places on the 480 x 800
 * screen: menu Start (240, 269), Game Info (240, 399), High Scores (240, 529); dialogs: Swarm Yes
 * (190, 440) and No (340, 540), pause Restart (190, 376) and Quit (340, 496), lose Submit
 * (273, 300), Restart (190, 440) and Quit (340, 540), quit No (340, 496).
 */
public class ZadaniaTest extends GraTest {

	@Test
	public void startPokazujeEkranPowitalnyAPotemMenu() {
		wlacz();
		// At 1 s the splash is still up; after 4 s in all the menu has replaced it, the same wait
		// uruchom uses.
		czekaj(1000);
		assertEquals(SceneType.SPLASH_SCREEN, gra.currentScene);
		czekaj(3000);
		assertEquals(SceneType.MENU, gra.currentScene);
		assertTrue(gra.mScene instanceof Menu);
		assertNotNull(gra.scores_button);
		assertNotNull(gra.gameOverSound);
		assertNotNull(gra.mFont5);
		assertEquals(View.VISIBLE, ItsBubbleTime.adView.getVisibility());
		assertTrue(gra.menu_music.isPlaying());
	}

	@Test
	public void zgodaNaSwarmZapisujeTak() {
		uruchom();
		// With no consent stored, Start opens the Swarm question instead of the game.
		dotknij(240, 269);
		assertEquals(SceneType.SWARM_MENU, gra.currentScene);
		dotknij(190, 440);
		assertEquals(SceneType.MENU, gra.currentScene);
		// Yes stores 1; the default 0 passed to getInt shows when nothing was stored at all.
		assertEquals(1, ustawienia().getInt("SwarmWant", 0));
		assertTrue(gra.mScene instanceof Menu);
	}

	@Test
	public void brakZgodyNaSwarmZapisujeNieIWylogowuje() {
		uruchom();
		// Set by hand so the test can see that No signs the player out again.
		ItsBubbleTime.loggedToSwarm = true;
		// High Scores asks for consent too when none is stored.
		dotknij(240, 529);
		assertEquals(SceneType.SWARM_MENU, gra.currentScene);
		dotknij(340, 540);
		assertEquals(SceneType.MENU, gra.currentScene);
		assertEquals(2, ustawienia().getInt("SwarmWant", 0));
		assertFalse(ItsBubbleTime.loggedToSwarm);
	}

	@Test
	public void startLogujeDoSwarmAPotemOtwieraGre() {
		uruchom(1);
		// With consent 1 the first tap on Start only signs in, answered on the main looper during
		// dotknij's 50 ms wait, and the menu stays up; the second tap opens the game.
		dotknij(240, 269);
		assertTrue(ItsBubbleTime.loggedToSwarm);
		assertEquals(SceneType.MENU, gra.currentScene);
		dotknij(240, 269);
		assertEquals(SceneType.GAME, gra.currentScene);
	}

	@Test
	public void bezSieciLogowanieKonczySieKomunikatem() {
		uruchom(1);
		// The mobile network reads as disconnected, so sign-in is refused and a toast asks to
		// check the connection.
		shadowOf((ConnectivityManager) gra.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(
				ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
						ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
		dotknij(240, 269);
		assertFalse(ItsBubbleTime.loggedToSwarm);
		assertEquals(SceneType.MENU, gra.currentScene);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Check internet connection."));
	}

	@Test
	public void startGryChowaReklameIWlaczaMuzykeGry() {
		// Consent 2 skips the question, so one tap on Start opens the game.
		uruchom(2);
		dotknij(240, 269);
		assertEquals(SceneType.GAME, gra.currentScene);
		assertTrue(gra.mScene instanceof Game);
		assertEquals(View.GONE, ItsBubbleTime.adView.getVisibility());
		assertFalse(gra.menu_music.isPlaying());
		assertTrue(gra.game_music.isPlaying());
	}

	@Test
	public void trafionyBabelDajePunktyAPrzepuszczonyZabieraZycie() {
		Game g = zacznijGre();
		dotknijBabla(g);
		// The first bubble tapped may be either kind, worth 10 or 20 as ZasadyTest's table shows.
		assertTrue(Game.yourScore == 10 || Game.yourScore == 20);
		assertEquals(3, Game.iloscZyc);
		// With no more taps a bubble is missed; the third life icon then shows tile 0.
		czekajAz(() -> Game.iloscZyc < 3, 15000);
		assertTrue(Game.iloscZyc < 3);
		assertEquals(0, Game.life3.getCurrentTileIndex());
		// A bubble tapped at the top edge that passes the exit line during its 1 s pop costs no
		// life. From 400 s waves of 15 fast bubbles come, with no specials.
		Game.iloscZyc = 1000;
		Game.yourTime = 400;
		czekajAz(() -> Game.iloscBabliNaEkranie == 15, 30000);
		Map<AnimatedSprite, Float> przed = new HashMap<AnimatedSprite, Float>();
		AnimatedSprite trafiony = null;
		// Each step records every bubble's y, lets one 16 ms frame pass and compares, looking for
		// a bubble that rose more than 4.3 px, covers the tap point at y 2 and shares it with no
		// other bubble; 2000 steps allow about 32 s.
		for (int krok = 0; krok < 2000 && trafiony == null; krok++) {
			for (AnimatedSprite b : g.bable) {
				// Null slots are stored too, with 0, so every entry has a key for the comparison.
				przed.put(b, b == null ? 0 : b.getY());
			}
			czekaj(16);
			for (AnimatedSprite b : g.bable) {
				// Over 4.3 px a tick (16 ms) it is past -350 within 1 s; no other bubble is under the tap.
				if (b != null && b.getY() < -110 && b.contains(b.getX() + 96, 2) && przed.get(b) - b.getY() > 4.3f
						&& Arrays.stream(g.bable).noneMatch(c -> c != null && c != b && c.contains(b.getX() + 96, 2))) {
					trafiony = b;
					break;
				}
			}
		}
		AnimatedSprite babel = trafiony;
		// Bubbles still below the exit line at -350 may cross it during the 1.2 s wait and each
		// costs a life, so they are subtracted and the tapped bubble alone must cost nothing.
		List<AnimatedSprite> inne = Arrays.stream(g.bable).filter(b -> b != null && b != babel && b.getY() >= -350)
				.collect(Collectors.toList());
		int zycia = Game.iloscZyc;
		dotknij(babel.getX() + 96, 2);
		czekaj(1200);
		assertTrue(babel.getY() < -350);
		assertEquals(zycia - inne.stream().filter(b -> b.getY() < -350).count(), Game.iloscZyc);
	}

	@Test
	public void pauzaZatrzymujeCzasAWsteczWznawia() {
		Game g = zacznijGre();
		czekaj(2000);
		wstecz();
		assertEquals(SceneType.PAUSE, gra.currentScene);
		assertFalse(gra.game_music.isPlaying());
		// While paused, yourTime must not move over 3 s of clock.
		int czas = Game.yourTime;
		czekaj(3000);
		assertEquals(czas, Game.yourTime);
		wstecz();
		assertEquals(SceneType.GAME, gra.currentScene);
		assertTrue(gra.game_music.isPlaying());
		czekaj(2000);
		assertTrue(Game.yourTime > czas);
		// The counter is drawn zero-padded to four digits: 7 s shows as 0007.
		assertEquals(String.format("%04d", Game.yourTime), g.elapsedText.getText());
		wstecz();
		// Restart in the pause dialog builds a new Game scene and sets yourTime back to 0.
		dotknij(190, 376);
		assertEquals(SceneType.GAME, gra.currentScene);
		assertTrue(gra.mScene instanceof Game && gra.mScene != g);
		assertEquals(0, Game.yourTime);
		wstecz();
		dotknij(340, 496);
		assertEquals(SceneType.MENU, gra.currentScene);
		assertTrue(gra.mScene instanceof Menu);
	}

	@Test
	public void koniecGryBezLogowaniaDajeKomunikatRestartIWyjscie() {
		zacznijGre();
		// With no taps, missed bubbles use up the lives within 20 s and the lose dialog opens.
		czekajAz(() -> gra.currentScene == SceneType.LOOSE_MENU, 20000);
		assertTrue(Game.iloscZyc <= 0);
		// Back leaves the lose dialog in place.
		wstecz();
		assertEquals(SceneType.LOOSE_MENU, gra.currentScene);
		dotknij(273, 300);
		assertEquals("You decided to not use SWARM.\n You can change it in Game Info Screen",
				ShadowToast.getTextOfLatestToast());
		dotknij(190, 440);
		assertEquals(SceneType.GAME, gra.currentScene);
		// Restart from the lose dialog starts again with 3 lives.
		assertEquals(3, Game.iloscZyc);
		czekajAz(() -> gra.currentScene == SceneType.LOOSE_MENU, 20000);
		dotknij(340, 540);
		assertEquals(SceneType.MENU, gra.currentScene);
	}

	@Test
	public void wynikWyslanyPoGrzeWracaWNajlepszychWynikach() {
		uruchom(1);
		dotknij(240, 269);
		// The first tap signs in, the second starts the game.
		dotknij(240, 269);
		dotknijBabla((Game) gra.mScene);
		int wynik = Game.yourScore;
		czekajAz(() -> gra.currentScene == SceneType.LOOSE_MENU, 20000);
		// Submit sends the score, Quit returns to the menu and High Scores opens the list.
		dotknij(273, 300);
		dotknij(340, 540);
		dotknij(240, 529);
		assertEquals(SceneType.HIGH_SCORES, gra.currentScene);
		// The leaderboard answer is posted to the main looper; 500 ms lets it arrive and the rows
		// be drawn.
		czekaj(500);
		assertEquals("Getting Data from SWARM", ShadowToast.getTextOfLatestToast());
		List<String> wiersze = wiersze(gra.mScene);
		// Rows read as "rank user score"; one must carry the signed-in Player and the score
		// reached.
		assertTrue(wiersze.toString(), wiersze.stream().anyMatch(w -> w.matches("\\d+ Player " + wynik)));
	}

	@Test
	public void gameInfoPrzelaczaSwarmILegendeIWracaKrokPoKroku() {
		uruchom();
		dotknij(240, 399);
		assertEquals(SceneType.GAME_INFO, gra.currentScene);
		GameInfo info = (GameInfo) gra.mScene;
		// This spot on Game Info opens the Swarm question; Yes returns to the same GameInfo
		// instance, not a new one.
		dotknij(369, 275);
		assertEquals(SceneType.SWARM_MENU2, gra.currentScene);
		dotknij(190, 440);
		assertEquals(SceneType.GAME_INFO, gra.currentScene);
		assertEquals(1, ustawienia().getInt("SwarmWant", 0));
		assertEquals(info, gra.mScene);
		// This spot opens the second info page; Back then steps back one screen at a time.
		dotknij(240, 640);
		assertEquals(SceneType.GAME_INFO2, gra.currentScene);
		assertTrue(gra.mScene instanceof GameInfo2);
		wstecz();
		assertEquals(SceneType.GAME_INFO, gra.currentScene);
		assertTrue(gra.mScene instanceof GameInfo);
		wstecz();
		assertEquals(SceneType.MENU, gra.currentScene);
		assertTrue(gra.mScene instanceof Menu);
	}

	@Test
	public void najlepszeWynikiBezZgodyTylkoKomunikat() {
		uruchom(2);
		// Without consent High Scores stays in the menu and only shows a toast.
		dotknij(240, 529);
		assertEquals(SceneType.MENU, gra.currentScene);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("You decided to not use SWARM."));
	}

	@Test
	public void najlepszeWynikiGdySwarmNieOdpowiadaDajaKomunikat() throws Exception {
		uruchom(1);
		// The first tap only signs in; the proxy is then pointed at a port that was bound and
		// closed, so the site check before loading the list cannot connect.
		dotknij(240, 529);
		try (java.net.ServerSocket zamkniety = new java.net.ServerSocket(0)) {
			System.setProperty("http.proxyPort", "" + zamkniety.getLocalPort());
		}
		dotknij(240, 529);
		czekaj(500);
		// The scene still changes to High Scores, with no rows and a toast instead.
		assertEquals(SceneType.HIGH_SCORES, gra.currentScene);
		assertEquals("There is a problem with SWARM, You need to refresh after some time",
				ShadowToast.getTextOfLatestToast());
		assertTrue(wiersze(gra.mScene).isEmpty());
		wstecz();
		assertEquals(SceneType.MENU, gra.currentScene);
	}

	@Test
	public void ikonyMuzykiIDzwiekuPrzelaczajaIZapamietuja() {
		uruchom();
		// The music icon flips menu music and stores the flag; the sound icon at (64, 672) does
		// the same for sounds.
		dotknij(419, 673);
		assertFalse(gra.menu_music.isPlaying());
		assertFalse(ustawienia().getBoolean("muzikControl", true));
		dotknij(64, 672);
		assertFalse(ustawienia().getBoolean("soundControl", true));
		assertFalse(ItsBubbleTime.kontroler_dzwieku);
		// The activity is destroyed and both static flags set back to true, so the new start must
		// read them off from preferences.
		kontroler.pause().stop().destroy();
		ItsBubbleTime.kontroler_muzyki = true;
		ItsBubbleTime.kontroler_dzwieku = true;
		uruchom();
		assertFalse(ItsBubbleTime.kontroler_muzyki);
		assertFalse(ItsBubbleTime.kontroler_dzwieku);
		assertFalse(gra.menu_music.isPlaying());
		// Tapping the music icon again restarts the music and stores true.
		dotknij(419, 673);
		assertTrue(gra.menu_music.isPlaying());
		assertTrue(ustawienia().getBoolean("muzikControl", false));
	}

	@Test
	public void wsteczWMenuPytaOWyjscieANieWraca() {
		uruchom();
		wstecz();
		assertEquals(SceneType.QUIT_MENU, gra.currentScene);
		dotknij(340, 496);
		assertEquals(SceneType.MENU, gra.currentScene);
		// The dialog is gone: the menu takes taps again.
		dotknij(240, 269);
		assertEquals(SceneType.SWARM_MENU, gra.currentScene);
	}

	@Test
	public void pauzaAktywnosciWstrzymujeIWznawiaMuzyke() {
		uruchom();
		// Pausing the activity pauses the menu music and resuming plays it again.
		kontroler.pause();
		assertFalse(gra.menu_music.isPlaying());
		kontroler.resume();
		assertTrue(gra.menu_music.isPlaying());
	}
}
