package com.facebook.login;

import android.app.Activity;
import android.view.View;

/**
 * The app's click listener kept under this name: kind picks what a tap on the bound view does
 * with target.
 */
public final class d_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4:
                // The movie details screen's back button.
                ((Activity) target).onBackPressed();
                break;
            default:
                throw new IllegalStateException("No click handler for kind " + kind);
        }
    }
}
