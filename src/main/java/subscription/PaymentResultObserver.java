package subscription;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives the answer of the payment confirmation sent when the pay sheet finishes. It holds no
 * screen, so the answer is only logged; a failed confirmation is logged as an error.
 */
public final class PaymentResultObserver implements Observer<Object> {
    private static final String TAG = "PaymentResultObserver";

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object response) {
        Log.d(TAG, "payment confirmation answered: " + response);
    }

    @Override
    public void onError(Throwable e) {
        Log.e(TAG, "payment confirmation failed", e);
    }

    @Override
    public void onComplete() {
    }
}
