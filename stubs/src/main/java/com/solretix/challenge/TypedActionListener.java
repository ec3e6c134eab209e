// Stand-in for the Cardinal 3-D Secure SDK (com.solretix.challenge): a click handler of a challenge screen's buttons.
package com.solretix.challenge;

import android.view.View;

public interface TypedActionListener extends View.OnClickListener {
}
