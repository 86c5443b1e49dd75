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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.StartAppSDK;

public class Juego extends ActionBarActivity {

	private AdView adView;

	/**
	 * Per-player board squares, indexed like nombres; filled from the ';'-separated "casillas"
	 * extra and never below 0 after parsing.
	 */
	int [] casillaJ;
	/**
	 * Per-player standing, 1 for the leader; tied players get the same number.
	 */
	int [] posicionJ;
	String [] nombres;
	/**
	 * Squares added to the player at playerIndex on entry; may be negative, and the result is
	 * clamped at 0.
	 */
	int casillaO;
	
	int playerCount = 0;
	int loopIndex= 0 ;
	int playerLoopIndex = 0;
	int lugar = 1;
	int contador = 0;
	int nivel = 0;
	int diceRoll = 0;
	
	int nameOffset = 0;
	int casillaOffset = 0;
	int playerIndex = 0;
	
	String todos = "";
	String casillas = "";
	String casillasJ = "";
	int casillaP = 0;
	String sexo = "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		StartAppSDK.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID", false);
		
		setContentView(R.layout.activity_juego);
		TextView jugadorText = (TextView) findViewById(R.id.jugadorText);
		final  TextView numPosicionText = (TextView) findViewById(R.id.numPosicionText);
		final TextView numCasillaText = (TextView) findViewById(R.id.numCasillaText);
		Button siguienteBt = (Button) findViewById(R.id.siguienteBt);
		final ImageButton dadoImBt = (ImageButton) findViewById(R.id.dadoImBt);
		TextView nivelText = (TextView) findViewById(R.id.nivelText);
		
		this.adView = new AdView(this);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		adView.setAdSize(AdSize.SMART_BANNER);
		
		LinearLayout bannerJuego = (LinearLayout) findViewById(R.id.bannerJuego);
		bannerJuego.addView(adView);
		
		AdRequest adRequest = new AdRequest.Builder().build();		
		adView.loadAd(adRequest);
		
