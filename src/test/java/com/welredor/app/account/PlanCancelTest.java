/*
 * Signs in through AccountScreens and opens the settings screen, then either confirms the plan
 * cancel or checks that the cancel row is hidden. Whether the signed-in account is paid is set
 * beforehand by backend.server().grantPlan.
 */
package com.welredor.app.account;

import static com.welredor.app.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;

import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.settings.SettingsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A paid account cancels its plan from the settings after confirming; an unpaid one is offered no cancel. */
@RunWith(RobolectricTestRunner.class)
public class PlanCancelTest {
    @Rule
    public final TestBackend backend = new TestBackend().withSettings().withVerified();

    @Test
    public void confirmedCancelEndsThePlan() throws Exception {
        // The plan is granted before signing in, so the settings screen loads an account that is
        // already paid.
        backend.server().grantPlan("viewer@example.org", "paypal", 30);
        network.ApiService api = AccountScreens.signIn();
        SettingsActivity screen = AccountScreens.settings();
        screen.findViewById(R.id.cancel_subscription_row).performClick();

        Dialog confirm = ShadowDialog.getLatestDialog();
        // bt_getcode confirms the cancel and closes the dialog at once; the toast only follows the
        // backend's answer, hence the await.
        confirm.findViewById(R.id.bt_getcode).performClick();
        assertFalse(confirm.isShowing());
        await(() -> screen.getString(R.string.subscription_cancelled).equals(ShadowToast.getTextOfLatestToast()));
        // The backend itself now reports premium 0 for the user.
        assertEquals(0, (int) api.getUser().blockingFirst().getPremium());
    }

    @Test
    public void unpaidAccountHasNoCancel() {
        AccountScreens.signIn();
        SettingsActivity screen = AccountScreens.settings();
        assertEquals(View.GONE, screen.findViewById(R.id.cancel_subscription_row).getVisibility());
    }
}
