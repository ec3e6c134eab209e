package app.dialog;

import android.util.Log;

import com.google.gson.JsonObject;
import com.welredor.app.ui.payment.Payment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Opens the checkout with every payment method (the plan names no known method) for the chosen plan once the backend sent its settings; a failure is only logged. */
public final class FallbackPaymentObserver implements Observer<JsonObject> {
    public final MxPlayerClickListener2 planRow;

    public FallbackPaymentObserver(MxPlayerClickListener2 planRow) {
        this.planRow = planRow;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(JsonObject config) {
        planRow.openCheckout(Payment.class);
    }

    @Override
    public void onError(Throwable e) {
        Log.e("FallbackPaymentObserver", "the payment settings did not arrive", e);
    }

    @Override
    public void onComplete() {
    }
}
