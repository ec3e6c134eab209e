// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.home.adapters): a view
// holder of the funding card list; the shrunk click handlers make the clicked card the selected one.
package com.paypal.pyplcheckout.ui.feature.home.adapters;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;

public class WebAddCardViewHolder extends RecyclerView.ViewHolder {
    public CardUiModel selected;

    public WebAddCardViewHolder(View itemView) {
        super(itemView);
    }

    public static void c(WebAddCardViewHolder holder, CardUiModel.AddCardUiModel.Web card, View clicked) {
        holder.selected = card;
    }
}
