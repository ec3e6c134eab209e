package com.welredor.app.ui.devices;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Result of registering the picked device: nothing follows on screen; a failure is logged. */
public final class DeviceRequestObserver implements Observer<Object> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object result) {
    }

    @Override
    public void onError(Throwable e) {
        Log.e("Devices", "device update failed", e);
    }

    @Override
    public void onComplete() {
    }
}
