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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Principal extends ActionBarActivity {
	
	/**
	 * Cycles 0, 1, 2, then back to 0 on each press of sexBt; jugar sends it as the "sexo" string.
	 */
	int sexFilter = 0;
	String sexo = "";
	
	/**
	 * Juego compares a player's square against this value to decide a winner; it is set to 80
	 * again before starting.
	 */
	int nivel = 80;//calibracion
	int playerCount = 0;
	int contador = 0;
	String nombre = "";
	String nombre1 = "";
	String nombre2 = "";
	int nameLength = 0;
	/**
	 * Names each end in ";", e.g. "Ana;Luis;", and casillas holds one "0;" per player in the same
	 * order.
	 */
	String todos ="";
	int casillaP= 0;
	String casillas = "";
	/**
	 * contador, casillaP, playerIndex and casillaO are never changed here, so Juego always
	 * receives "0" for them.
	 */
	int playerIndex = 0;
	int casillaO = 0;
	
	String [] nombres;
	/**
	 * Entry k is the list text for the first k players, with entry 0 empty, so undoing a player
	 * needs no rebuild.
	 */
	String [] textoGrande ;
	
	private AdView adView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_principal);
		
		final EditText nombresEdit = (EditText) findViewById(R.id.nombresEdit);
		final Button masJugadoresBt = (Button) findViewById(R.id.masJugadoresBt);
		final TextView nombresText = (TextView) findViewById(R.id.nombresText);
		Button jugarBt = (Button) findViewById(R.id.jugarBt);
		Button menosJugadoresBt = (Button) findViewById(R.id.menosJugadoresBt);
		final Button sexBt = (Button) findViewById(R.id.sexBt);
		
		adView = new AdView(this);
		this.adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		this.adView.setAdSize(AdSize.SMART_BANNER);
		
		LinearLayout bannerPrincipal = (LinearLayout) findViewById(R.id.bannerPrincipal);
		bannerPrincipal.addView(this.adView);
		
		AdRequest adRequest = new AdRequest.Builder().build();		
		this.adView.loadAd(adRequest);
		
//-----------------------------boton sexo----------------------
		sexBt.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				if(sexFilter == 0)
				{
					sexBt.setText("Solo Hombres");
					sexFilter = 1;					
				}
				
				else if(sexFilter == 1)
				{
					sexBt.setText("Solo Mujeres");
					sexFilter = 2;	
				}
				
				else if(sexFilter == 2)
				{
					sexBt.setText("Hombres\ny Mujeres");
					sexFilter = 0;
				}
				
			}
		});
		
//-----------------------boton "mas jugadores"		 
		// one list per count of players, from the empty one up to 20 players
		textoGrande = new String [21];
		textoGrande [0] = "";
		
		masJugadoresBt.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
			
				nombre = nombresEdit.getText().toString();
				
				// un nombre vacio no se puede agregar, ni mas de 20 jugadores
				if(nombre.length() == 0 || playerCount == 20){return;}
				
				nombres = new String [20];
				
				nameLength = nombre.length();
				// The empty-name check above keeps substring(0,1) in range; "ana" becomes "Ana".
				nombre1 = nombre.substring(0,1).toUpperCase();
				nombre2 = nombre.substring(1,nameLength);				
				nombre = nombre1 + nombre2;
				
				nombres[playerCount] = nombre;
				
				// Each entry extends the previous one; with entry 1 = "  1º: Ana\n", adding Luis
				// makes entry 2 = entry 1 + "  2º: Luis\n".
				textoGrande[playerCount + 1] = textoGrande[playerCount] + "  " + (playerCount +1) + "\u00ba: "+ nombres[playerCount] + "\n";
				nombresText.setText(textoGrande[playerCount + 1]);
				
				nombresEdit.setText("");
				todos = todos + nombres[playerCount] + ";";
				
				casillas = casillas + "0;";
				playerCount++;				
			}
		});
		
//-----------------menos jugadores----------------
		
		menosJugadoresBt.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				
				if(playerCount > 0)
				{
					playerCount = playerCount - 1;
					nombresText.setText(textoGrande[playerCount]);
					// se quita tambien el ultimo jugador de las listas
					todos = todos.substring(0, todos.lastIndexOf(";", todos.length() - 2) + 1);
					casillas = casillas.substring(0, casillas.length() - 2);
				}
				
			}
		});		
//-------------------------jugar-------------
		
		jugarBt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {				
				
				// At least two players are needed to start; with fewer, only the toast below is
				// shown.
				if(playerCount > 1)
					{
					nivel = 80;//calibracion para los niveles de preguntas
					
					Intent pasarAlJuego= new Intent(Principal.this,Juego.class);					
					Bundle b = new Bundle();					
					sexo = Integer.toString(sexFilter);
					b.putString("sexo", sexo);	
					b.putString("todos", todos);
					b.putString("numeroDeJugadores", Integer.toString(playerCount));//siempre mayor que cero
					b.putString("nivel", Integer.toString(nivel));
					b.putString("contador", Integer.toString(contador));
					b.putString("casillas", casillas);
					b.putString("casillaP", Integer.toString(casillaP));
					b.putString("p3", Integer.toString(playerIndex));
					b.putString("casillaO", Integer.toString(casillaO));					
					pasarAlJuego.putExtras(b);
					
					startActivity(pasarAlJuego);
					finish();
					}
				
				if(playerCount <2 )
				{
					Toast error = Toast.makeText(getApplicationContext(), "Faltan jugadores", Toast.LENGTH_SHORT);
					error.setGravity(Gravity.CENTER, 0, 0);
					error.show();
				}
			}
		});
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.principal, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem option) 
	{
		if(option.getItemId() == R.id.mostrar_instrucciones)
		{
			Intent pasarInstrucciones= new Intent(Principal.this,Instrucciones.class);
				
			startActivity(pasarInstrucciones);
			// This screen closes before showing the instructions, then the call still falls
			// through to the superclass result.
			finish();
		}
		
		return super.onOptionsItemSelected(option);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		
		boolean handled;
		// Back does not leave at once; only Aceptar in the dialog finishes the activity, and the
		// key is reported as handled either way.
		if(keyCode == KeyEvent.KEYCODE_BACK)
		{
			AlertDialog.Builder alertaSimple = new AlertDialog.Builder(this);
			
			alertaSimple.setMessage("Esta seguro de salir de Tomatelo");
			alertaSimple.setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					finish();
					
				}
			});
			
			alertaSimple.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
				}
			});
			alertaSimple.create();
			alertaSimple.show();
			
			handled = true;
			
		}
		else
		{
			handled = super.onKeyDown(keyCode, event);
		}
	
		return handled;
	}
	
	@Override
	protected void onDestroy() {
		// The banner is released before the activity's own teardown.
		adView.destroy();
		super.onDestroy();
	}
	
}
