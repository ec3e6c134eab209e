package com.welredor.app.ui.payment;

import android.os.Bundle;
import android.view.View;

import plans.PaymentInfo;

/**
 * Stripe checkout for the plan in extra "payment": the plan's details (PaymentDetails), with a card
 * button that presents the Stripe sheet, whose outcome comes back to this screen as a Resource.
 */
public class PaymentStripe extends PaymentDetails {
    public PaymentInfo payment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        payment = getIntent().getParcelableExtra("payment");
        binding.payPaypal.setVisibility(View.GONE);
        PayControls.stripe(this, binding.payStripe, payment, paymentResult);
    }
}
