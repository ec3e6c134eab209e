package com.welredor.app.flows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welredor.app.R;
import com.welredor.app.ui.payment.Payment;
import com.welredor.app.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import network.Resource;
import plans.PaymentInfo;

/** J17 on the payment screen: a paid plan shows the success dialog, whose button restarts the app. */
@RunWith(RobolectricTestRunner.class)
public class PaymentResultTest {

    private static Payment open() {
        PaymentInfo plan = new Gson().fromJson("{\"id\":1,\"name\":\"Monthly\",\"price\":\"4.99\",\"currency\":\"USD\",\"pack_duration\":\"30\"}", PaymentInfo.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Payment.class).putExtra("payment", plan);
        return Robolectric.buildActivity(Payment.class, intent).setup().get();
    }

    @Test
    public void paidPlanShowsSuccessAndStartWatchingRestarts() {
        Payment payment = open();
        payment.paymentResult.setValue(Resource.success("paid"));

        Dialog success = ShadowDialog.getLatestDialog();
        assertTrue(success.isShowing());
        assertEquals(View.GONE, payment.binding.paymentDetails.getVisibility());
        success.findViewById(R.id.btn_start_watching).performClick();
        assertEquals(SplashActivity.class.getName(), shadowOf(payment).getNextStartedActivity().getComponent().getClassName());
        assertTrue(payment.isFinishing());
    }

    @Test
    public void failedPaymentShowsDetailsAgainAndTheError() {
        Payment payment = open();
        payment.paymentResult.setValue(Resource.error("declined"));

        assertEquals(View.VISIBLE, payment.binding.paymentDetails.getVisibility());
        assertEquals(View.GONE, payment.binding.loader.getVisibility());
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        assertTrue(((TextView) error.findViewById(android.R.id.message)).getText().toString().contains("could not be completed"));
        assertFalse(payment.isFinishing());
    }
}
