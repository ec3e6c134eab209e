/*
 * Subscriber for the fetchDetails call made during logout. onNext only casts its value to
 * SubscriptionCode, and the other callbacks are empty.
 */
package app.dialog;

import android.annotation.SuppressLint;

import org.jetbrains.annotations.NotNull;

import rx.observers.CallbackWrapper;
import io.reactivex.disposables.Disposable;
import account.SubscriptionCode;

public final class ResultSubscriber implements CallbackWrapper {
    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public final void onNext(@NotNull Object obj) {
        // A value of any other type throws ClassCastException here; the cast result is never used.
        SubscriptionCode subscriptionCode = (SubscriptionCode) obj;
    }
}
