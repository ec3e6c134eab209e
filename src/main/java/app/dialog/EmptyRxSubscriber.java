/*
 * Receives reactive callbacks and discards them. onNext only casts the value to SubscriptionCode,
 * so a value of another type throws ClassCastException, and subscribe, complete and error events
 * do nothing.
 */
package app.dialog;

import android.annotation.SuppressLint;

import org.jetbrains.annotations.NotNull;

import app.reactive.CallbackWrapper;
import io.reactivex.disposables.Disposable;
import account.SubscriptionCode;

public final class EmptyRxSubscriber implements CallbackWrapper {
    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public final void onNext(@NotNull Object value) {
        SubscriptionCode subscriptionCode = (SubscriptionCode) value;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable handle) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
    }
}
