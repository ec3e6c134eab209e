// Stand-in for the Adjust SDK (com.adjust.sdk): told when the attribution changes. There is no Adjust
// service here, so nothing calls it unless a test does.
package com.adjust.sdk;

public interface OnAttributionChangedListener {
    void onAttributionChanged(AdjustAttribution attribution);
}
