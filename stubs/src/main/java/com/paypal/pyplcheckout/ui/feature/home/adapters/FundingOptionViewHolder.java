// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.home.adapters): a view
// holder of the funding card list; the shrunk click handlers make the clicked card the selected one.
package com.paypal.pyplcheckout.ui.feature.home.adapters;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;

public class FundingOptionViewHolder extends RecyclerView.ViewHolder {
    public CardUiModel selected;

    public FundingOptionViewHolder(View itemView) {
        super(itemView);
    }

    public static void c(FundingOptionViewHolder holder, CardUiModel.PaymentSourceUiModel card, View clicked) {
        holder.selected = card;
    }

    /** The card's menu item clicked: the card is selected and the menu action runs. */
    public static void d(FundingOptionViewHolder holder, CardUiModel.PaymentSourceUiModel card, ik.a_2 action, View clicked) {
        holder.selected = card;
        if (action != null) {
            action.invoke();
        }
    }
}
