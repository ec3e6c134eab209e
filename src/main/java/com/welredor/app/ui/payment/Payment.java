package com.welredor.app.ui.payment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.welredor.app.R;

import plans.PaymentInfo;

/**
 * Checkout for the plan in extra "payment" when the backend offers every payment type ("All"):
 * the plan's details, with the payment methods below (PayPal and card). A method's outcome comes
 * back to it as a Resource.
 */
public class Payment extends AppCompatActivity {
    /** Read by this screen's listeners and observers before they act; never consulted. */
    public static int code;

    public Binding binding;
    public PaymentInfo payment;

    /** The outcome of the payment method, as the method reports it; its observer shows it. */
    public final androidx.lifecycle.MutableLiveData<network.Resource> paymentResult = new androidx.lifecycle.MutableLiveData<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        binding = new Binding(this);
        payment = getIntent().getParcelableExtra("payment");
        binding.show(payment);
        paymentResult.observe(this, new app.ui.listeners.SwitchingObserver(this, 5));
        PayControls.paypal(this, binding.payPaypal, payment, paymentResult);
        PayControls.stripe(this, binding.payStripe, payment, paymentResult);
    }

    /** The views of R.layout.activity_payment. */
    public static final class Binding {
        public final View paymentDetails;
        public final TextView planName;
        public final TextView planPrice;
        public final View loader;
        public final View payPaypal;
        public final View payStripe;

        Binding(AppCompatActivity activity) {
            paymentDetails = activity.findViewById(R.id.payment_details);
            planName = activity.findViewById(R.id.payment_plan_name);
            planPrice = activity.findViewById(R.id.payment_plan_price);
            loader = activity.findViewById(R.id.payment_loader);
            payPaypal = activity.findViewById(R.id.pay_paypal);
            payStripe = activity.findViewById(R.id.pay_stripe);
        }

        /** Shows the plan's name, and its price with currency and duration. */
        void show(PaymentInfo plan) {
            if (plan == null) {
                return;
            }
            planName.setText(plan.getName());
            planPrice.setText(plan.getPrice() + " " + plan.getCurrency() + " / " + plan.getPackDuration());
        }
    }
}
