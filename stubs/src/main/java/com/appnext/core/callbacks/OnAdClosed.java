// Stand-in for the Appnext SDK: told that an ad was closed.
package com.appnext.core.callbacks;

public interface OnAdClosed {
    void onAdClosed();
}
