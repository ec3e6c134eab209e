package payments;

import javax.inject.Provider;

import config.AppSettings;

/**
 * The plan list of the subscription screen. A plan's dialog (PaymentDialogHandler) opens the
 * payment screen the settings' payment type allows.
 */
public class PaymentController {
    public final Provider<AppSettings> settingsProvider;

    public PaymentController(Provider<AppSettings> settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    /** The payment dialog of one plan. */
    public static class PaymentDialogHandler {
        public final PaymentController this$0;

        public PaymentDialogHandler(PaymentController controller) {
            this.this$0 = controller;
        }
    }
}
