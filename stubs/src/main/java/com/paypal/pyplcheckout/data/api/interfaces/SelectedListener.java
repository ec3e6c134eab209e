// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.data.api.interfaces): told which
// funding card was picked.
package com.paypal.pyplcheckout.data.api.interfaces;

import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;

public interface SelectedListener {
    void onTaskCompleted(CardUiModel card);
}
