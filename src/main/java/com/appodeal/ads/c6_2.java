package com.appodeal.ads;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.welredor.app.ui.login.LoginActivity;

/**
 * The app's click listener kept under this name: kind picks what a tap on the bound view does
 * with target.
 */
public final class c6_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public c6_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Activity activity = (Activity) target;
        switch (kind) {
            case 4:
                // The "password updated" dialog's sign-in button: back to the login form.
                activity.startActivity(new Intent(activity, LoginActivity.class));
                activity.finish();
                break;
            case 5:
                // The close button of the payment success dialog closes the payment screen.
                activity.finish();
                break;
            default:
                throw new IllegalStateException("No click handler for kind " + kind);
        }
    }
}
