// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.addressbook.view.adapters):
// the address book list. ItemViewHolder.c(...) is the shrunk row click: it tells the click listener
// which row was picked.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.adapters;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class AddressBookAdapter {
    public interface AddressBookAdapterClickListener {
        void onAddressClicked(int position);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        public static void c(AddressBookAdapter adapter, AddressBookAdapterClickListener listener,
                AddressBookAdapter sameAdapter, ItemViewHolder holder, View clicked) {
            listener.onAddressClicked(holder.getAdapterPosition());
        }
    }
}
