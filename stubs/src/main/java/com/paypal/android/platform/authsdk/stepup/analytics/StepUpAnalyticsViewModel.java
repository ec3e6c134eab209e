// Stand-in for the PayPal auth SDK (com.paypal.android.platform.authsdk.stepup.analytics): records
// step-up events for analytics (kept in memory; nothing is sent). b(model, event) is the shrunk event
// observer.
package com.paypal.android.platform.authsdk.stepup.analytics;

import androidx.lifecycle.ViewModel;
import com.paypal.android.platform.authsdk.stepup.ui.StepUpEvent;
import java.util.ArrayList;
import java.util.List;

public class StepUpAnalyticsViewModel extends ViewModel {
    public final List<StepUpEvent> events = new ArrayList<>();

    public static void b(StepUpAnalyticsViewModel model, StepUpEvent event) {
        model.events.add(event);
    }
}
