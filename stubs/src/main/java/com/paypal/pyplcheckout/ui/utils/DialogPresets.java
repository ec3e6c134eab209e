// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.utils): prepared checkout dialogs.
// The shrunk click handlers close the dialog and, where one is given, run the click action (a Kotlin
// function).
package com.paypal.pyplcheckout.ui.utils;

import kotlin.jvm.functions.Function0;

public final class DialogPresets {
    private DialogPresets() {
    }

    public static void a(DialogMaker dialog) {
        dialog.dismiss();
    }

    public static void c(Object action, DialogMaker dialog) {
        dialog.dismiss();
        run(action);
    }

    public static void d(Object action, DialogMaker dialog) {
        dialog.dismiss();
        run(action);
    }

    private static void run(Object action) {
        if (action instanceof Function0) {
            ((Function0<?>) action).invoke();
        }
    }
}
