/*
 * Shows one randomly drawn game card (1 to 50) for the current player and then returns the updated
 * game state to Juego. onCreate reads every value from string Intent extras and draws a card,
 * skipping some numbers depending on the sexo value. It then shows the card text, except that
 * cards 29 and 30 forward the same state straight to Duelo. For the thirteen challenge cards, the
 * CHECK button adds a bonus to casillaP and the cross button subtracts a penalty. For the other
 * cards, the cross button asks the player to press CHECK instead. The options menu and the back
 * key each ask for confirmation before leaving, and the banner ad built in onCreate is destroyed
 * in onDestroy.
 */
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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.StartAppSDK;

/**
 * Game state arrives only through the Intent extras and leaves only through a new Bundle.
 * savedInstanceState is passed to super and never read, so the fields start fresh in each
 * instance.
 */
public class Pregunta extends ActionBarActivity {


    /**
     * Built in code in onCreate and released in onDestroy, so it must be assigned before onDestroy
     * can run.
     */
    private AdView adView;

    /**
     * Player name shown at the top, used in every toast, and forwarded only to Duelo.
     */
    String nombreP = "";
    /**
     * Player's square count: read from "casillaP", changed by the card result, and sent back under
     * the same key.
     */
    int casillaP = 0;
    /**
     * Read from the "posicion" extra, shown with a degree sign (2 becomes "2°"), and sent on
     * unchanged.
     */
    int posicionP = 0;
    /**
     * Counter taken from the extras and raised by one each time a card is answered and the
     * activity returns to Juego.
     */
    int contador = 0;
    /**
     * Passed through untouched from the incoming extras to Juego or Duelo.
     */
    String todos = "";
    String casillas = "0";
    /**
     * Shown after a slash next to the square count, and otherwise only forwarded.
     */
    int nivel = 0;
    int numeroJugadores = 0;
    String texto = "";
    /**
     * Drawn card number in 1..50. It stays 0 until the draw loop in onCreate ends, and both button
     * handlers branch on it.
     */
    int numeroSentencia = 0;
    /**
     * Parsed from "p3" but then set back to 0 in onCreate, so 0 is always what is sent on.
     */
    int playerIndex =0;
    /**
     * Parsed from its extra, then zeroed in onCreate like playerIndex.
     */
    int casillaO=0;
    String sexo = "";
    int sexFilter=0;

