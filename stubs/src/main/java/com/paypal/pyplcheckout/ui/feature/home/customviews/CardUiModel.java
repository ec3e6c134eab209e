// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.home.customviews): a card of
// the funding list (PayPal balance or card, add-card cards, offers).
package com.paypal.pyplcheckout.ui.feature.home.customviews;

public abstract class CardUiModel {
    public static class PaymentSourceUiModel extends CardUiModel {
        public String fundingOptionId;
    }

    public static class OfferCardUiModel extends CardUiModel {
        public String offerId;
    }

    public abstract static class AddCardUiModel extends CardUiModel {
        public static class Native extends AddCardUiModel {
        }

        public static class Web extends AddCardUiModel {
            public String url;
        }
    }
}
