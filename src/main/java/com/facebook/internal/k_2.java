package com.facebook.internal;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.welredor.app.R;
import com.welredor.app.ui.splash.SplashActivity;

import dispatch.TargetClickListener;

/**
 * The app's click listener kept under this name: kind picks what a tap on the bound view does
 * with target.
 */
public final class k_2 extends TargetClickListener {
    public k_2(Object target, int kind) {
        super(target, kind);
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
                // The genre screen's sort box opens its spinner.
                ((Fragment) target).requireView().findViewById(R.id.sortSpinner).performClick();
                break;
            case 6: {
                // "Start watching" after a successful payment: the app starts again at the splash
                // screen, which reads the new subscription.
                Activity activity = (Activity) target;
                activity.startActivity(new Intent(activity, SplashActivity.class));
                activity.finish();
                break;
            }
            case 7:
                // The series details screen's header (back) button.
                ((Activity) target).onBackPressed();
                break;
            default:
                throw new IllegalStateException("No click handler for kind " + kind);
        }
    }
}
