package com.welredor.app.ui.payment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.welredor.app.R;

import plans.PaymentInfo;

/**
 * Stripe checkout for the plan in extra "payment". Nothing is charged here; the Stripe sheet's outcome
 * comes back to this screen as a Resource.
 */
public class PaymentStripe extends AppCompatActivity {
    public Payment.Binding binding;
    public PaymentInfo payment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        binding = new Payment.Binding(this);
        payment = getIntent().getParcelableExtra("payment");
        binding.show(payment);
    }
}
