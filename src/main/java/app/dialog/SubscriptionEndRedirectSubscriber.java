/*
 * Turns each emitted SubscriptionCode into a redirect. A toast says the subscription ended,
 * SplashActivity is started from the owner's fragment, and the hosting activity is finished.
 * Nothing happens on subscribe, completion or error.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.welredor.app.ui.splash.SplashActivity;

import org.jetbrains.annotations.NotNull;

import app.reactive.CallbackWrapper;
import io.reactivex.disposables.Disposable;
import account.SubscriptionCode;
import utils.ViewUtils;

public final class SubscriptionEndRedirectSubscriber implements CallbackWrapper {
    public final ProfileStateSubscriber owner;

    @Override
    public final void onNext(@NotNull Object value) {
        SubscriptionCode user = (SubscriptionCode) value;
        ProfileStateSubscriber owner = this.owner;
        ViewUtils.toast(owner.fragment.requireActivity(), "You Subscription has ended !");
        Fragment fragment = owner.fragment;
        FragmentActivity activity = fragment.requireActivity();
        fragment.startActivity(new Intent(activity, SplashActivity.class));
        // finish() follows startActivity, so the current activity closes and the splash screen is
        // left in its place.
        fragment.requireActivity().finish();
    }

    public SubscriptionEndRedirectSubscriber(ProfileStateSubscriber profileStateSubscriber) {
        this.owner = profileStateSubscriber;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable handle) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final void onError(@NotNull Throwable th) {
    }
}
