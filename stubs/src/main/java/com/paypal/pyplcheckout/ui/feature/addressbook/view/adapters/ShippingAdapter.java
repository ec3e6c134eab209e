// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.addressbook.view.adapters):
// the shipping address list. ItemViewHolder.c(...) is the shrunk row click: the row's listener, or the
// country listener, is told which row was picked.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.adapters;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class ShippingAdapter {
    public interface ShippingAdapterClickListener {
        void onShippingAddressClicked(int position);
    }

    public interface CountryAdapterClickListener {
        void onCountryClicked(int position);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        public static void c(ShippingAdapterClickListener listener, ShippingAdapter adapter, ItemViewHolder holder,
                CountryAdapterClickListener countryListener, View clicked) {
            if (listener != null) {
                listener.onShippingAddressClicked(holder.getAdapterPosition());
            } else if (countryListener != null) {
                countryListener.onCountryClicked(holder.getAdapterPosition());
            }
        }
    }
}
