/*
 * Robolectric tests of the start screen, where players are entered, options are set and the game
 * intent is built. launch resolves the app's launcher intent, so it also checks that the manifest
 * makes Principal the launcher. add types each name and presses the add button, and startGame uses
 * both to return the intent sent to Juego, which DueloTest, JuegoTest and PreguntaTest all start
 * from. The tests cover the player list, removing a player, the twenty-player cap, the sex option,
 * the two-player minimum and the instructions menu.
 */
package ksa.tomatelo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PrincipalTest {

	/** Starts the app as a launcher would: the manifest's MAIN/LAUNCHER activity. */
	static Principal launch() throws Exception {
		Intent main = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("ksa.tomatelo");
		// The class is read from the resolved component, so the cast below fails if the launcher
		// is not Principal.
		Class<?> launcher = Class.forName(main.getComponent().getClassName());
		return (Principal) Robolectric.buildActivity(launcher.asSubclass(Activity.class), main).setup().get();
	}

	static void add(Activity principal, String... names) {
		// Each name is set in the field and then gets its own press of the add button, so an empty
		// name is pressed too.
		for (String name : names) {
			((EditText) principal.findViewById(R.id.nombresEdit)).setText(name);
			principal.findViewById(R.id.masJugadoresBt).performClick();
		}
	}

	/** Starts a game from Principal with the given players and returns the intent it sends to Juego. */
	static Intent startGame(String... names) throws Exception {
		Principal principal = launch();
		add(principal, names);
		principal.findViewById(R.id.jugarBt).performClick();
		return shadowOf(principal).getNextStartedActivity();
	}

	@Test
	public void startsAtLauncherAndListsPlayers() throws Exception {
		Principal principal = launch();
		// The empty third name adds no line, and "ana" is listed capitalized.
		add(principal, "ana", "Beto", "");

		assertEquals("  1\u00ba: Ana\n  2\u00ba: Beto\n", ((TextView) principal.findViewById(R.id.nombresText)).getText().toString());
		assertTrue(((LinearLayout) principal.findViewById(R.id.bannerPrincipal)).getChildAt(0) instanceof AdView);
	}

	@Test
	public void removingTheLastPlayerDropsItFromListAndGame() throws Exception {
		Principal principal = launch();
		add(principal, "Ana", "Beto", "Cy");
		// The minus button drops the last player, Cy.
		principal.findViewById(R.id.menosJugadoresBt).performClick();
		principal.findViewById(R.id.jugarBt).performClick();

		assertEquals("  1\u00ba: Ana\n  2\u00ba: Beto\n", ((TextView) principal.findViewById(R.id.nombresText)).getText().toString());
		Intent juego = shadowOf(principal).getNextStartedActivity();
		assertEquals("Ana;Beto;", juego.getStringExtra("todos"));
		// casillas starts with one 0 per player.
		assertEquals("0;0;", juego.getStringExtra("casillas"));
		assertEquals("2", juego.getStringExtra("numeroDeJugadores"));
	}

	@Test
	public void theListStopsAtTwentyPlayers() throws Exception {
		Principal principal = launch();
		// The 21st add is ignored, so both the list and numeroDeJugadores stop at 20.
		for (int i = 1; i <= 21; i++) {
			add(principal, "P" + i);
		}
		principal.findViewById(R.id.jugarBt).performClick();

		assertTrue(((TextView) principal.findViewById(R.id.nombresText)).getText().toString().endsWith("  20\u00ba: P20\n"));
		assertEquals("20", shadowOf(principal).getNextStartedActivity().getStringExtra("numeroDeJugadores"));
	}

	@Test
	public void sexButtonCyclesAndGoesToTheGame() throws Exception {
		Principal principal = launch();
		Button sexBt = (Button) principal.findViewById(R.id.sexBt);
		// The button cycles through three labels and wraps back to the first one on the fourth
		// press.
		String[] labels = {"Solo Hombres", "Solo Mujeres", "Hombres\ny Mujeres", "Solo Hombres"};
		for (String label : labels) {
			sexBt.performClick();
			assertEquals(label, sexBt.getText().toString());
		}
		add(principal, "Ana", "Beto");
		principal.findViewById(R.id.jugarBt).performClick();

		// With the label on Solo Hombres, the game intent carries sexo "1".
		assertEquals("1", shadowOf(principal).getNextStartedActivity().getStringExtra("sexo"));
	}

	@Test
	public void jugarStartsTheGameWithTwoPlayersOnly() throws Exception {
		Principal principal = launch();
		add(principal, "Ana");
		principal.findViewById(R.id.jugarBt).performClick();
		// With one player, jugar only shows a toast; nothing starts and Principal stays open.
		assertEquals("Faltan jugadores", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(principal).getNextStartedActivity());
		assertFalse(principal.isFinishing());

		add(principal, "Beto");
		principal.findViewById(R.id.jugarBt).performClick();
		Intent juego = shadowOf(principal).getNextStartedActivity();
		assertEquals(Juego.class.getName(), juego.getComponent().getClassName());
		assertEquals("Ana;Beto;", juego.getStringExtra("todos"));
		assertEquals("0;0;", juego.getStringExtra("casillas"));
		// A new game starts every player at 0, with a target of 80 squares and contador at 0, and
		// Principal finishes once Juego is started.
		assertEquals("80", juego.getStringExtra("nivel"));
		assertEquals("0", juego.getStringExtra("contador"));
		assertTrue(principal.isFinishing());
	}

	@Test
	public void instructionsOpenFromTheMenuAndGoBack() throws Exception {
		Principal principal = launch();
		shadowOf(principal).clickMenuItem(R.id.mostrar_instrucciones);
		Intent abrir = shadowOf(principal).getNextStartedActivity();
		Instrucciones instrucciones = Robolectric.buildActivity(Instrucciones.class, abrir).setup().get();

		assertTrue(((TextView) instrucciones.findViewById(R.id.instruccionesText)).getText().toString().startsWith("Instrucciones:"));
		shadowOf(instrucciones).clickMenuItem(R.id.volver_a_principal);
		// The Instrucciones menu item returns by starting Principal.
		assertEquals(Principal.class.getName(), shadowOf(instrucciones).getNextStartedActivity().getComponent().getClassName());
	}
}
