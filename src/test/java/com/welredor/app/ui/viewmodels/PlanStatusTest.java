package com.welredor.app.ui.viewmodels;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.welredor.app.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import managers.Settings2;
import network.ApiClient;
import network.ApiService;
import settings.SettingsManager;

/**
 * The home screen's plan checks: the plans on offer come with the view model, and a signed-in
 * user's PayPal and card plans read as ended ("expired", no days left) when the backend holds no
 * paid plan.
 */
@RunWith(RobolectricTestRunner.class)
public class PlanStatusTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void unpaidPlansReadAsEnded() {
        Context context = RuntimeEnvironment.getApplication();
        Settings2 login = new Settings2(context.getSharedPreferences("plan-status-test", Context.MODE_PRIVATE));
        login.clear();
        ApiService api = ApiClient.createService(backend.server().baseUrl() + "api/", login);
        login.saveLogin(api.login("viewer@example.org", "viewer-pass").blockingFirst());
        SettingsManager settingsManager = new SettingsManager(context.getSharedPreferences("plan-status-settings", Context.MODE_PRIVATE));
        settingsManager.getSettings().code = "code";

        SubscriptionViewModel viewModel = new SubscriptionViewModel(api, settingsManager);
        viewModel.checkPaypalStatus();
        viewModel.checkStripeStatus();

        assertEquals(2, viewModel.plansResult.getValue().getPlans().size());
        assertEquals("expired", viewModel.paypalStatus.getValue().getStatus());
        assertEquals(0, (int) viewModel.stripeStatus.getValue().getCount());
    }
}
