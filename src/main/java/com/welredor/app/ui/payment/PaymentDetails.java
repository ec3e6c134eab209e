package com.welredor.app.ui.payment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.welredor.app.R;

import plans.PaymentInfo;

/** The details of the plan in extra "payment" before it is paid; the outcome comes back as a Resource. */
public class PaymentDetails extends AppCompatActivity {
    public Payment.Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        binding = new Payment.Binding(this);
        PaymentInfo payment = getIntent().getParcelableExtra("payment");
        binding.show(payment);
    }
}
