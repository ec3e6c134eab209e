// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.shipping.adapter): the
// shipping method list. ItemViewHolder.c(...) is the shrunk row click: it tells the listener which
// method was picked.
package com.paypal.pyplcheckout.ui.feature.shipping.adapter;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class ShippingMethodsAdapter {
    public interface ShippingMethodsAdapterClickListener {
        void onShippingMethodClicked(int position);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        public static void c(ShippingMethodsAdapterClickListener listener, ShippingMethodsAdapter adapter,
                ItemViewHolder holder, View clicked) {
            listener.onShippingMethodClicked(holder.getAdapterPosition());
        }
    }
}