    /**
     * The order matters. Views and the ad are set up first, then the extras are parsed, then the
     * card is drawn and its text set. The click handlers only read numeroSentencia when pressed,
     * after the draw has finished.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppSDK.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID", false);

        setContentView(R.layout.activity_pregunta);

        // Each findViewById here assumes activity_pregunta has a view with that id; a missing one
        // would cause a NullPointerException when it is used.
        final TextView jugadorText=(TextView)findViewById(R.id.jugadorText);
        TextView numPosicionText=(TextView)findViewById(R.id.numPosicionText);
        TextView numCasillaText=(TextView)findViewById(R.id.numCasillaText);
        TextView textoSentenciatext=(TextView)findViewById(R.id.textoSentenciatext);
        ImageButton checkBt=(ImageButton)findViewById(R.id.checkBt);
        ImageButton cruzBt=(ImageButton)findViewById(R.id.cruzBt);
        TextView nivelText=(TextView)findViewById(R.id.nivelText);
        // The banner is added to the bannerPregunta container at runtime instead of being declared
        // in the layout, with SMART_BANNER sizing.
        adView = new AdView(this);
        adView.setAdUnitId("YOUR_AD_UNIT_ID");
        adView.setAdSize(AdSize.SMART_BANNER);
        LinearLayout bannerPregunta = (LinearLayout) findViewById(R.id.bannerPregunta);
        bannerPregunta.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // getExtras returns null when no extras were sent, and getString returns null for a
        // missing key. Integer.valueOf then throws NumberFormatException, so every numeric key
        // below must be present and hold an integer string.
        Bundle recibir=getIntent().getExtras();
        sexo=recibir.getString("sexo");
        // sexo is kept as the raw string to forward it unchanged, and parsed into sexFilter only
        // to filter the draw.
        sexFilter=Integer.valueOf(recibir.getString("sexo"));
        casillas=recibir.getString("casillas");
        casillaO=Integer.valueOf(recibir.getString("casillaO"));
        playerIndex=Integer.valueOf(recibir.getString("p3"));
        nombreP=recibir.getString("nombre");
        posicionP=Integer.valueOf(recibir.getString("posicion"));
        casillaP=Integer.valueOf(recibir.getString("casillaP"));
        todos=recibir.getString("todos");
        nivel=Integer.valueOf(recibir.getString("nivel"));
        numeroJugadores=Integer.valueOf(recibir.getString("numeroDeJugadores"));
        contador=Integer.valueOf(recibir.getString("contador"));
        // Both are overwritten after parsing, so the incoming "casillaO" and "p3" values only need
        // to be valid integers and otherwise have no effect.
        casillaO=0;
        playerIndex=0;

        nivelText.setText(" /" + nivel);
        jugadorText.setText(nombreP);
        numPosicionText.setText(Integer.toString(posicionP)+"°");
        numCasillaText.setText(Integer.toString(casillaP));

        // Any card can be confirmed with CHECK; only the challenge cards change casillaP. The
        // handler always returns to Juego, even when no bonus applies.
        checkBt.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Incremented before the bonus is applied, so the count is sent on whether or not
                // the card was a challenge.
                contador++;

                // Each challenge card adds its own bonus, matching the "Logrado" figure in its
                // card text. For example, casillaP 10 with card 10 becomes 25. The ifs are
                // separate, but numeroSentencia holds one value, so at most one of them fires.
                if(numeroSentencia==8){
                    casillaP=casillaP+6;
                    Toast aviso=Toast.makeText(getApplicationContext(), nombreP+" +6 Casillas", Toast.LENGTH_SHORT);
                    aviso.setGravity(Gravity.CENTER, 0, 0);
                    aviso.show();
                }



                if(numeroSentencia==9){
                    casillaP=casillaP+3;
                    Toast aviso=Toast.makeText(getApplicationContext(), nombreP+" +3 Casillas", Toast.LENGTH_SHORT);
                    aviso.setGravity(Gravity.CENTER, 0, 0);
                    aviso.show();
                }
                if(numeroSentencia==10){
                    // Largest bonus in the table. There is no upper limit on casillaP here, and
                    // clamping happens only in the cross handler.
                    casillaP=casillaP+15;
                    Toast aviso=Toast.makeText(getApplicationContext(), nombreP+" +15 Casillas", Toast.LENGTH_SHORT);
                    aviso.setGravity(Gravity.CENTER, 0, 0);
                    aviso.show();
                }

                if(numeroSentencia==11){
                    casillaP=casillaP+3;
                    Toast aviso=Toast.makeText(getApplicationContext(), nombreP+" +3 Casillas", Toast.LENGTH_SHORT);
                    aviso.setGravity(Gravity.CENTER, 0, 0);
                    aviso.show();
                }
                if(numeroSentencia==12){
                    casillaP=casillaP+8;
                    Toast aviso=Toast.makeText(getApplicationContext(), nombreP+" +8 Casillas", Toast.LENGTH_SHORT);
                    aviso.setGravity(Gravity.CENTER, 0, 0);
                    aviso.show();
                }

                if(numeroSentencia==13){
                    casillaP=casillaP+10;
                    Toast aviso=Toast.makeText(getApplicationContext(), nombreP+" +10 Casillas", Toast.LENGTH_SHORT);
                    aviso.setGravity(Gravity.CENTER, 0, 0);
                    aviso.show();
                }
                if(numeroSentencia==14){
                    casillaP=casillaP+5;
                    Toast aviso=Toast.makeText(getApplicationContext(), nombreP+" +5 Casillas", Toast.LENGTH_SHORT);
                    aviso.setGravity(Gravity.CENTER, 0, 0);
                    aviso.show();
                }

                if(numeroSentencia==15){
                    casillaP=casillaP+3;
                    Toast aviso=Toast.makeText(getApplicationContext(), nombreP+" +3 Casillas", Toast.LENGTH_SHORT);
                    aviso.setGravity(Gravity.CENTER, 0, 0);
                    aviso.show();
                }
                if(numeroSentencia==16){
                    casillaP=casillaP+8;
                    Toast aviso=Toast.makeText(getApplicationContext(), nombreP+" +8 Casillas", Toast.LENGTH_SHORT);
                    aviso.setGravity(Gravity.CENTER, 0, 0);
                    aviso.show();
                }
                if(numeroSentencia==17){
                    casillaP=casillaP+8;
                    Toast aviso=Toast.makeText(getApplicationContext(), nombreP+" +8 Casillas", Toast.LENGTH_SHORT);
                    aviso.setGravity(Gravity.CENTER, 0, 0);
                    aviso.show();
                }
                if(numeroSentencia==18){
                    casillaP=casillaP+4;
                    Toast aviso=Toast.makeText(getApplicationContext(), nombreP+" +4 Casillas", Toast.LENGTH_SHORT);
                    aviso.setGravity(Gravity.CENTER, 0, 0);
                    aviso.show();
                }


                // Cards 31 and 37 are the only challenges outside the block 8..18; the cross
                // handler's list has to name the same thirteen numbers.
                if(numeroSentencia==31){
                    casillaP=casillaP+6;
                    Toast aviso=Toast.makeText(getApplicationContext(), nombreP+" +6 Casillas", Toast.LENGTH_SHORT);
                    aviso.setGravity(Gravity.CENTER, 0, 0);
                    aviso.show();
                }




                if(numeroSentencia==37){
                    casillaP=casillaP+6;
                    Toast aviso=Toast.makeText(getApplicationContext(), nombreP+" +6 Casillas", Toast.LENGTH_SHORT);
                    aviso.setGravity(Gravity.CENTER, 0, 0);
                    aviso.show();
                }



                // Every value is sent as a String, the same way this activity reads its own extras
                // with getString. finish() removes this card from the back stack, so returning
                // from Juego does not show it again.
                Intent volver=new Intent(Pregunta.this, Juego.class);

                Bundle llevar=new Bundle();
                llevar.putString("todos",todos);
                llevar.putString("numeroDeJugadores",Integer.toString(numeroJugadores));
                llevar.putString("nivel",Integer.toString(nivel));
                llevar.putString("contador",Integer.toString(contador));
                llevar.putString("casillaP",Integer.toString(casillaP));
                // The position is sent under "posicionP" even though it was read from "posicion",
                // so the receiving activity depends on these exact key strings.
                llevar.putString("posicionP",Integer.toString(posicionP));
                llevar.putString("casillas",casillas);
                // "p3" and "casillaO" carry the zeroed playerIndex and casillaO.
                llevar.putString("p3",Integer.toString(playerIndex));
                llevar.putString("casillaO",Integer.toString(casillaO));
                llevar.putString("sexo",sexo);

                volver.putExtras(llevar);
                startActivity(volver);
                finish();
            }
        });

        // The cross means the challenge failed. It does anything only for the thirteen challenge
        // cards; for the other cards it just shows a toast and stays on this screen.
        cruzBt.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // This list must match the bonus cards in the CHECK handler; a card missing from
                // it would get no penalty and no way back to Juego through the cross.
                if(numeroSentencia==8 || numeroSentencia==9 || numeroSentencia==10 || numeroSentencia==11 || numeroSentencia==12 || numeroSentencia==13 || numeroSentencia==14 || numeroSentencia==15 || numeroSentencia==16 || numeroSentencia==17 || numeroSentencia==18 || numeroSentencia==31 || numeroSentencia==37){

                    if(numeroSentencia==8){
                        // Each penalty matches the "No logrado" figure in the card text. For
                        // example, casillaP 12 with card 9 becomes 6.
                        casillaP=casillaP-5;
                        Toast aviso=Toast.makeText(getApplicationContext(), nombreP+" -5 Casillas", Toast.LENGTH_SHORT);
                        aviso.setGravity(Gravity.CENTER, 0, 0);
                        aviso.show();
                    }

                    if(numeroSentencia==9){
                        casillaP=casillaP-6;
                        Toast aviso=Toast.makeText(getApplicationContext(), nombreP+" -6 Casillas", Toast.LENGTH_SHORT);
                        aviso.setGravity(Gravity.CENTER, 0, 0);
                        aviso.show();
                    }
                    if(numeroSentencia==10){
                        casillaP=casillaP-4;
                        Toast aviso=Toast.makeText(getApplicationContext(), nombreP+" -4 Casillas", Toast.LENGTH_SHORT);
                        aviso.setGravity(Gravity.CENTER, 0, 0);
                        aviso.show();
                    }
                    if(numeroSentencia==11){
                        casillaP=casillaP-4;
                        Toast aviso=Toast.makeText(getApplicationContext(), nombreP+" -4 Casillas", Toast.LENGTH_SHORT);
                        aviso.setGravity(Gravity.CENTER, 0, 0);
                        aviso.show();
                    }

                    if(numeroSentencia==12){
                        casillaP=casillaP-5;
                        Toast aviso=Toast.makeText(getApplicationContext(), nombreP+" -5 Casillas", Toast.LENGTH_SHORT);
                        aviso.setGravity(Gravity.CENTER, 0, 0);
                        aviso.show();
                    }
                    if(numeroSentencia==13){
                        casillaP=casillaP-5;
                        Toast aviso=Toast.makeText(getApplicationContext(), nombreP+" -5 Casillas", Toast.LENGTH_SHORT);
                        aviso.setGravity(Gravity.CENTER, 0, 0);
                        aviso.show();
                    }

                    if(numeroSentencia==14){
                        casillaP=casillaP-6;
                        Toast aviso=Toast.makeText(getApplicationContext(), nombreP+" -6 Casillas", Toast.LENGTH_SHORT);
                        aviso.setGravity(Gravity.CENTER, 0, 0);
                        aviso.show();
                    }
                    if(numeroSentencia==15){
                        casillaP=casillaP-6;
                        Toast aviso=Toast.makeText(getApplicationContext(), nombreP+" -6 Casillas", Toast.LENGTH_SHORT);
                        aviso.setGravity(Gravity.CENTER, 0, 0);
                        aviso.show();
                    }

                    if(numeroSentencia==16){
                        casillaP=casillaP-4;
                        Toast aviso=Toast.makeText(getApplicationContext(), nombreP+" -4 Casillas", Toast.LENGTH_SHORT);
                        aviso.setGravity(Gravity.CENTER, 0, 0);
                        aviso.show();
                    }
                    if(numeroSentencia==17){
                        // Largest penalty. With casillaP 3 the result is -5, which the clamp below
                        // raises to 0.
                        casillaP=casillaP-8;
                        Toast aviso=Toast.makeText(getApplicationContext(), nombreP+" -8 Casillas", Toast.LENGTH_SHORT);
                        aviso.setGravity(Gravity.CENTER, 0, 0);
                        aviso.show();
                    }
                    if(numeroSentencia==18){
                        casillaP=casillaP-4;
                        Toast aviso=Toast.makeText(getApplicationContext(), nombreP+" -4 Casillas", Toast.LENGTH_SHORT);
                        aviso.setGravity(Gravity.CENTER, 0, 0);
                        aviso.show();
                    }


                    if(numeroSentencia==31){
                        casillaP=casillaP-6;
                        Toast aviso=Toast.makeText(getApplicationContext(), nombreP+" -6 Casillas", Toast.LENGTH_SHORT);
                        aviso.setGravity(Gravity.CENTER, 0, 0);
                        aviso.show();
                    }




                    if(numeroSentencia==37){
                        casillaP=casillaP-6;
                        Toast aviso=Toast.makeText(getApplicationContext(), nombreP+" -6 Casillas", Toast.LENGTH_SHORT);
                        aviso.setGravity(Gravity.CENTER, 0, 0);
                        aviso.show();
                    }


                    // Incremented only inside this branch, so pressing the cross on a
                    // non-challenge card does not change the counter.
                    contador++;

                    // Keeps the count from going below zero after a penalty; CHECK only adds, so
                    // it needs no clamp.
                    if(casillaP<0){
                        casillaP=0;
                    }

                    Intent volver=new Intent(Pregunta.this, Juego.class);

                    // Uses the same keys and values as the CHECK handler's bundle, in a different
                    // order, which has no effect on a Bundle.
                    Bundle llevar=new Bundle();
                    llevar.putString("todos",todos);
                    llevar.putString("numeroDeJugadores",Integer.toString(numeroJugadores));
                    llevar.putString("nivel",Integer.toString(nivel));
                    llevar.putString("contador",Integer.toString(contador));
                    llevar.putString("posicionP",Integer.toString(posicionP));
                    llevar.putString("casillas",casillas);
                    llevar.putString("casillaP",Integer.toString(casillaP));
                    llevar.putString("p3",Integer.toString(playerIndex));
                    llevar.putString("casillaO",Integer.toString(casillaO));
                    llevar.putString("sexo",sexo);

                    volver.putExtras(llevar);
                    startActivity(volver);
                    finish();
                }

                // Cards 29 and 30 appear in neither list, so the cross does nothing for them.
                if(numeroSentencia==1 || numeroSentencia==2 || numeroSentencia==3|| numeroSentencia==4|| numeroSentencia==5
                        || numeroSentencia==6|| numeroSentencia==7 ||numeroSentencia==19 ||numeroSentencia==20
                        ||numeroSentencia==21 ||numeroSentencia==22 ||numeroSentencia==23 ||numeroSentencia==24
                        ||numeroSentencia==25 ||numeroSentencia==26 ||numeroSentencia==27 ||numeroSentencia==28
                        ||numeroSentencia==32 ||numeroSentencia==33 ||numeroSentencia==34 ||numeroSentencia==35
                        ||numeroSentencia==36 ||numeroSentencia==38 ||numeroSentencia==39 ||numeroSentencia==40
                        ||numeroSentencia==41 ||numeroSentencia==42 ||numeroSentencia==43 ||numeroSentencia==44
                        ||numeroSentencia==45 ||numeroSentencia==46 ||numeroSentencia==47 ||numeroSentencia==48
                        ||numeroSentencia==49 ||numeroSentencia==50){
                    Toast error=Toast.makeText(getApplicationContext(), "Pulse el CHECK", Toast.LENGTH_SHORT);
                    error.setGravity(Gravity.CENTER, 0, 0);
                    error.show();
                }


            }
        });

        // elige una sentencia al azar entre 1 y 50, descartando algunas segun el sexo
        while (numeroSentencia<1){
            // The expression covers -49.1 up to just below 50.9, and the cast truncates toward
            // zero. Results of 0 or below repeat the loop, so about half of all draws are retried.
            // For example, 0.5 gives 0.9, which truncates to 0 and is retried, while 0.995 gives
            // 50.4, which becomes 50. Cards 1 to 49 each cover a width of 1, and card 50 only 0.9.
            numeroSentencia =(int) (Math.random()*100-49.1);
            // When sexFilter is 1, sentences 10, 17, 26 and 41 are reset to 0, which forces
            // another draw. They can never be chosen for that value.
            if (sexFilter == 1){
                if(numeroSentencia==10 || numeroSentencia==17 || numeroSentencia==26 || numeroSentencia==41)
                    numeroSentencia=0;
            }
            // When sexFilter is 2, sentences 13, 23 and 41 are excluded the same way. Any other
            // sexFilter value applies no filter.
            if(sexFilter==2 && (numeroSentencia==13 || numeroSentencia==23 || numeroSentencia==41))
                numeroSentencia=0;
        }

        // Exactly one of these ifs matches the drawn number. The bonus and penalty figures in the
        // challenge texts are only text; the amounts actually applied are the ones in the button
        // handlers.
        if(numeroSentencia==1){
            texto="CASCADA:\nEmpiezas tomando, sigue el 2°jugador hasta llegar al último. Nadie puede parar de tomar hasta que el jugador de su izquierda se detenga";
        }
        if(numeroSentencia==2){
            texto="CULTURA CHUPISTICA:\nEliges un tema y los demás jugadores aportan respuestas, quien repita una respuesta toma 2 sorbos.\nEj: cultura chupistica manda a decir marcas de autos tales como ford, jugador2: subaru, jugador3:..";
        }
        if(numeroSentencia==3){
            texto="NUNCA NUNCA:\nEl jugador debe nombrar un hecho mediante la frase \u201dYo nunca nunca he...\u201d. Las personas quienes hayan hecho lo nombrado deben beber 2 sorbos";
        }
        if(numeroSentencia==4){
            texto="HISTORIA:\nPartes diciendo una palabra, el jugador de la derecha debe repetir lo dicho por el primer jugador y agregar una nueva palabra, y así sucesivamente. Quien se equivoque toma 2 sorbos";
        }
        if(numeroSentencia==5){
            texto="CACHETES INFLADOS:\nPuedes inflar tus cachetes cuando quieras. Una vez hecho esto el último jugador que lo haga debe tomar 2 sorbos";
        }
        if(numeroSentencia==6){
            texto="REGLA DEL SIETE:\nEn orden creciente cada jugador dice un número, si este es múltiplo de 7 o tiene un digito 7, se debe aplaudir y no se puede decir el numero. Quien se equivoque toma 2 sorbos";
        }
        if(numeroSentencia==7){
            texto="CHISTE:\nDebes contar un chiste, quienes se rían toman 2 sobos y si nadie se ríe tu tomas 2 sorbos";
        }
        if(numeroSentencia==8){
            texto="DEDOS:\nDebes tomar la cantidad de dedos de puritano en tapitas indicada en tu dado\n\nLogrado +6, No logrado -5";
        }
        if(numeroSentencia==9){
            texto="SORBOS:\nDebes tomar la cantidad de sorbos indicada en tu dado\n\nLogrado +3, No logrado -6";
        }
        if(numeroSentencia==10){
            texto="RAPARTE:\nDebes rapar tu cabeza al mínimo\n\nLogrado +15, No logrado -4";
        }
        if(numeroSentencia==11){
            texto="TRABALENGUAS:\nDebes recitar un Trabalenguas\n\nLogrado +3, No logrado -4";
        }
        if(numeroSentencia==12){
            texto="VASO ENTERO:\nDebes tomarte un vaso entero lo mas rápido posible\n\nLogrado +8, No logrado -5";
        }
        if(numeroSentencia==13){
            texto="TURBOCHELA:\nDebes tomarte una cerveza entera lo mas rápido posible\n\nLogrado +10, No logrado -5";
        }
        if(numeroSentencia==14){
            texto="MEDIO VASO:\nDebes tomarte lo que queda de tu vaso lo mas rápido posible\n\nLogrado +5, No logrado -6";
        }
        if(numeroSentencia==15){
            texto="TAPITA:\nDebes tomarte una tapita de puritano\n\nLogrado +3, No logrado -6";
        }
        if(numeroSentencia==16){
            texto="LAGARTIJAS:\nDebes hacer 10 lagartijas\n\nLogrado +8, No logrado -4";
        }
        if(numeroSentencia==17){
            texto="STREPTEASE:\nDebes bailar al menos 30 segundos, lo mas seductoramente al estilo streptease\n\nLogrado +8, No logrado -8";
        }
        if(numeroSentencia==18){
            texto="CHISTOSO:\nDebes contar un chiste y lograr que algún jugador se ría\n\nLogrado +4, No logrado -4";
        }
        if(numeroSentencia==19){
            texto="REPARTE TAPITAS:\nReparte entre los demás jugadores la cantidad de tapitas indicada en tu posición\n(máximo uno por jugador)";
        }
        if(numeroSentencia==20){
            texto="El jugador anterior toma 2 sorbos";
        }
        if(numeroSentencia==21){
            texto="El siguiente jugador toma 2 sorbos";
        }
        if(numeroSentencia==22){
            texto="El siguiente jugador toma una tapita";
        }
        if(numeroSentencia==23){
            texto="Todos los hombres en juego toman 2 sorbos";
        }
        if(numeroSentencia==24){
            texto="EL MAS FEO:\nEl jugador elegido como el más feo toma 2 sorbos";
        }
        if(numeroSentencia==25){
            texto="Todos los jugadores toman 2 sorbos";
        }
        if(numeroSentencia==26){
            texto="Todas las mujeres en juego toman 2 sorbos";
        }
        if(numeroSentencia==27){
            texto="ELIGE CANTANTE:\nPuedes elegir a un jugador para que cante una canción que este prefiera, al menos 10 palabras de esta, de lo contrario debe tomar lo que queda de su vaso";
        }
        if(numeroSentencia==28){
            texto="PODER DEL BAÑO:\nPuedes poner una regla para poder usar el baño";
        }

        // Cards 29 and 30 start Duelo straight from onCreate with the same keys as the Juego
        // bundle plus "nombre". onCreate keeps running after finish(), so the following ifs and
        // setText still run.
        if(numeroSentencia==29 || numeroSentencia==30){
            texto="DUELO TOMATELO";
            Intent pasarDuelo=new Intent(Pregunta.this, Duelo.class);

            Bundle duelo=new Bundle();
            duelo.putString("nombre",nombreP);
            duelo.putString("todos",todos);
            duelo.putString("numeroDeJugadores",Integer.toString(numeroJugadores));
            duelo.putString("nivel",Integer.toString(nivel));
            // contador is sent here without being incremented, unlike both return paths to Juego.
            duelo.putString("contador",Integer.toString(contador));
            duelo.putString("casillaP",Integer.toString(casillaP));
            duelo.putString("posicionP",Integer.toString(posicionP));
            duelo.putString("casillas",casillas);
            duelo.putString("p3",Integer.toString(playerIndex));
            duelo.putString("casillaO",Integer.toString(casillaO));
            duelo.putString("sexo",sexo);

            pasarDuelo.putExtras(duelo);
            startActivity(pasarDuelo);
            finish();
        }

        if(numeroSentencia==31){
            texto="SAPITOS:\nDebes realizar diez sapitos\n\nLogrado +6, No logrado -6";
        }
        if(numeroSentencia==32){
            texto="PARATE:\nEl último jugador en pararse toma 2 sorbos";
        }
        if(numeroSentencia==33){
            texto="EL MAS FLACO:\nEl jugador más flaco toma 2 sorbos";
        }
        if(numeroSentencia==34){
            texto="El jugador con pelo más corto toma 2 sorbos";
        }
        if(numeroSentencia==35){
            texto="PREGUNTAS:\nLos jugadores deben realizar una pregunta a cualquier otro jugador, los jugadores solo deben preguntar, NO pueden responder o reírse. Quien pierda debe tomar 2 sorbos";
        }
        if(numeroSentencia==36){
            texto="Todos los jugadores toman 2 sorbos menos tu";
        }


        if(numeroSentencia==37){
            texto="TAPITAS POR POSICION:\nDebes tomar la cantidad de tapitas indicadas en tu posición\n\nLogrado +6, No logrado -6";
        }
        if(numeroSentencia==38){
            texto="SI:\nEl jugador que primero diga SI toma 2 sorbos";
        }
        if(numeroSentencia==39){
            texto="El jugador de mayor edad toma 2 sorbos";
        }

        if(numeroSentencia==40){
            texto="TOMATELO\nEl último jugador que diga TOMATELO, se toma la mitad de su vaso lo mas rápido posible";
        }

        if(numeroSentencia==41){
            texto="Debes besar a otro jugador o jugadora, o tomas 4 sorbos";
        }
        if(numeroSentencia==42){
            texto="Debes tomar 2 sorbos y además el primer jugador que se ría debe tomarse lo que queda de su vaso";
        }
        if(numeroSentencia==43){
            texto="Todos los jugadores rubios deben tomar 2 sorbos";
        }
        if(numeroSentencia==44){
            texto="Todos los jugadores toman la cantidad de sorbos según la mitad de años que tengan";
        }
        if(numeroSentencia==45){
            texto="El primer jugador en decir una grosería toma 2 sorbos";
        }

        if(numeroSentencia==46){
            texto="SOLTERIA:\nTodos los jugadores solteros toman 2 sorbos";
        }
        if(numeroSentencia==47){
            texto="CAPITAN:\nPuedes tomar la cantidad de sorbos que quieras, pero los demas jugadores deben tomar el doble";
        }
        if(numeroSentencia==48){
            texto="FANTASMA:\nTodos los jugadores que te hablen toman 2 sorbos\n(Valido hasta tu próximo turno)";
        }
        if(numeroSentencia==49){
            texto="ANIMAL:\nDebes imitar el animal que cada uno de los jugadores te indique o tomas 4 sorbos";
        }
        if(numeroSentencia==50){
            texto="PARES:\nSi el próximo jugador obtiene un dado impar, él debe tomar 2 sorbos, de lo contrario, si el dado es par tu debes tomar 2 sorbos";
        }



        // If the draw had ever ended on a number with no text, texto would keep its initial value;
        // every number from 1 to 50 is covered above.
        textoSentenciatext.setText(texto);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.pregunta, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Stays true when this handler consumes the item; otherwise it takes the value returned by
        // the superclass.
        boolean retorno=true;
        int id = item.getItemId();

        if (id==R.id.volver_a_principal) {

            AlertDialog.Builder alertaSimple=new AlertDialog.Builder(this);
            alertaSimple.setMessage("Esta seguro de finalizar la partida");

            // Accepting starts Principal with an Intent that has no extras, so the state held in
            // this card's fields is not passed on, and this activity finishes.
            alertaSimple.setPositiveButton("Aceptar", new DialogInterface.OnClickListener(){

                public void onClick(DialogInterface dialog, int which) {

                    Intent volverAprincipal=new Intent(Pregunta.this, Principal.class);
                    startActivity(volverAprincipal);
                    finish();
                }

            });

            // Empty on purpose: the dialog closes and the card stays as it was.
            alertaSimple.setNegativeButton("Cancelar", new DialogInterface.OnClickListener(){
                public void onClick(DialogInterface dialog, int which) {


                }
            });

            alertaSimple.create();
            // Builder.show() builds and shows a dialog itself; the dialog from create() above is
            // not kept.
            alertaSimple.show();

        }else{
            retorno= super.onOptionsItemSelected(item);
        }



        return retorno;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean retorno=true;

        //interceptamos el botón pulsado
        if(keyCode == KeyEvent.KEYCODE_BACK){


            // Returning true below consumes the back key, so the default back behaviour runs only
            // if the player chooses Aceptar.
            AlertDialog.Builder alertaSimple=new AlertDialog.Builder(this);
            alertaSimple.setMessage("Esta seguro de salir de Tomatelo");

            alertaSimple.setPositiveButton("Aceptar", new DialogInterface.OnClickListener(){

                public void onClick(DialogInterface dialog, int which) {

                    // Only this activity is finished and no Intent is started, so whatever
                    // activity is under it in the back stack comes to the front.
                    finish();
                }

            });

            alertaSimple.setNegativeButton("Cancelar", new DialogInterface.OnClickListener(){
                public void onClick(DialogInterface dialog, int which) {


                }
            });

            alertaSimple.create();
            alertaSimple.show();

        }else{
            // Every key other than back keeps its default handling.
            retorno= super.onKeyDown(keyCode, event);
        }

        return retorno;
    }

    @Override
    protected void onDestroy() {
        // The ad view is destroyed before super.onDestroy so that it is released while the
        // activity is being torn down.
        adView.destroy();
        super.onDestroy();
    }

}
