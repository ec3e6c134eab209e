// Stands in for a challenge screen of the 3-D Secure challenge SDK (R8-renamed in the app, served
// by no registry): the activity started for the UI type codes "01" to "04".
package com.solretix.challenge;

import android.app.Activity;

public class setTextLocales extends Activity {
}
