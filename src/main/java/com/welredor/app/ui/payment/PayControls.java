package com.welredor.app.ui.payment;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.paypal.checkout.PayPalCheckout;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.welredor.app.R;

import account.SubscriptionCode;
import network.ApiClient;
import network.Resource;
import plans.PaymentInfo;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The pay controls of the payment screens: each starts its method's checkout for the plan; an
 * approved payment is sent to the backend (PayPal: updatePaypal, Stripe: addPlanToUser), and the
 * backend's answer, or the checkout's cancel or error, is posted to the screen's result.
 */
final class PayControls {
    private PayControls() {
    }

    /** The PayPal button starts the PayPal checkout. */
    static void paypal(AppCompatActivity screen, View button, PaymentInfo plan, MutableLiveData<Resource> result) {
        button.setOnClickListener(v -> {
            PayPalCheckout.registerCallbacks(
                    orderId -> send(ApiClient.create(screen).service.updatePaypalSubscription(String.valueOf(plan.getId()),
                            orderId, plan.getName(), plan.getPackDuration(), "paypal"), result),
                    () -> result.setValue(Resource.error("cancelled")),
                    message -> result.setValue(Resource.error(message)));
            PayPalCheckout.startCheckout();
        });
    }

    /** The card button presents the Stripe payment sheet (made here, while the screen is created). */
    static void stripe(AppCompatActivity screen, View button, PaymentInfo plan, MutableLiveData<Resource> result) {
        PaymentSheet sheet = new PaymentSheet(screen, outcome -> {
            if (outcome instanceof PaymentSheetResult.Completed) {
                send(ApiClient.create(screen).service.addPlanToUser(plan.getStripePlanId(), plan.getStripePlanId(),
                        plan.getStripePlanPrice(), plan.getName(), plan.getPackDuration()), result);
            } else {
                result.setValue(Resource.error(outcome));
            }
        });
        button.setOnClickListener(v -> sheet.presentWithPaymentIntent(plan.getStripePlanId(),
                new PaymentSheet.Configuration(screen.getString(R.string.app_name))));
    }

    private static void send(Call<SubscriptionCode> call, MutableLiveData<Resource> result) {
        call.enqueue(new Callback<SubscriptionCode>() {
            @Override
            public void onResponse(Call<SubscriptionCode> call, Response<SubscriptionCode> response) {
                result.postValue(response.isSuccessful() ? Resource.success(response.body()) : Resource.error(response.code()));
            }

            @Override
            public void onFailure(Call<SubscriptionCode> call, Throwable t) {
                result.postValue(Resource.error(t));
            }
        });
    }
}
