// Stand-in for the Cardinal 3-D Secure SDK (com.solretix.challenge): a focus handler of the challenge input field.
package com.solretix.challenge;

import android.view.View;

public interface FocusCallback extends View.OnFocusChangeListener {
}
