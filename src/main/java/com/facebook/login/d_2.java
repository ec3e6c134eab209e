package com.facebook.login;

import android.app.Activity;
import android.view.View;

import dispatch.TargetClickListener;

/**
 * The app's click listener kept under this name: kind picks what a tap on the bound view does
 * with target.
 */
public final class d_2 extends TargetClickListener {
    public d_2(Object target, int kind) {
        super(target, kind);
    }

    @Override
    public void onClick(View view) {
        if (kind != 4) {
            throw new IllegalStateException("No click handler for kind " + kind);
        }
        // The movie details screen's back button.
        ((Activity) target).onBackPressed();
    }
}
