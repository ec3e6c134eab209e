// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.home.customviews): the
// checkout view PayPalSnappingRecyclerView. The shrunk static forwarders bind what the checkout view
// model emits: a flag shows, enables or selects the view, any other state is kept on it (as its tag).
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;

public class PayPalSnappingRecyclerView extends FrameLayout {
    public CardUiModel selectedCard;
    public int selectedPosition;

    public PayPalSnappingRecyclerView(Context context) {
        super(context);
    }

    public static void g(PayPalSnappingRecyclerView view, Boolean value) {
        view.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
    }

    public static void n(PayPalSnappingRecyclerView view, Boolean value) {
        view.setEnabled(Boolean.TRUE.equals(value));
    }

    public static void f(PayPalSnappingRecyclerView view, ContingencyEventsModel value) {
        view.setTag(value);
    }

    public static void o(PayPalSnappingRecyclerView view, DialogMaker dialog) {
        dialog.dismiss();
    }

    /** A card swiped away: the card view is removed from the list. */
    public static void c(PayPalSnappingRecyclerView view, View card, int direction) {
        if (card != null && card.getParent() == view) {
            view.removeView(card);
        }
    }

    /** A funding card picked: it becomes the selected card. */
    public static void d(PayPalSnappingRecyclerView view, Context context, CardUiModel card) {
        view.selectedCard = card;
    }

    /** Scrolls back to the first card. */
    public static void m(PayPalSnappingRecyclerView view) {
        view.selectedPosition = 0;
    }

    /** A card snapped into the middle: its position becomes the selected one. */
    public static void p(PayPalSnappingRecyclerView view, View card, int position) {
        view.selectedPosition = position;
    }
}
