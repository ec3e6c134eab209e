package com.welredor.app.ui.login;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives the answer of the token login started from the account sheet. It holds no screen, so
 * the answer is only logged; a failed login is logged as an error.
 */
public final class LoginSubscriber implements Observer<Object> {
    private static final String TAG = "LoginSubscriber";

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object response) {
        Log.d(TAG, "login answered: " + response);
    }

    @Override
    public void onError(Throwable e) {
        Log.e(TAG, "login failed", e);
    }

    @Override
    public void onComplete() {
    }
}
