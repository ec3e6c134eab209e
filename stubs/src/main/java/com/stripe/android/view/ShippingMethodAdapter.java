// Stand-in for the Stripe Android SDK (com.stripe.android.view): the list of shipping methods; c(...)
// is the shrunk row click that selects the row.
package com.stripe.android.view;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class ShippingMethodAdapter {
    public int selectedPosition = -1;

    public static void c(ShippingMethodAdapter adapter, ShippingMethodViewHolder holder, View clicked) {
        adapter.selectedPosition = holder.getAdapterPosition();
    }

    public static class ShippingMethodViewHolder extends RecyclerView.ViewHolder {
        public ShippingMethodViewHolder(View itemView) {
            super(itemView);
        }
    }
}
