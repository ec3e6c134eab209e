package app.dialog;

import android.util.Log;

import com.google.gson.JsonObject;
import com.welredor.app.ui.payment.PaymentPaypal;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Opens the PayPal checkout for the chosen plan once the backend sent its settings; a failure is only logged. */
public final class PaypalPaymentObserver implements Observer<JsonObject> {
    public final MxPlayerClickListener2 planRow;

    public PaypalPaymentObserver(MxPlayerClickListener2 planRow) {
        this.planRow = planRow;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(JsonObject config) {
        planRow.openCheckout(PaymentPaypal.class);
    }

    @Override
    public void onError(Throwable e) {
        Log.e("PaypalPaymentObserver", "the payment settings did not arrive", e);
    }

    @Override
    public void onComplete() {
    }
}
