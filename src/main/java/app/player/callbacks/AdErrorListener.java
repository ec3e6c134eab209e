/*
 * Ad error callback for the appnext SDK that ignores the error text; every value of kind returns
 * without taking any action.
 */
package app.player.callbacks;

import com.appnext.core.callbacks.OnAdError;

public final class AdErrorListener implements OnAdError {
    public final int kind;

    public AdErrorListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adError(String error) {
        switch (kind) {
            case 0: {
                return;
            }
            default:
                return;
        }
    }
}
