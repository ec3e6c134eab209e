// Stand-in for the Cardinal 3-D Secure SDK (com.solretix.challenge): a click handler of the native challenge screen.
package com.solretix.challenge;

import android.view.View;

public interface ClickCallback extends View.OnClickListener {
}
