package subscription;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives the answer of the payment confirmation sent when the pay sheet finishes. It holds no
 * screen, so the answer is only logged; a failed confirmation is logged as an error.
 * The token login's answer (LoginSubscriber) is logged the same way under its own tag.
 */
public class PaymentResultObserver implements Observer<Object> {
    private final String tag;
    private final String what;

    public PaymentResultObserver() {
        this("PaymentResultObserver", "payment confirmation");
    }

    protected PaymentResultObserver(String tag, String what) {
        this.tag = tag;
        this.what = what;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object response) {
        Log.d(tag, what + " answered: " + response);
    }

    @Override
    public void onError(Throwable e) {
        Log.e(tag, what + " failed", e);
    }

    @Override
    public void onComplete() {
    }
}
