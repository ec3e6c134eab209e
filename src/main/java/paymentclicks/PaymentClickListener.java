package paymentclicks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.welredor.app.ui.splash.SplashActivity;

/** Click listener of the payment screens; kind picks the action. */
public final class PaymentClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public PaymentClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
                // "Start watching" after a successful payment: the app starts again at the splash
                // screen, which reads the new subscription.
                activity.startActivity(new Intent(activity, SplashActivity.class));
                activity.finish();
                break;
            default:
                throw new IllegalStateException("No click handler for kind " + kind);
        }
    }
}