//-------------------------------------trabajo con el bundle
		Bundle b = this.getIntent().getExtras(); 
		
		sexo = b.getString("sexo");
		casillas = b.getString("casillas");
		// Every extra arrives as a String, so a missing or non-numeric one throws here and the
		// activity fails to start.
		casillaO = Integer.valueOf(b.getString("casillaO"));
		playerIndex = Integer.valueOf(b.getString("p3"));
		playerCount = Integer.valueOf(b.getString("numeroDeJugadores"));
		nombres = new String [playerCount];
		casillaJ = new int [playerCount];
		posicionJ = new int [playerCount];
		todos = b.getString("todos");
		nivel = Integer.valueOf(b.getString("nivel"));
		contador = Integer.valueOf(b.getString("contador"));
		casillaP= Integer.valueOf(b.getString("casillaP"));
		
		// contador names whose turn it is; it wraps to 0 once it reaches playerCount, so contador
		// stays in 0..playerCount-1.
		if(contador == playerCount){contador=0;}//para restaurar el contador que indica quien debe jugar
			
		loopIndex = 0;
		
		//------------------los nombres
		while(loopIndex < playerCount)
		{
			// Each name runs up to the next ';'. Starting the search at nameOffset+1 means an
			// empty name between two ';' would swallow the following one.
			nombres[loopIndex]= todos.substring(nameOffset,  todos.indexOf(";", nameOffset +1));	
			nameOffset = todos.indexOf(";", nameOffset)+ 1;
			
			//------las casillas
			
			casillaJ[loopIndex]= Integer.valueOf(casillas.substring(casillaOffset, casillas.indexOf(";", casillaOffset+1)));
			if(casillaJ[loopIndex] < 0){ casillaJ[loopIndex] = 0;}
			casillaOffset = casillas.indexOf(";", casillaOffset)+ 1;	
			
			//----la posicion inicial al absoluto
			posicionJ[loopIndex]= 0;
			
			loopIndex = loopIndex +1 ;
			
			}// fin de while loop para los nombres
		
		//-----------------------------para recuperar datos de pregunta, como la casilla ganada o perdida en la casilla de azar y sumarla a la casilla inicial del jugador en turno
		if(contador == 0){casillaJ[playerCount - 1] = casillaP;}
		// For example, with contador 2 the value belongs to player 1.
		if(contador > 0){casillaJ[contador -1] = casillaP;}
		
		//se suma al jugador indicado por p3 el valor mandado desde pregunta
		casillaJ[playerIndex] = casillaJ[playerIndex] + casillaO;
		
		// casillaO may be negative, so the total is clamped at 0, matching the clamp applied while
		// parsing.
		if(casillaJ[playerIndex] < 0){ casillaJ[playerIndex] = 0;} 
		//---------------------se rearma el indice casillas para el siguiente jugador------------------------
		loopIndex = 0;
		// Rebuilds "casillas" from casillaJ in the same "n;n;...;" form so later activities see
		// the updated squares.
		while (loopIndex < casillaJ.length)
		{
		
			casillasJ = casillasJ + Integer.toString(casillaJ[loopIndex]) + ";";
			casillas = casillasJ;
			
			loopIndex++;
		}
		
		//----posiciones finales de los jugadores	
		// loop para propagar la posicion por todos los jugadores
		
		playerLoopIndex=0;
		
		// Rank each player: lugar starts at 1 and grows by one for every player strictly ahead.
		// For example, squares {5,9,5} give positions {2,1,2}.
		while(playerLoopIndex < playerCount)
		{
			lugar = 1;
			loopIndex = 0;// la variable index es recorrida por todos los nombres
			
			while(loopIndex < playerCount)
			{
										
			if(casillaJ[playerLoopIndex] < casillaJ[loopIndex])
			{
				lugar = lugar + 1;
				posicionJ[playerLoopIndex] = lugar;
			}
			
			if(casillaJ[playerLoopIndex] >= casillaJ[loopIndex])
			{
				posicionJ[playerLoopIndex] = lugar;
			}
			
			
			loopIndex++;
			}// fin del loop de revisado de casillas o lugar
		
		playerLoopIndex++;
		}
		
		//-------------------parte textviews
		nivelText.setText(" /"+ nivel);
		// Shows the player whose turn it is, with their square and standing.
		jugadorText.setText(nombres[contador]);
		numCasillaText.setText(Integer.toString(casillaJ[contador]));
		numPosicionText.setText(Integer.toString(posicionJ[contador] )+ "\u00b0");
		
		//verificar si ha ganado el jugador anterior al inicio del turno
				//lleva el argumento -1 porque hablamos de indice y el indice va de 0 al tamaño del arreglo - 1
				if(contador == 0 && casillaJ[playerCount-1] >= nivel)
				{
					Intent ganaste= new Intent(Juego.this,Ganador.class);
					
					Bundle g = new Bundle();
					
					g.putString("nombre", nombres[playerCount-1] );
					g.putString("todos", todos);
					g.putString("nivel", Integer.toString(nivel));
					g.putString("numeroDeJugadores", Integer.toString(playerCount));
					g.putString("casillas", casillas);
					
					ganaste.putExtras(g);
					
					startActivity(ganaste);
					
					finish();
				}
				
				// Same check when the previous player is not the last one.
				if(contador > 0 && casillaJ[contador -1] >= nivel)
				{
					Intent ganaste= new Intent(Juego.this,Ganador.class);
					
					Bundle g = new Bundle();
					
					g.putString("nombre", nombres[contador -1] );
					g.putString("todos", todos);
					g.putString("nivel", Integer.toString(nivel));
					g.putString("numeroDeJugadores", Integer.toString(playerCount));
					g.putString("casillas", casillas);
					
					ganaste.putExtras(g);
					
					startActivity(ganaste);
					
					finish();
				}		
				
