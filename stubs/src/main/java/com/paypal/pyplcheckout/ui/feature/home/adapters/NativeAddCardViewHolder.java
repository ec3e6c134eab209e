// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.home.adapters): a view
// holder of the funding card list; the shrunk click handlers make the clicked card the selected one.
package com.paypal.pyplcheckout.ui.feature.home.adapters;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;

public class NativeAddCardViewHolder extends RecyclerView.ViewHolder {
    public CardUiModel selected;

    public NativeAddCardViewHolder(View itemView) {
        super(itemView);
    }

    public static void c(NativeAddCardViewHolder holder, CardUiModel.AddCardUiModel.Native card, View clicked) {
        holder.selected = card;
    }
}
