/*
 * Shows the winner's name from the nombre extra, which Duelo fills with either the main player or
 * the rival. The menu item asks for confirmation before opening Principal, and Back asks before
 * finishing the activity; Cancelar leaves the screen as it is.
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

public class Ganador extends ActionBarActivity {
	String nombre = "";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ganador);
		
		TextView ganador = (TextView)findViewById(R.id.ganasteText);
		// There is no null check: started without extras, getExtras() returns null and this line
		// throws NullPointerException.
		nombre = getIntent().getExtras().getString("nombre");
		ganador.setText(nombre);
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.ganador, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Handle action bar item clicks here.
		
        switch(item.getItemId()){
            case R.id.volver_a_principal:
                AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
                builder1.setMessage("Esta seguro de finalizar la partida");
                builder1.setPositiveButton("Aceptar",
     	               new DialogInterface.OnClickListener() {
     	           public void onClick(DialogInterface dialog, int id) {
     	        	  Intent intentR1 = new Intent(Ganador.this, Principal.class);
     	  		    	startActivity(intentR1);
     	  		    	finish();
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
							Ganador.this.finish();
						}
					});

			builder1.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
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
