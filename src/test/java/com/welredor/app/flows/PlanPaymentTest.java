package com.welredor.app.flows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.payment.Payment;
import com.welredor.app.ui.payment.PaymentStripe;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import payment.PaymentController;
import plans.PaymentInfo;
import settings.SettingsManager;

/** J15: a tap on a plan of the home plans dialog opens the payment screen of the payment type. */
@RunWith(RobolectricTestRunner.class)
public class PlanPaymentTest {

    /** Builds the plans list as the home plans dialog does, and taps the plan. */
    private static Activity tapPlan(String settings) {
        TestBackend.seedSettings(settings);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        PaymentController adapter = new PaymentController();
        adapter.items = Collections.singletonList(new Gson().fromJson(
                "{\"id\":1,\"name\":\"Monthly\",\"price\":\"4.99\",\"currency\":\"USD\",\"pack_duration\":\"30\"}", PaymentInfo.class));
        adapter.activityContext = new SettingsManager(home);
        PaymentController.PlanHolder holder = adapter.onCreateViewHolder(new FrameLayout(home), 0);
        adapter.onBindViewHolder(holder, 0);
        holder.itemView.performClick();
        return home;
    }

    @Test
    public void allPaymentTypesOpenThePaymentScreenWithThePlan() {
        Activity home = tapPlan("{\"payment_mode\":\"All\"}");
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(Payment.class.getName(), started.getComponent().getClassName());
        assertEquals("Monthly", ((PaymentInfo) started.getParcelableExtra("payment")).getName());
    }

    @Test
    public void stripeOpensTheCardScreen() {
        Activity home = tapPlan("{\"payment_mode\":\"Stripe\"}");
        assertEquals(PaymentStripe.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void paypalWithoutAnEmailWarns() {
        Activity home = tapPlan("{\"payment_mode\":\"Paypal\",\"paypal_email\":null}");
        assertNull(shadowOf(home).getNextStartedActivity());
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        assertNotNull(warning.findViewById(R.id.bt_getcode));
    }

    @Test
    public void unknownPaymentTypeOpensNothing() {
        Activity home = tapPlan("{\"payment_mode\":\"Free\"}");
        assertNull(shadowOf(home).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
