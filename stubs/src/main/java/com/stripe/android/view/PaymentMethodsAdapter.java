// Stand-in for the Stripe Android SDK (com.stripe.android.view): the list of saved payment methods.
// f(adapter, view) is the shrunk add-method click, e(...) the shrunk accessibility action that selects
// a row.
package com.stripe.android.view;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import commands.PaymentListener;

public class PaymentMethodsAdapter {
    public int selectedPosition = -1;
    public boolean addRequested;

    public static boolean e(PaymentMethodsAdapter adapter, ViewHolder.PaymentMethodViewHolder holder, View view,
            PaymentListener.PaymentViewHolderAction action) {
        adapter.selectedPosition = holder.getAdapterPosition();
        return true;
    }

    public static void f(PaymentMethodsAdapter adapter, View clicked) {
        adapter.addRequested = true;
    }

    public abstract static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }

        public static class PaymentMethodViewHolder extends ViewHolder {
            public PaymentMethodViewHolder(View itemView) {
                super(itemView);
            }
        }
    }
}
