package com.google.android.gms.internal.ads;

import android.app.Dialog;
import android.content.Context;

/**
 * The app's dialog builder (the shrinker moved it into this package): a dialog with the window
 * feature, content layout and cancelable flag set.
 */
public final class a_2 {
    private a_2() {
    }

    public static Dialog b(Context context, int feature, int layoutId, boolean cancelable) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(feature);
        dialog.setContentView(layoutId);
        dialog.setCancelable(cancelable);
        return dialog;
    }
}
