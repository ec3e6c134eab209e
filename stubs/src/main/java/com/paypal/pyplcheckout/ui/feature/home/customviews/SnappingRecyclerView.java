// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.home.customviews): a
// horizontally snapping card list; only its listener shapes are used.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;

public class SnappingRecyclerView {
    public interface OnViewSelectedListener {
        void onSelected(View view, int position);
    }

    public interface OnViewDismissedListener {
        void onDismissed(View view, int direction);
    }
}
