package app.dialog;

import android.util.Log;

import com.google.gson.JsonObject;
import com.welredor.app.ui.payment.PaymentStripe;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Opens the Stripe checkout for the chosen plan once the backend sent its settings; a failure is only logged. */
public final class StripePaymentObserver implements Observer<JsonObject> {
    public final MxPlayerClickListener2 planRow;

    public StripePaymentObserver(MxPlayerClickListener2 planRow) {
        this.planRow = planRow;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(JsonObject config) {
        planRow.openCheckout(PaymentStripe.class);
    }

    @Override
    public void onError(Throwable e) {
        Log.e("StripePaymentObserver", "the payment settings did not arrive", e);
    }

    @Override
    public void onComplete() {
    }
}
