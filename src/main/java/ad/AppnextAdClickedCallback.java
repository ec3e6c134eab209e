/*
 * Implements the ad library's click callback with a kind code fixed at construction; every switch
 * case, the default included, only breaks, so any kind value leaves the app unchanged.
 */
package ad;

import com.appnext.core.callbacks.OnAdClicked;

public final class AppnextAdClickedCallback implements OnAdClicked {

    private final int kind;

    public AppnextAdClickedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void adClicked() {
        // No screen reacts to a clicked ad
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
