/*
 * Shows the game rules in Spanish as one text built in onCreate: who wins, how dice and penitences
 * move players, and that the check button marks a penitence as done and the X marks it as not
 * done. The menu item returns to Principal at once, with no dialog, while Back asks for
 * confirmation before finishing.
 */
package ksa.tomatelo;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

public class Instrucciones extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_instrucciones);
		
		TextView instruccionesText = (TextView)findViewById(R.id.instruccionesText); 
		String texto;
		// The text is set once here and nothing else in the activity changes it; paragraphs are
		// separated by blank lines.
		texto = "Instrucciones:"+"\n\n";
	  	texto+="Tomatelo es un entretenido juego de mesa para jugar con tus amigos y amigas."+"\n\n";
	  	texto+="El ganador de Tomatelo será el primer jugador en llegar a la última casilla indicada en la parte superior del juego."+"\n\n";
	  	texto+="Los jugadores avanzarán la cantidad de casillas indicadas en su dado y además si cumplen algunas de las penitencias indicadas durante el juego."+"\n\n";
	  	texto+="Para las penitencias se indicará en la parte inferior la cantidad de casillas que se podrán ganar o perder(logrado o no logrado)."+"\n\n";
	  	texto+="En caso de mencionarse una penitencia presiona el check si esta fue cumplida, de lo contrario pulsa la X.";
	  	instruccionesText.setText(texto);	
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.instrucciones, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Handle action bar item clicks here.
		
        switch(item.getItemId()){
            // Unlike Duelo and Ganador, this path opens Principal and finishes with no
            // confirmation dialog.
            case R.id.volver_a_principal:
                Intent intentR = new Intent(Instrucciones.this, Principal.class);
    		    startActivity(intentR);
    		    finish(); 
                // After break the call falls through to super, so this item returns the
                // superclass's result rather than true.
                break;
        }
		
		return super.onOptionsItemSelected(item);
	}
	  
	  @Override
	  public boolean onKeyDown(int keyCode, KeyEvent event) {
	      
	      // Back is consumed with return true, so the screen only closes when Aceptar is pressed,
	      // and finish then starts no other activity.
	      if (keyCode == KeyEvent.KEYCODE_BACK) {
	            AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
	            builder1.setMessage("Esta seguro de salir de Tomatelo");
	            builder1.setPositiveButton("Aceptar",
	 	               new DialogInterface.OnClickListener() {
	 	           public void onClick(DialogInterface dialog, int id) {
	 	              Instrucciones.this.finish();
	 	           }
	 	       });

	 	       builder1.setNegativeButton("Cancelar",
	 	               new DialogInterface.OnClickListener() {
	 	           public void onClick(DialogInterface dialog, int id) {
	 	               //User cancelled the dialog
	 	           }
	 	       });

	 	       //Create the AlertDialog
	 	       AlertDialog dialog = builder1.create();
	 	      dialog.show();
	 	       return true; 
	      }

	      return super.onKeyDown(keyCode, event);
	  }

}
