package com.welredor.app.ui.users;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Result of a profile action posted for a row: the list is redrawn; a failure is logged. */
public final class ProfileActionObserver implements Observer<Object> {
    public final ProfileFragment.ProfileHolder holder;

    public ProfileActionObserver(ProfileFragment.ProfileHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object result) {
        holder.outer.adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable e) {
        Log.e("Profiles", "profile action failed", e);
    }

    @Override
    public void onComplete() {
    }
}
