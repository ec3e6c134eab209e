// Stand-in for the Appnext SDK: told that an ad failed to load or show.
package com.appnext.core.callbacks;

public interface OnAdError {
    void adError(String error);
}
