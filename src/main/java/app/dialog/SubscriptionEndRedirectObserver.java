/*
 * On every emitted value it shows the subscription-ended toast, launches SplashActivity through
 * the fragment of the owning ProfileStateSubscriber, and finishes the current activity. The
 * subscribe, complete and error callbacks have empty bodies.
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

public final class SubscriptionEndRedirectObserver implements CallbackWrapper {
    public final ProfileStateSubscriber owner;

    @Override
    public final void onNext(@NotNull Object value) {
        // Only the cast runs on the value, so its contents never change the outcome, and a
        // non-SubscriptionCode value throws ClassCastException.
        SubscriptionCode user = (SubscriptionCode) value;
        ProfileStateSubscriber owner = this.owner;
        ViewUtils.toast(owner.fragment.requireActivity(), "You Subscription has ended !");
        Fragment fragment = owner.fragment;
        FragmentActivity activity = fragment.requireActivity();
        fragment.startActivity(new Intent(activity, SplashActivity.class));
        fragment.requireActivity().finish();
    }

    public SubscriptionEndRedirectObserver(ProfileStateSubscriber profileStateSubscriber) {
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
