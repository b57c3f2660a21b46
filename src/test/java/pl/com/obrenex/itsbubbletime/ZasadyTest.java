package pl.com.obrenex.itsbubbletime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.text.Text;
import org.junit.Test;

import pl.com.obrenex.itsbubbletime.ItsBubbleTime.SceneType;
import pl.com.obrenex.itsbubbletime.handlers.InternetConnect;

/** The rules the jobs rest on: points, awards and lives, special effects, the drawn list, Back. */
public class ZasadyTest extends GraTest {

	@Test
	public void punktyZaRodzajBablaINagrode() {
		Game g = zacznijGre();
		String[] rodzaje = { "Duzy", "Maly", "Good", "Excellent", "Wow", "Brilliant", "invincible", "sciemniacz", "fast",
				"slow", "gold", "nic" };
		int[] punkty = { 10, 20, 300, 500, 800, 1000, 1000, 200, 150, -150, 350, 0 };
		for (int i = 0; i < rodzaje.length; i++) {
			int wynik = Game.yourScore;
			int komplet = Game.scoresPerLife;
			g.przydzielPunkty(rodzaje[i]);
			assertEquals(rodzaje[i], wynik + punkty[i], Game.yourScore);
			assertEquals(rodzaje[i], komplet + punkty[i], Game.scoresPerLife);
		}
		assertEquals("" + Game.yourScore, g.Scores.getText());
	}

	@Test
	public void nagrodyIDodatkoweZyciaZaProgiNajwyzejPiecZyc() {
		zacznijGre();
		Game.yourScore = 999;
		czekaj(100);
		assertEquals(999, Game.yourScore);
		assertEquals(3, Game.iloscZyc);
		Game.yourScore = 2000;
		czekaj(100);
		// Good (+300) at 1000 and a life at 2000.
		assertEquals(2300, Game.yourScore);
		assertEquals(4, Game.iloscZyc);
		assertEquals(1, Game.life4.getCurrentTileIndex());
		Game.iloscZyc = 5;
		Game.yourScore = 6000;
		czekaj(100);
		// Excellent (+500) at 3000, then Wow (+800) at 5500; the life at 6000 does not make a sixth.
		assertEquals(7300, Game.yourScore);
		assertEquals(5, Game.iloscZyc);
		Game.iloscZyc = 3;
		Game.scoresPerLife = 4000;
		czekaj(100);
		// 4000 points without losing a life: a life and invincible (+1000).
		assertEquals(8300, Game.yourScore);
		assertEquals(4, Game.iloscZyc);
	}

	@Test
	public void sciemniaczDajePunktyIOdliczaDwadziesciaSekund() {
		Game g = zacznijGre();
		Game.iloscZyc = 1000;
		Game.yourTime = 30;
		czekajAz(() -> Game.iloscBabliNaEkranie == 8, 20000);
		AnimatedSprite sciemniacz = (AnimatedSprite) g.getChildByIndex(g.getChildCount() - 1);
		czekaj(100);
		// Once the first wave is gone, the second stage: its caption, eight bubbles and the
		// darkening bubble, drawn last.
		assertTrue(Game.napisy2.isVisible());
		assertEquals(0, Game.napisy2.getCurrentTileIndex());
		czekajAz(() -> sciemniacz.getY() > 0 && sciemniacz.getY() < 500, 15000);
		int wynik = Game.yourScore;
		dotknij(sciemniacz.getX() + sciemniacz.getWidth() / 2, sciemniacz.getY() + sciemniacz.getHeight() / 2);
		assertEquals(wynik + 200, Game.yourScore);
		assertFalse(g.elapsedTextSpec.isVisible());
		czekaj(1000);
		assertTrue(g.elapsedTextSpec.isVisible());
		// The countdown starts at 20 and goes down with the clock, so the two add up to its end.
		int koniec = Integer.parseInt(g.elapsedTextSpec.getText().toString()) + Game.yourTime;
		czekaj(5000);
		assertEquals(koniec, Integer.parseInt(g.elapsedTextSpec.getText().toString()) + Game.yourTime);
		czekajAz(() -> Game.yourTime == koniec - 1, 20000);
		assertTrue(g.elapsedTextSpec.isVisible());
		czekajAz(() -> Game.yourTime == koniec, 2000);
		assertFalse(g.elapsedTextSpec.isVisible());
		// From 500 s each wave draws a darkening bubble, drawn last but one, while the last one
		// still rises. The older one still leaves the scene at the exit line.
		Game.yourTime = 500;
		czekajAz(() -> Game.iloscBabliNaEkranie == 20, 30000);
		IEntity pierwszy = g.getChildByIndex(g.getChildCount() - 2);
		czekajAz(() -> Game.iloscBabliNaEkranie < 20, 15000);
		czekajAz(() -> Game.iloscBabliNaEkranie == 20, 15000);
		IEntity drugi = g.getChildByIndex(g.getChildCount() - 2);
		czekajAz(() -> pierwszy.getY() < -350, 15000);
		czekaj(100);
		assertFalse(naScenie(g, pierwszy));
		assertTrue(naScenie(g, drugi));
	}

