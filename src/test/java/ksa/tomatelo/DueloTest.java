/*
 * Robolectric tests of the duel screen, reached the way a player reaches it. PrincipalTest starts
 * a three-player game, JuegoTest rolls for Ana, and Pregunta is rebuilt until its random draw is a
 * duel, whose started intent then builds Duelo. The tests cover the rival buttons, the squares a
 * won or lost duel moves, and a duel that ends the game on Ganador.
 */
package ksa.tomatelo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DueloTest {

	/** Ana rolls to casillaP, and Pregunta draws a duel for her among Ana, Beto and Cy. */
	static Duelo duelo(String casillas, String casillaP) throws Exception {
		Intent intent = JuegoTest.roll(PrincipalTest.startGame("Ana", "Beto", "Cy"))
				.putExtra("casillas", casillas).putExtra("casillaP", casillaP);
		Pregunta pregunta = PreguntaTest.draw(intent, true);
		// The duel draw finishes Pregunta at once, so the Duelo intent is the activity it started.
		Intent duelo = shadowOf(pregunta).getNextStartedActivity();
		assertEquals(Duelo.class.getName(), duelo.getComponent().getClassName());
		return Robolectric.buildActivity(Duelo.class, duelo).setup().get();
	}

	@Test
	public void theChallengerPicksARivalAndWins() throws Exception {
		Duelo duelo = duelo("0;0;0;", "3");
		assertEquals("Ana", JuegoTest.text(duelo, R.id.jugador1Text));
		assertEquals("Beto", JuegoTest.text(duelo, R.id.jugador2Text));
		// Starting from Beto, the right button steps to Cy and then back to Beto, and the left
		// button does the same in reverse, so both directions wrap and the challenger Ana never
		// shows up as a rival.
		String[] rivales = {"Cy", "Beto", "Cy", "Beto"};
		int[] botones = {R.id.derJugadorBt, R.id.derJugadorBt, R.id.izqJugadorBt, R.id.izqJugadorBt};
		for (int i = 0; i < botones.length; i++) {
			duelo.findViewById(botones[i]).performClick();
			assertEquals(rivales[i], JuegoTest.text(duelo, R.id.jugador2Text));
		}

		duelo.findViewById(R.id.checkBt).performClick();
		Intent intent = shadowOf(duelo).getNextStartedActivity();
		// Winning the duel takes Ana from 3 to 23.
		assertEquals("23", intent.getStringExtra("casillaP"));
		Juego juego = JuegoTest.juego(intent);
		assertEquals("Beto", JuegoTest.text(juego, R.id.jugadorText));
		assertEquals("0", JuegoTest.text(juego, R.id.numCasillaText));
		assertEquals("2\u00b0", JuegoTest.text(juego, R.id.numPosicionText));
	}

	@Test
	public void aFailedDuelCostsTheChallengerTenAtMost() throws Exception {
		Duelo duelo = duelo("0;0;0;", "12");
		duelo.findViewById(R.id.wrongBt).performClick();
		Intent juego = shadowOf(duelo).getNextStartedActivity();
		// Losing takes Ana from 12 down to 2, and the intent also carries p3 "1" and casillaO "15"
		// for Juego.
		assertEquals("2", juego.getStringExtra("casillaP"));
		assertEquals("1", juego.getStringExtra("p3"));
		assertEquals("15", juego.getStringExtra("casillaO"));

		duelo = duelo("0;0;0;", "5");
		duelo.findViewById(R.id.wrongBt).performClick();
		// From 5 a loss stops at 0 rather than going negative.
		assertEquals("0", shadowOf(duelo).getNextStartedActivity().getStringExtra("casillaP"));
	}

	@Test
	public void aDuelWinnerEndsOnGanador() throws Exception {
		// In the first case Ana loses to the default rival Beto, who starts at 70. In the second
		// she wins from 65 and gains the 20 a win adds.
		String[] casillas = {"0;70;0;", "0;0;0;"};
		String[] casillaP = {"3", "65"};
		int[] botones = {R.id.wrongBt, R.id.checkBt};
		String[] ganadores = {"Beto", "Ana"};
		for (int i = 0; i < botones.length; i++) {
			Duelo duelo = duelo(casillas[i], casillaP[i]);
			duelo.findViewById(botones[i]).performClick();
			Intent ganador = shadowOf(duelo).getNextStartedActivity();

			assertEquals(Ganador.class.getName(), ganador.getComponent().getClassName());
			assertEquals(ganadores[i], ganador.getStringExtra("nombre"));
			// Ganador is the only activity started, and Duelo closes itself.
			assertNull(shadowOf(duelo).getNextStartedActivity());
			assertTrue(duelo.isFinishing());
		}
	}
}
