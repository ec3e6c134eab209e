package callbacks;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.welredor.app.ui.splash.SplashActivity;

import account.SubscriptionCode;
import app.dialog.CommentsFragment;
import utils.ViewUtils;

/**
 * The home fragment's answer to the cancellation of an ended PayPal plan (kind 1): the account
 * that comes back ends the session, like the other ended-subscription observers of the home.
 */
public final class StatusObserver implements Observer<SubscriptionCode> {
    public final CommentsFragment fragment;
    public final int kind;

    public StatusObserver(CommentsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(SubscriptionCode account) {
        if (account == null) {
            return;
        }
        ViewUtils.toast(fragment.requireActivity(), "You Subscription has ended !");
        fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
        fragment.requireActivity().finish();
    }
}
