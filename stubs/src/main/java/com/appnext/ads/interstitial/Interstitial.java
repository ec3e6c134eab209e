// Stand-in for the Appnext SDK: an interstitial ad (see com.appnext.core.Ad for its events).
package com.appnext.ads.interstitial;

import android.content.Context;
import com.appnext.core.Ad;
import com.appnext.core.AppnextAdCreativeType;

public class Interstitial extends Ad {
    public Interstitial(Context context, String placementId) {
        super(context, placementId);
    }

    @Override
    protected AppnextAdCreativeType creativeType() {
        return AppnextAdCreativeType.STATIC;
    }
}
