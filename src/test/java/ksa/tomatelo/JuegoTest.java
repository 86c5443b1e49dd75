/*
 * Robolectric tests of the turn screen, plus helpers that the other test classes chain. juego
 * builds the activity from an intent, text reads a view's label, and roll plays one turn's die and
 * next presses to get Pregunta's intent. The tests cover a turn that rolls once, standings with
 * ties, and squares handed back in the intent after a duel. They also cover a roll that reaches
 * the target and opens Ganador, and the confirmation dialogs shown before leaving.
 */
package ksa.tomatelo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JuegoTest {

	static Juego juego(Intent intent) {
		// setup drives the activity through create, start and resume, so its views are filled
		// before any lookup.
		return Robolectric.buildActivity(Juego.class, intent).setup().get();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Rolls the die for the player whose turn it is and returns the intent Juego sends to Pregunta. */
	static Intent roll(Intent intent) {
		Juego juego = juego(intent);
		// The die must be pressed before next; pressed alone, next only shows a toast and starts
		// nothing.
		juego.findViewById(R.id.dadoImBt).performClick();
		juego.findViewById(R.id.siguienteBt).performClick();
		return shadowOf(juego).getNextStartedActivity();
	}

	@Test
	public void aTurnRollsTheDieOnceAndOpensPregunta() throws Exception {
		Juego juego = juego(PrincipalTest.startGame("Ana", "Beto"));
		assertEquals("Ana", text(juego, R.id.jugadorText));
		assertEquals("0", text(juego, R.id.numCasillaText));
		assertEquals("1\u00b0", text(juego, R.id.numPosicionText));
		// The target of 80 squares from Principal is shown after a blank and a slash.
		assertEquals(" /80", text(juego, R.id.nivelText));

		juego.findViewById(R.id.siguienteBt).performClick();
		assertEquals("Pulse el dado", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(juego).getNextStartedActivity());

		ImageButton dado = (ImageButton) juego.findViewById(R.id.dadoImBt);
		dado.performClick();
		int roll = Integer.parseInt(text(juego, R.id.numCasillaText));
		assertTrue(roll >= 1 && roll <= 6);
		int[] caras = {R.drawable.ic_dado1, R.drawable.ic_dado2, R.drawable.ic_dado3, R.drawable.ic_dado4, R.drawable.ic_dado5, R.drawable.ic_dado6};
		// The image set on the die is the face matching the rolled number.
		assertEquals(caras[roll - 1], shadowOf(dado.getDrawable()).getCreatedFromResId());
		// A second press keeps the first roll.
		dado.performClick();
		assertEquals(Integer.toString(roll), text(juego, R.id.numCasillaText));

		juego.findViewById(R.id.siguienteBt).performClick();
		Intent pregunta = shadowOf(juego).getNextStartedActivity();
		assertEquals(Pregunta.class.getName(), pregunta.getComponent().getClassName());
		assertEquals("Ana", pregunta.getStringExtra("nombre"));
		// The roll travels to Pregunta as casillaP, while contador is still 0.
		assertEquals(Integer.toString(roll), pregunta.getStringExtra("casillaP"));
		assertEquals("0", pregunta.getStringExtra("contador"));
	}

	@Test
	public void tiedPlayersShareAStanding() throws Exception {
		// contador 3 of 3 players wraps to Ana, and casillaP goes to the last player, Cy.
		Intent intent = PrincipalTest.startGame("Ana", "Beto", "Cy")
				.putExtra("contador", "3").putExtra("casillas", "5;9;0;").putExtra("casillaP", "5");
		Juego juego = juego(intent);

		// Beto's 9 leads, and Ana and Cy tie on 5, so Ana is shown second.
		assertEquals("Ana", text(juego, R.id.jugadorText));
		assertEquals("2\u00b0", text(juego, R.id.numPosicionText));
	}

	@Test
	public void returnedSquaresGoToThePreviousPlayerAndTheRival() throws Exception {
		Intent intent = PrincipalTest.startGame("Ana", "Beto", "Cy").putExtra("contador", "2")
				.putExtra("casillas", "3;4;6;").putExtra("casillaP", "20").putExtra("p3", "2").putExtra("casillaO", "-15");
		Juego juego = juego(intent);

		// contador 2 makes it Cy's turn, and the 20 in casillaP goes to Beto, the player before
		// her. With p3 "2" the casillaO of -15 lands on Cy, whose 6 stops at 0 instead of -9,
		// which leaves her third.
		assertEquals("Cy", text(juego, R.id.jugadorText));
		assertEquals("0", text(juego, R.id.numCasillaText));
		assertEquals("3\u00b0", text(juego, R.id.numPosicionText));
		// The casillas sent on after a roll hold these applied totals; the new roll is not in them
		// yet.
		assertEquals("3;20;0;", roll(intent).getStringExtra("casillas"));
	}

	@Test
	public void aRollThatReachesTheTargetShowsTheWinner() throws Exception {
		Juego juego = juego(PrincipalTest.startGame("Ana", "Beto").putExtra("casillas", "79;0;"));
		// From 79 any roll of 1 to 6 reaches 80, so the die press alone opens Ganador and finishes
		// Juego, without the next button.
		juego.findViewById(R.id.dadoImBt).performClick();
		Intent ganaste = shadowOf(juego).getNextStartedActivity();
		assertTrue(juego.isFinishing());

		Ganador ganador = Robolectric.buildActivity(Ganador.class, ganaste).setup().get();
		assertEquals("Ana", text(ganador, R.id.ganasteText));
		shadowOf(ganador).clickMenuItem(R.id.volver_a_principal);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Esta seguro de finalizar la partida", shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idling the main looper lets anything posted by the dialog click run before the result is
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Principal.class.getName(), shadowOf(ganador).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void leavingAsksFirst() throws Exception {
		Juego juego = juego(PrincipalTest.startGame("Ana", "Beto"));
		juego.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Esta seguro de salir de Tomatelo", shadowOf(dialog).getMessage().toString());
		// The negative button dismisses the question and leaves the game open.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(juego.isFinishing());
		juego.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(juego.isFinishing());

		juego = juego(PrincipalTest.startGame("Ana", "Beto"));
		// The menu path asks a different question and, once confirmed, also starts Principal.
		shadowOf(juego).clickMenuItem(R.id.volver_a_principal);
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Esta seguro de finalizar la partida", shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(juego.isFinishing());
		assertEquals(Principal.class.getName(), shadowOf(juego).getNextStartedActivity().getComponent().getClassName());
	}
}
