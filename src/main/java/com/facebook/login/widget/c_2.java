package com.facebook.login.widget;

import android.app.Activity;
import android.view.View;

/**
 * The app's click listener kept under this name: kind picks what a tap on the bound view does
 * with target.
 */
public final class c_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public c_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3:
                // The close button of the "password updated" dialog leaves the reset screen.
                ((Activity) target).finish();
                break;
            default:
                throw new IllegalStateException("No click handler for kind " + kind);
        }
    }
}
