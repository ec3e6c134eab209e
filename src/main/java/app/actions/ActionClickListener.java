package app.actions;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.welredor.app.ui.splash.SplashActivity;

import app.dialog.ProfileStateSubscriber;

/**
 * Button of the email-verification notice of the home profile panel (kind 2, "restart"): once the
 * confirmation mail was sent again, the app starts over at the splash screen, which reads the
 * account afresh.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final ProfileStateSubscriber subscriber;
    public final int kind;

    public ActionClickListener(ProfileStateSubscriber subscriber, int kind) {
        this.subscriber = subscriber;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        FragmentActivity activity = subscriber.fragment.requireActivity();
        activity.startActivity(new Intent(activity, SplashActivity.class));
        activity.finish();
    }
}
