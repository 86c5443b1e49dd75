package ksa.tomatelo;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

public class Duelo extends ActionBarActivity {
	TextView jugador1Text;
	TextView jugador2Text;
	String nombreP, sexo, todos, casillas;
	String[] nombres;
	/**
	 * contador is the index of the player on turn and rival the index of the chosen opponent;
	 * casillaP is the main player's square, casillaO the change handed on for the rival, and nivel
	 * the square that wins; posicionP is only passed through.
	 */
	int contador, numberOfPlayers, casillaP,casillaO, rival, posicionP,nivel;
	/**
	 * Squares parsed from casillas, indexed like nombres; they are read only to test whether the
	 * rival wins.
	 */
	int[] casillaJ;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_duelo);
		nombreP = "";
		casillaP = 0;
		posicionP = 0;
		contador = 0;
		todos = "";
		casillas = "0";
		nivel = 0;
		numberOfPlayers = 0;
		int p1=0,p2=0,z=0;
		sexo = "";
		jugador1Text = (TextView) findViewById(R.id.jugador1Text);
		jugador2Text = (TextView) findViewById(R.id.jugador2Text);
		Button izqJugadorBt = (Button) findViewById(R.id.izqJugadorBt);
		Button derJugadorBt = (Button) findViewById(R.id.derJugadorBt);
		ImageButton checkBt = (ImageButton) findViewById(R.id.checkBt);
		ImageButton wrongBt = (ImageButton) findViewById(R.id.wrongBt);
		TextView tomateloText = (TextView) findViewById(R.id.tomateloText);
		// Every numeric value arrives as a String extra and goes through Integer.valueOf, so a
		// missing or non-numeric key throws NumberFormatException here in onCreate.
		Bundle bundle = this.getIntent().getExtras();
		sexo = bundle.getString("sexo");
		casillas = bundle.getString("casillas");
		nombreP = bundle.getString("nombre");
		casillaO = Integer.valueOf(bundle.getString("casillaO"));
		rival = Integer.valueOf(bundle.getString("p3"));
		posicionP = Integer.valueOf(bundle.getString("posicionP"));
		casillaP = Integer.valueOf(bundle.getString("casillaP"));
		todos = bundle.getString("todos");
		nivel = Integer.valueOf(bundle.getString("nivel"));
		numberOfPlayers = Integer.valueOf(bundle.getString("numeroDeJugadores"));
		contador = Integer.valueOf(bundle.getString("contador"));
		nombres = new String[numberOfPlayers];
		casillaJ = new int[numberOfPlayers];
		
		// The value read from p3 is replaced here, so the starting rival always comes from
		// contador.
		rival=contador;
		jugador1Text.setText(nombreP);
		
		tomateloText.setText("Jugador principal  Jugador desafiado" +
				"\nGanas: +20    Ganas: +15"+"\nPierdes: -10    Pierdes: -15");
		for (z = 0; z < numberOfPlayers; z++) {
			nombres[z] = todos.substring(p1, todos.indexOf(";", p1 + 1));
			p1 = todos.indexOf(";", p1) + 1;
			casillaJ[z] = Integer.valueOf(casillas.substring(p2, casillas.indexOf(";", p2 + 1)));
			p2 = casillas.indexOf(";", p2) + 1;
		}
		// The first rival is the player after contador, wrapping to 0 when contador is the last;
		// with three players, contador 2 gives rival 0 and contador 0 gives rival 1.
		if(contador == numberOfPlayers - 1){
			rival = 0;
			jugador2Text.setText(nombres[rival]);
		}
		if(contador < numberOfPlayers - 1){
			rival = rival + 1;
			jugador2Text.setText(nombres[rival]);
		}
	
		// Steps rival back one, wrapping from 0 to the last index, and steps once more if it lands
		// on contador, so with two or more players the main player is skipped; e.g. three players,
		// contador 1, rival 2: one click gives 1, equal to contador, so it moves on to 0.
		izqJugadorBt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				rival = rival - 1;
				if (rival < 0) {
					rival = numberOfPlayers - 1;
					jugador2Text.setText(nombres[rival]);
				}
				if (rival >= 0) {

					jugador2Text.setText(nombres[rival]);
				}
				if(rival == contador){
					rival = rival - 1;
					if (rival < 0) {
						rival = numberOfPlayers - 1;
						jugador2Text.setText(nombres[rival]);
					}
					if (rival >= 0) {

						jugador2Text.setText(nombres[rival]);
					}
				}
			}
		});
		// Mirror of the left button: forward with a wrap from numberOfPlayers to 0, skipping
		// contador; e.g. three players, contador 0, rival 2: a click gives 3, wrapped to 0, equal
		// to contador, so it ends at 1.
		derJugadorBt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				rival = rival + 1;
				if (rival == numberOfPlayers) {
					rival = 0;
					jugador2Text.setText(nombres[rival]);
				}
				if (rival < numberOfPlayers) {

					jugador2Text.setText(nombres[rival]);
				}
				if(rival == contador){
					rival = rival + 1;
					if (rival == numberOfPlayers) {
						rival = 0;
						jugador2Text.setText(nombres[rival]);
					}
					if (rival < numberOfPlayers) {

						jugador2Text.setText(nombres[rival]);
					}
				}
			}
		});

		checkBt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The toast text is fixed and matches the +20 and -15 applied below, so changing
				// one means changing the other.
				Toast toast = Toast.makeText(getApplicationContext(),nombreP+" +20 Casillas"+
						"\n"+nombres[rival] +" -15 Casillas", Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
				// Advancing contador passes the turn on; it is sent to Juego as is, without
				// wrapping.
				contador = contador + 1;
				// casillaO is not added to any square here; it only carries the rival's -15 to
				// Juego, while casillas is forwarded unchanged.
				casillaO = -15;
				casillaP = casillaP + 20;
				
				// Reaching nivel starts Ganador and closes the duel; Juego is not started.
				if(casillaP >= nivel){
					Intent ganaste = new Intent(Duelo.this, Ganador.class);
					// Ganador in this document reads only nombre; the other values are sent along
					// with it.
					Bundle bundle = new Bundle();
					bundle.putString("nombre", nombreP);
					bundle.putString("todos", todos);
					bundle.putString("nivel", Integer.toString(nivel));
					bundle.putString("numeroDeJugadores", Integer.toString(numberOfPlayers));
					bundle.putString("casillas", casillas);
					ganaste.putExtras(bundle);
					startActivity(ganaste);
					finish();
					return;
				}
				// The extras use the same keys onCreate reads, so Juego gets the turn state with
				// contador advanced and casillaP updated; nombre is not included.
				Intent intent = new Intent(Duelo.this, Juego.class);
				Bundle bundle = new Bundle();
				bundle.putString("todos", todos);
				bundle.putString("numeroDeJugadores", Integer.toString(numberOfPlayers));
				bundle.putString("nivel", Integer.toString(nivel));
				bundle.putString("contador", Integer.toString(contador));
				bundle.putString("casillaP", Integer.toString(casillaP));
				bundle.putString("posicionP", Integer.toString(posicionP));
				bundle.putString("casillas", casillas);
				bundle.putString("p3", Integer.toString(rival));
				bundle.putString("casillaO", Integer.toString(casillaO));
				bundle.putString("sexo", sexo);
				intent.putExtras(bundle);
				startActivity(intent);
				finish();
			}
		});

		wrongBt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Toast toast = Toast.makeText(getApplicationContext(),nombreP+" -10 Casillas"+
						"\n"+nombres[rival] +" +15 Casillas", Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
				// On failure the challenged player gains 15 while the main player falls back 10,
				// so the main player's score never drops below 0 (e.g. 5 goes to 10, then to 0).
				contador = contador + 1;
				casillaO = 15;
				
				// keep the result of the subtraction below from going negative
				if(casillaP < 10){
					casillaP = 10;
				}
				casillaP = casillaP - 10;
				// The challenged player wins when their square from casillas plus the 15 reaches
				// nivel; the duel then ends on Ganador as with the check button.
				if(casillaJ[rival] + casillaO >= nivel){
					Intent ganaste = new Intent(Duelo.this, Ganador.class);
					Bundle bundle = new Bundle();
					// Here the winner is the rival, not nombreP.
					bundle.putString("nombre", nombres[rival]);
					bundle.putString("todos", todos);
					bundle.putString("nivel", Integer.toString(nivel));
					bundle.putString("numeroDeJugadores", Integer.toString(numberOfPlayers));
					bundle.putString("casillas", casillas);
					ganaste.putExtras(bundle);
					startActivity(ganaste);
					finish();
					return;
				}
				// Same hand-off to Juego as the check button, now with casillaP lowered and
				// casillaO at +15.
				Intent intent = new Intent(Duelo.this, Juego.class);
				Bundle bundle = new Bundle();
				bundle.putString("todos", todos);
				bundle.putString("numeroDeJugadores", Integer.toString(numberOfPlayers));
				bundle.putString("nivel", Integer.toString(nivel));
				bundle.putString("contador", Integer.toString(contador));
				bundle.putString("casillaP", Integer.toString(casillaP));
				bundle.putString("posicionP", Integer.toString(posicionP));
				bundle.putString("casillas", casillas);
				bundle.putString("p3", Integer.toString(rival));
				bundle.putString("casillaO", Integer.toString(casillaO));
				bundle.putString("sexo", sexo);
				intent.putExtras(bundle);
				startActivity(intent);
				finish();
			}
		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.duelo, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.

		switch (item.getItemId()) {
		case R.id.volver_a_principal:
			AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
			builder1.setMessage("Esta seguro de finalizar la partida");
			builder1.setPositiveButton("Aceptar",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							Intent intentR = new Intent(Duelo.this, Principal.class);
							startActivity(intentR);
							finish();
						}
					});

			builder1.setNegativeButton("Cancelar",
					new DialogInterface.OnClickListener() {
						// Nothing to undo: the dialog closes itself after the button press and the
						// duel stays as it was.
						public void onClick(DialogInterface dialog, int id) {
							// User cancelled the dialog
						}
					});

			// Create the AlertDialog
			AlertDialog dialog = builder1.create();
			dialog.show();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
			builder1.setMessage("Esta seguro de salir de Tomatelo");
			builder1.setPositiveButton("Aceptar",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							// finish closes only this activity and starts nothing, unlike the menu
							// path that opens Principal.
							Duelo.this.finish();
						}
					});

			builder1.setNegativeButton("Cancelar",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							// User cancelled the dialog
						}
					});

			// Create the AlertDialog
			AlertDialog dialog = builder1.create();
			dialog.show();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

}
