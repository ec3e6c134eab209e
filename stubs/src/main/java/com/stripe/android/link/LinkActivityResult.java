// Stand-in for the Stripe Android SDK (com.stripe.android.link): LinkActivityResult.
package com.stripe.android.link;

public class LinkActivityResult {
}
