package com.welredor.app.ui.payment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.welredor.app.R;

import plans.PaymentInfo;

/**
 * PayPal checkout for the plan in extra "payment": its button starts the PayPal checkout, whose
 * outcome comes back to this screen as a Resource.
 */
public class PaymentPaypal extends AppCompatActivity {
    public Payment.Binding binding;
    public PaymentInfo payment;

    /** The outcome of the payment method, as the method reports it; its observer shows it. */
    public final androidx.lifecycle.MutableLiveData<network.Resource> paymentResult = new androidx.lifecycle.MutableLiveData<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        binding = new Payment.Binding(this);
        payment = getIntent().getParcelableExtra("payment");
        binding.show(payment);
        paymentResult.observe(this, new app.ui.listeners.LiveDataDispatcher(this, 10));
        binding.payStripe.setVisibility(android.view.View.GONE);
        PayControls.paypal(this, binding.payPaypal, payment, paymentResult);
    }
}
