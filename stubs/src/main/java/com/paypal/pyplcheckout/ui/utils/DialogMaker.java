// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.utils): the checkout's dialog.
// Positive and negative listeners get the dialog; n(...) is the shrunk radio-choice click that checks
// the radio at the chosen index only.
package com.paypal.pyplcheckout.ui.utils;

import android.view.View;
import android.widget.RadioButton;

public class DialogMaker {
    private boolean showing;

    public interface PositiveClickListener {
        void onPositiveClick(DialogMaker dialog);
    }

    public interface NegativeClickListener {
        void onNegativeClick(DialogMaker dialog);
    }

    public void show() {
        showing = true;
    }

    public void dismiss() {
        showing = false;
    }

    public boolean isShowing() {
        return showing;
    }

    public static void n(DialogMaker dialog, RadioButton first, RadioButton second, RadioButton third, int index, View clicked) {
        RadioButton[] buttons = {first, second, third};
        for (int i = 0; i < buttons.length; i++) {
            if (buttons[i] != null) {
                buttons[i].setChecked(i == index);
            }
        }
    }
}
