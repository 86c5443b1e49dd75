// Stand-in for the support library's ActionBarActivity, which no registry here serves: the app
// calls nothing beyond Activity's own members, so it is a plain Activity using the framework's
// action bar.
package android.support.v7.app;

import android.app.Activity;

/**
 * Unlike the support class, adds nothing to Activity.
 */
public class ActionBarActivity extends Activity {
}
