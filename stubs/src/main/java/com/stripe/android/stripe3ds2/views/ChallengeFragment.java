// Stand-in for the Stripe Android SDK (com.stripe.android.stripe3ds2.views): ChallengeFragment.
package com.stripe.android.stripe3ds2.views;

public class ChallengeFragment {
}
