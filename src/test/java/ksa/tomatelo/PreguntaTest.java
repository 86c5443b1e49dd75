/*
 * Robolectric tests of the sentence screen that follows each roll, built from the intent
 * JuegoTest.roll returns. Pregunta picks at random between a sentence and a duel, so draw rebuilds
 * it until the wanted kind appears. press then fixes the sentence number, so that the square
 * changes a button causes can be checked.
 */
package ksa.tomatelo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PreguntaTest {

	/** Opens Pregunta until its random draw is (or is not) a duel, which closes it at once; skipped draws leave nothing started. */
	static Pregunta draw(Intent intent, boolean duelo) {
		for (int i = 0; i < 2000; i++) {
			Pregunta pregunta = Robolectric.buildActivity(Pregunta.class, intent).setup().get();
			// A duel draw finishes Pregunta as soon as it is set up, so isFinishing tells the two
			// kinds apart.
			if (pregunta.isFinishing() == duelo) {
				return pregunta;
			}
			shadowOf(pregunta).clearNextStartedActivities();
		}
		// After 2000 builds without the wanted kind, the helper fails the test instead of looping.
		throw new AssertionError("no such draw");
	}

	/** Sets the drawn sentence, presses the given button and returns what was sent to Juego. */
	static Intent press(Intent intent, int sentencia, int boton) {
		Pregunta pregunta = draw(intent, false);
		// Overwriting the field after setup makes the button act on this sentence number rather
		// than the random one.
		pregunta.numeroSentencia = sentencia;
		pregunta.findViewById(boton).performClick();
		return shadowOf(pregunta).getNextStartedActivity();
	}

	@Test
	public void aSentenceIsShownAndTheTurnPasses() throws Exception {
		Intent intent = JuegoTest.roll(PrincipalTest.startGame("Ana", "Beto"));
		Pregunta pregunta = draw(intent, false);
		assertEquals("Ana", JuegoTest.text(pregunta, R.id.jugadorText));
		assertEquals(intent.getStringExtra("casillaP"), JuegoTest.text(pregunta, R.id.numCasillaText));
		assertEquals("1\u00b0", JuegoTest.text(pregunta, R.id.numPosicionText));
		assertFalse(JuegoTest.text(pregunta, R.id.textoSentenciatext).isEmpty());
		// The banner layout gets an AdView as its first child.
		assertTrue(((LinearLayout) pregunta.findViewById(R.id.bannerPregunta)).getChildAt(0) instanceof AdView);

		pregunta.findViewById(R.id.checkBt).performClick();
		Juego juego = JuegoTest.juego(shadowOf(pregunta).getNextStartedActivity());
		// Pressing check passes the turn to Beto, still on 0 and second.
		assertEquals("Beto", JuegoTest.text(juego, R.id.jugadorText));
		assertEquals("0", JuegoTest.text(juego, R.id.numCasillaText));
		assertEquals("2\u00b0", JuegoTest.text(juego, R.id.numPosicionText));
	}

	@Test
	public void aChallengeAddsOrTakesTheSquaresItsTextNames() throws Exception {
		Intent intent = JuegoTest.roll(PrincipalTest.startGame("Ana", "Beto")).putExtra("casillaP", "10");
		// With sentence 10, check adds 15, taking Ana from 10 to 25, and a toast announces it.
		assertEquals("25", press(intent, 10, R.id.checkBt).getStringExtra("casillaP"));
		assertEquals("Ana +15 Casillas", ShadowToast.getTextOfLatestToast());
		// With sentence 17, the cross takes Ana from 10 down to 2 and moves contador on to 1.
		Intent noLogrado = press(intent, 17, R.id.cruzBt);
		assertEquals("2", noLogrado.getStringExtra("casillaP"));
		assertEquals("1", noLogrado.getStringExtra("contador"));
		// putExtra changes the shared intent, so this press starts from 5, and the loss stops at
		// 0.
		assertEquals("0", press(intent.putExtra("casillaP", "5"), 17, R.id.cruzBt).getStringExtra("casillaP"));
	}

	@Test
	public void theCrossOnlyAsksForTheCheckOtherwise() throws Exception {
		Intent intent = JuegoTest.roll(PrincipalTest.startGame("Ana", "Beto"));
		// For sentence 1 the cross starts nothing and only asks for the check.
		assertNull(press(intent, 1, R.id.cruzBt));
		assertEquals("Pulse el CHECK", ShadowToast.getTextOfLatestToast());
	}
}