	@Test
	public void muzykaGryPrzyIkonieWPauzieIPauzieAktywnosci() {
		zacznijGre();
		kontroler.pause();
		assertFalse(gra.game_music.isPlaying());
		kontroler.resume();
		assertTrue(gra.game_music.isPlaying());
		assertFalse(gra.menu_music.isPlaying());
		wstecz();
		// The music icon of the pause menu (375, 381) turns the game's music off and on.
		dotknij(375, 381);
		assertFalse(ustawienia().getBoolean("muzikControl", true));
		dotknij(375, 381);
		assertTrue(gra.game_music.isPlaying());
		dotknij(375, 381);
		assertFalse(gra.game_music.isPlaying());
		wstecz();
		assertEquals(SceneType.GAME, gra.currentScene);
		assertFalse(gra.game_music.isPlaying());
	}

	@Test
	public void bombaZabieraZycie() {
		Game g = zacznijGre();
		Game.iloscZyc = 1000;
		Game.yourTime = 60;
		czekajAz(() -> Game.iloscBombNaEkranie == 2, 20000);
		// The third stage draws two bombs, then eight bubbles. One is tapped where no bubble lies
		// over it, while no bubble is about to be missed.
		List<AnimatedSprite> bomby = Arrays.asList((AnimatedSprite) g.getChildByIndex(g.getChildCount() - 10),
				(AnimatedSprite) g.getChildByIndex(g.getChildCount() - 9));
		Predicate<AnimatedSprite> wolna = bomba -> bomba.getY() > 0 && bomba.getY() < 500
				&& Arrays.stream(g.bable).allMatch(b -> b == null || (b.getY() < -350 || b.getY() > -150)
						&& !b.contains(bomba.getX() + 96, bomba.getY() + 96));
		czekajAz(() -> bomby.stream().anyMatch(wolna), 15000);
		AnimatedSprite bomba = bomby.stream().filter(wolna).findFirst().get();
		int zycia = Game.iloscZyc;
		int wynik = Game.yourScore;
		dotknij(bomba.getX() + 96, bomba.getY() + 96);
		assertTrue(Game.bombBackground.isVisible());
		czekaj(600);
		assertEquals(zycia - 1, Game.iloscZyc);
		assertEquals(wynik, Game.yourScore);
		assertFalse(Game.bombBackground.isVisible());
	}

	@Test
	public void listaNajlepszychMaDziesiecWierszyIMiejsceGracza() {
		uruchom(1);
		// High Scores logs the player in first.
		dotknij(240, 529);
		assertEquals(SceneType.MENU, gra.currentScene);
		for (int i = 1; i <= 12; i++) {
			ItsBubbleTime.SwarmScores = -i;
			new InternetConnect().DodajWynikSwarm();
		}
		dotknij(240, 529);
		wstecz();
		dotknij(240, 529);
		czekaj(500);
		List<String> wiersze = wiersze(gra.mScene);
		assertEquals(10, ItsBubbleTime.highScoresList.size());
		assertEquals(10, wiersze.size());
		assertTrue(wiersze.get(0).startsWith("1 Player "));
		Text miejsce = (Text) gra.mScene.getChildByIndex(gra.mScene.getChildCount() - 1);
		assertEquals("1", miejsce.getText());
	}

	@Test
	public void wsteczWEkranachPowitalnymIDialogach() {
		wlacz();
		czekaj(500);
		wstecz();
		assertEquals(SceneType.SPLASH_SCREEN, gra.currentScene);
		czekaj(3500);
		wstecz();
		assertEquals(SceneType.QUIT_MENU, gra.currentScene);
		wstecz();
		assertEquals(SceneType.MENU, gra.currentScene);
		dotknij(240, 269);
		assertEquals(SceneType.SWARM_MENU, gra.currentScene);
		wstecz();
		assertEquals(SceneType.MENU, gra.currentScene);
		dotknij(240, 399);
		dotknij(369, 275);
		assertEquals(SceneType.SWARM_MENU2, gra.currentScene);
		wstecz();
		assertEquals(SceneType.GAME_INFO, gra.currentScene);
		dotknij(240, 640);
		assertEquals(SceneType.GAME_INFO2, gra.currentScene);
		assertEquals(0, ustawienia().getInt("SwarmWant", 0));
	}
}
