package com.welredor.app.ui.payment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.welredor.app.R;

import plans.PaymentInfo;

/** The details of the plan in extra "payment" before it is paid; the outcome comes back as a Resource. */
public class PaymentDetails extends AppCompatActivity {
    public Payment.Binding binding;

    /** The outcome of the payment method, as the method reports it; its observer shows it. */
    public final androidx.lifecycle.MutableLiveData<network.Resource> paymentResult = new androidx.lifecycle.MutableLiveData<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        binding = new Payment.Binding(this);
        PaymentInfo payment = getIntent().getParcelableExtra("payment");
        binding.show(payment);
        paymentResult.observe(this, new app.ui.main.LiveDataObserver(this, 4));
    }
}
