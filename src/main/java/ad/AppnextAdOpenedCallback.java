/*
 * Handles the ad-opened event by kind code.
 */
package ad;

import com.appnext.core.callbacks.OnAdOpened;

import utils.ViewUtils;

public final class AppnextAdOpenedCallback implements OnAdOpened {

    private final int kind;

    public AppnextAdOpenedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void adOpened() {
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
                // Only kinds outside 0 to 3 reset the shared static ViewUtils.adOpenCount to 0;
                // CommentsFragment passes kind 0, so it leaves the count unchanged.
                ViewUtils.adOpenCount = 0;
                break;
        }
    }
}
