/*
 * Ad-click callback that sends each click to one of three private handlers, chosen by the kind
 * passed to the constructor.
 */
package app.ui.listeners;

import com.appnext.core.callbacks.OnAdClicked;

public final class AdClickListener implements OnAdClicked {
    public final int kind;

    public AdClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void adClicked() {
        // A kind other than 0, 1 or 2 matches no case, so the click is ignored.
        switch (kind) {
            case 0:
                this.onAdClick();
                break;
            case 1:
                this.onAdClick1();
                break;
            case 2:
                this.onAdClick2();
                break;
        }
    }

    private void onAdClick() {
    }

    private void onAdClick1() {
    }

    private void onAdClick2() {
    }
}
