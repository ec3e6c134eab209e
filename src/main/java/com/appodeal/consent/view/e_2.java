package com.appodeal.consent.view;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.welredor.app.R;

/**
 * The app's click listener kept under this name: kind picks what a tap on the bound view does
 * with target.
 */
public final class e_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public e_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4:
                // The genre screen's filter box opens the genre spinner.
                ((Fragment) target).requireView().findViewById(R.id.genreSpinner).performClick();
                break;
            default:
                throw new IllegalStateException("No click handler for kind " + kind);
        }
    }
}
