package app.actions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;

import com.welredor.app.ui.splash.SplashActivity;

/**
 * Button of the email-verification notice of the home profile panel (kind 2, "restart"; owner the
 * panel's ProfileStateSubscriber): once the confirmation mail was sent again, the app starts over
 * at the splash screen, which reads the account afresh.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public ActionClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        Activity activity = (Activity) context;
        activity.startActivity(new Intent(activity, SplashActivity.class));
        activity.finish();
    }
}