//---------------------parte del dado-----------------		
		dadoImBt.setOnClickListener(new View.OnClickListener() {
						
			@Override
			public void onClick(View view) {
				// diceRoll is 0 only until the first press, so the die can be rolled once per
				// turn; the Siguiente button needs a roll before it moves on.
				if(diceRoll == 0)//debido a que el dado no se podra reutilizar y se debera apretar 
								//el siguiente boton 
				{			
					
					// Math.random()*10 - 3.1 lies in [-3.1, 6.9) and the cast truncates toward
					// zero, so results below 1 are drawn again, leaving values 1..6 with 1
					// somewhat less likely than the others.
					while(diceRoll<1)//asegurarse de que el valor del dado sea minimo 1
					{
						diceRoll =(int) (Math.random()*10 - 3.1);
					}
					
									
					if(diceRoll==1){dadoImBt.setImageResource(R.drawable.ic_dado1);}
					else if(diceRoll == 2){dadoImBt.setImageResource(R.drawable.ic_dado2);}
					else if(diceRoll == 3){dadoImBt.setImageResource(R.drawable.ic_dado3);}
					else if(diceRoll == 4){dadoImBt.setImageResource(R.drawable.ic_dado4);}
					else if(diceRoll == 5){dadoImBt.setImageResource(R.drawable.ic_dado5);}					
					else if(diceRoll == 6){dadoImBt.setImageResource(R.drawable.ic_dado6);}
					
					// The roll changes only this player's square; "casillas" is not rebuilt here,
					// and the new square travels on as "casillaP".
					casillaJ[contador] = casillaJ [contador] + diceRoll;
					

					//verificar si ha ganado despues de presionar por primera vez el boton dado
					if(casillaJ[contador] >= nivel)
					{
						Intent ganaste= new Intent(Juego.this,Ganador.class);
						
						Bundle g = new Bundle();
						
						g.putString("nombre", nombres[contador] );
						
						g.putString("todos", todos);
						g.putString("nivel", Integer.toString(nivel));
						g.putString("numeroDeJugadores", Integer.toString(playerCount));
						g.putString("casillas", casillas);
						
						ganaste.putExtras(g);
						
						startActivity(ganaste);
						
						finish();
					}
					
					numCasillaText.setText(Integer.toString(casillaJ[contador]));
					
					//----posiciones finales de los jugadores	
					// loop para propagar la posicion por todos los jugadores
					
					playerLoopIndex=0;
					
					// Rankings are recomputed with the same rule as in onCreate, because the roll
					// may have changed the order.
					while(playerLoopIndex < playerCount)
					{
						lugar = 1;
						loopIndex = 0;// la variable index es recorrida por todos los nombres
						
						while(loopIndex < playerCount)
						{
													
						if(casillaJ[playerLoopIndex] < casillaJ[loopIndex])
						{
							lugar = lugar + 1;
							posicionJ[playerLoopIndex] = lugar;
						}
						
						if(casillaJ[playerLoopIndex] >= casillaJ[loopIndex])
						{
							posicionJ[playerLoopIndex] = lugar;
						}
						
						
						loopIndex++;
						}// fin del loop de revisado de casillas o lugar
					
					playerLoopIndex++;
					}
					
					numPosicionText.setText(Integer.toString(posicionJ[contador] )+ "\u00b0");
					
					}
											
			}
		});//fin del evento Onclik para el boton Dado
			
//-------------------------pasar la pregunta-----------------------------		
		siguienteBt.setOnClickListener(new View.OnClickListener() {
						
			@Override
			public void onClick(View view) {
				
				if(diceRoll == 0)//debido a que el dado no se podra reutilizar y se debera apretar 
				//el siguiente boton 
				{
				Toast error = Toast.makeText(getApplicationContext(), "Pulse el dado", Toast.LENGTH_SHORT);
				error.setGravity(Gravity.CENTER, 0, 0);
				error.show();
				}
				
				// Only a rolled die moves on to Pregunta, which gets the current player's new
				// square as casillaP together with contador.
				if(diceRoll > 0)//solo se pasara a la siguiente pregunta si el dado es mayor que cero
				{				
				
				Intent pasarPregunta= new Intent(Juego.this,Pregunta.class);
				
				Bundle j = new Bundle();
			
				j.putString("nombre", nombres[contador] );
				j.putString("posicion", Integer.toString(posicionJ[contador]));
				j.putString("casillaP", Integer.toString(casillaJ[contador]));
				j.putString("contador", Integer.toString(contador));
				j.putString("todos", todos);
				j.putString("nivel", Integer.toString(nivel));
				j.putString("numeroDeJugadores", Integer.toString(playerCount));
				
				j.putString("casillas", casillas);
				// p3 and casillaO are passed along unchanged so Pregunta can send back its own
				// values under the same keys.
				j.putString("p3", Integer.toString(playerIndex));
				j.putString("casillaO", Integer.toString(casillaO));
				j.putString("sexo", sexo);
				
				pasarPregunta.putExtras(j);
				
				startActivity(pasarPregunta);
				
				finish();
				}
			}
		});//fin del evento Onclik para el boton Siguiente
		
	}//fin del metodo create

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.juego, menu);
		return true;
	}
	
	//metodo para el menu elegido en  la barra de herramientas. Regresar a la ventana principal. 
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		boolean handled;
		if(item.getItemId() == R.id.volver_a_principal )
		{
			AlertDialog.Builder alertaSimple = new AlertDialog.Builder(this);
						
			alertaSimple.setMessage("Esta seguro de finalizar la partida");
			alertaSimple.setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Leaving the game opens Principal fresh; the match state held in the extras
					// is dropped.
					Intent volverAprincipal= new Intent(Juego.this,Principal.class);
					
					startActivity(volverAprincipal);
					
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
			handled = super.onOptionsItemSelected(item);
		}
		
		return handled;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		
		boolean handled;
		// Back asks for confirmation first; returning true consumes the key, so the activity does
		// not close until the user accepts.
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
		adView.destroy();
		super.onDestroy();
	}
	
}//fin de clase
