/*
 * Implements the ad library's load callback, which receives a string and the creative type; every
 * switch case is empty, so a load triggers nothing whatever kind was passed.
 */
package ad;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

public final class AppnextAdLoadedCallback implements OnAdLoaded {

    private final int kind;

    public AppnextAdLoadedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void adLoaded(String s, AppnextAdCreativeType ad) {
        // No screen reacts to a loaded ad
        switch(kind) {

            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                break;
        }
    }
}
