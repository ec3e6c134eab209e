// Stand-in for the Stripe Android SDK (com.stripe.android.paymentsheet): the saved-methods list's
// layout manager, which stops scrolling while the sheet is processing.
package com.stripe.android.paymentsheet;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;

public class BasePaymentMethodsListFragment$setupRecyclerView$layoutManager$1 extends LinearLayoutManager {
    public boolean canScroll = true;

    public BasePaymentMethodsListFragment$setupRecyclerView$layoutManager$1(Context context) {
        super(context, HORIZONTAL, false);
    }

    @Override
    public boolean canScrollHorizontally() {
        return canScroll && super.canScrollHorizontally();
    }
}
