// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.home.viewmodel): the
// checkout sheet's view model. The shrunk statics report intercept results on the event bus and move
// the sheet between its steps.
package com.paypal.pyplcheckout.ui.feature.home.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import com.paypal.pyplcheckout.common.events.Events;
import com.paypal.pyplcheckout.data.api.interfaces.Status;

public class MainPaysheetViewModel extends ViewModel {
    private static volatile boolean sdkFeaturesLoaded;

    public final MutableLiveData<String> step = new MutableLiveData<>();

    public void proceedToLogin() {
        step.postValue("login");
    }

    /** The feature flags were read. */
    public static void b() {
        sdkFeaturesLoaded = true;
    }

    /** Logout finished: back to the start of the sheet. */
    public static void c(MainPaysheetViewModel model) {
        model.step.postValue("start");
    }

    /** The checkout configuration changed: the sheet reloads. */
    public static void r(MainPaysheetViewModel model) {
        model.step.postValue("reload");
    }

    public static void q(Events events, Status status) {
        events.fire(status);
    }

    public static void y(Events events, Status status) {
        events.fire(status);
    }

    public static void B(Events events, Status status) {
        events.fire(status);
    }

    public static boolean isSdkFeaturesLoaded() {
        return sdkFeaturesLoaded;
    }
}
