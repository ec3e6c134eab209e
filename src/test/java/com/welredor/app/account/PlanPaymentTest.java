/*
 * Each test calls tapPlan with a fragment of payment settings, then open to follow the started
 * Intent into the payment screen. Then pay taps a pay control and waits on that screen's
 * paymentResult. Outcomes are steered before each tap: PayPalCheckout.approveNextCheckout and
 * PaymentSheet.setNextResult set the next checkout's result, and grantPlan makes the backend
 * accept the payment.
 */
package com.welredor.app.account;

import static com.welredor.app.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.paypal.checkout.PayPalCheckout;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.payment.Payment;
import com.welredor.app.ui.payment.PaymentPaypal;
import com.welredor.app.ui.payment.PaymentStripe;
import com.welredor.app.ui.splash.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.CommentsFragment;
import network.Resource;
import plans.PaymentInfo;

/**
 * The home's upgrade opens the plans; a tap on a plan opens the payment screen of the payment
 * type, whose pay control starts its method's checkout (cancelled unless the test approves it) and
 * sends an approved payment to the backend. The backend's answer (a refusal unless the test
 * granted the plan) shows the payment error or the success dialog, whose button restarts the app.
 */
@RunWith(RobolectricTestRunner.class)
public class PlanPaymentTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    /** Signs in as the seed viewer with the payment settings, opens the plans and taps the yearly plan. */
    private static Activity tapPlan(String paymentSettings) throws Exception {
        // paymentSettings is spliced in as JSON members without braces. For example,
        // "payment_mode":"Stripe" yields
        // {"email_verification":0,"verify_notice_disabled":1,"payment_mode":"Stripe"}.
        CommentsFragment home = TestBackend.signedInHome("{\"email_verification\":0,\"verify_notice_disabled\":1," + paymentSettings + "}",
                null, "viewer@example.org", "viewer-pass");
        // Upgrade is tapped only once the plans result has arrived.
        await(() -> home.subscriptionViewModel.plansResult.getValue() != null);
        home.profileBinding.upgradeLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The plans list is read before ShadowDialog.reset() forgets every dialog so far.
        // Afterwards getLatestDialog returns only what the plan tap or the payment opens, or null
        // when nothing opens, which unknownPaymentTypeOpensNothing relies on.
        RecyclerView plans = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_plans);
        ShadowDialog.reset();
        // Row 1 is the plan named Yearly, as open checks on the started Intent's payment extra.
        TestBackend.row(plans, 1).itemView.performClick();
        return home.requireActivity();
    }

    /** The screen the plan tap started, from the Intent it sent. */
    private static <T extends Activity> T open(Activity home, Class<T> screen) {
        // Builds the screen from the Intent the home recorded, so the screen gets the same
        // PaymentInfo extra.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        assertEquals("Yearly", ((PaymentInfo) started.getParcelableExtra("payment")).getName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /** Taps the pay control and waits for an outcome with the given status; returns the dialog it shows. */
    private static Dialog pay(View control, MutableLiveData<Resource> result, Resource.Status status) throws Exception {
        control.performClick();
        // After the status matches, the main looper is idled so work the outcome posted, such as
        // showing its dialog, runs before the latest dialog is fetched.
        await(() -> result.getValue() != null && result.getValue().status == status);
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void allPaymentTypesPayWithPaypalOrCard() throws Exception {
        Payment payment = open(tapPlan("\"payment_mode\":\"All\""), Payment.class);
        // The price text joins the price, the currency and the plan's day count, here 49.99 USD /
        // 365.
        assertEquals("49.99 USD / 365", payment.binding.planPrice.getText().toString());

        // No checkout was approved, so the PayPal checkout ends cancelled. The result is ERROR
        // with a could-not-be-completed message, and the payment details stay on screen.
        Dialog cancelled = pay(payment.binding.payPaypal, payment.paymentResult, Resource.Status.ERROR);
        assertTrue(message(cancelled).contains("could not be completed"));
        assertEquals(View.VISIBLE, payment.binding.paymentDetails.getVisibility());

        // Both are set before the tap: the granted plan makes the backend accept, and the
        // Completed result makes the card sheet succeed.
        backend.server().grantPlan("viewer@example.org", "stripe", 365);
        PaymentSheet.setNextResult(new PaymentSheetResult.Completed());
        Dialog success = pay(payment.binding.payStripe, payment.paymentResult, Resource.Status.SUCCESS);
        assertEquals(View.GONE, payment.binding.paymentDetails.getVisibility());
        // The success dialog's button starts the splash screen and finishes the payment screen.
        success.findViewById(R.id.btn_start_watching).performClick();
        assertEquals(SplashActivity.class.getName(), shadowOf(payment).getNextStartedActivity().getComponent().getClassName());
        assertTrue(payment.isFinishing());
    }

    @Test
    public void paypalApprovedCheckoutIsSentToTheBackend() throws Exception {
        PaymentPaypal payment = open(tapPlan("\"payment_mode\":\"Paypal\",\"paypal_email\":\"shop@example.org\""), PaymentPaypal.class);
        assertEquals(View.GONE, payment.binding.payStripe.getVisibility());

        // Approved by PayPal, but the backend takes no payment: its refusal shows the error.
        PayPalCheckout.approveNextCheckout("ORDER-1");
        Dialog refused = pay(payment.binding.payPaypal, payment.paymentResult, Resource.Status.ERROR);
        assertEquals("Something went wrong. Please try again.", message(refused));

        // Each attempt approves its own order id; this one reaches a backend that now takes the
        // payment.
        backend.server().grantPlan("viewer@example.org", "paypal", 365);
        PayPalCheckout.approveNextCheckout("ORDER-2");
        Dialog success = pay(payment.binding.payPaypal, payment.paymentResult, Resource.Status.SUCCESS);
        assertNotNull(success.findViewById(R.id.btn_start_watching));
        assertEquals(View.GONE, payment.binding.loader.getVisibility());
    }

    @Test
    public void stripeCardSheetIsCancelledUnlessApproved() throws Exception {
        PaymentStripe payment = open(tapPlan("\"payment_mode\":\"Stripe\""), PaymentStripe.class);
        assertEquals(View.GONE, payment.binding.payPaypal.getVisibility());

        // No sheet result was set, so the card sheet ends cancelled and the error dialog shows.
        Dialog cancelled = pay(payment.binding.payStripe, payment.paymentResult, Resource.Status.ERROR);
        assertTrue(message(cancelled).contains("could not be completed"));

        backend.server().grantPlan("viewer@example.org", "stripe", 365);
        PaymentSheet.setNextResult(new PaymentSheetResult.Completed());
        Dialog success = pay(payment.binding.payStripe, payment.paymentResult, Resource.Status.SUCCESS);
        success.findViewById(R.id.btn_start_watching).performClick();
        assertEquals(SplashActivity.class.getName(), shadowOf(payment).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void paypalWithoutAnEmailWarns() throws Exception {
        // A null paypal_email stops at a warning dialog with a bt_getcode button, and no payment
        // screen starts.
        Activity home = tapPlan("\"payment_mode\":\"Paypal\",\"paypal_email\":null");
        assertNull(shadowOf(home).getNextStartedActivity());
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        assertNotNull(warning.findViewById(R.id.bt_getcode));
    }

    @Test
    public void unknownPaymentTypeOpensNothing() throws Exception {
        // "Free" matches no payment type: no screen starts, and because of the reset in tapPlan,
        // getLatestDialog is null.
        Activity home = tapPlan("\"payment_mode\":\"Free\"");
        assertNull(shadowOf(home).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
