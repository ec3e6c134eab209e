package app.ui.callbacks2;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

/**
 * Appnext load callback. Only kinds 0 and 1 have branches, and any other value also does nothing.
 */
public final class AdLoadedListener2 implements OnAdLoaded {

    public AdLoadedListener2(int listener) {
        this.kind = listener;
    }
    public final int kind;

    // Nothing is done once the ad has loaded, whatever the kind.
    @Override
    public final void adLoaded(String ad_id, AppnextAdCreativeType type) {
        switch (kind) {
            case 0:

                break;
            case 1:

                break;
        }
    }
}
