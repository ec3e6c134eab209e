// Stand-in for the Stripe Android SDK (com.stripe.android.view): asks before a saved method is
// removed. b(...) is the shrunk confirm click (the method is removed), c(...) the cancel click (it
// stays).
package com.stripe.android.view;

import android.content.DialogInterface;
import com.stripe.android.model.PaymentMethod;
import java.util.ArrayList;
import java.util.List;

public class DeletePaymentMethodDialogFactory {
    public final List<PaymentMethod> removed = new ArrayList<>();

    public static void b(DeletePaymentMethodDialogFactory factory, PaymentMethod method, DialogInterface dialog, int which) {
        factory.removed.add(method);
        dialog.dismiss();
    }

    public static void c(DeletePaymentMethodDialogFactory factory, PaymentMethod method, DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
