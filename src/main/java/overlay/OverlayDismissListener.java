package overlay;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.welredor.app.ui.base.BaseActivity;

/**
 * Kind 0: once the Cast hint of a screen is dismissed, the screen lets go of it.
 */
public final class OverlayDismissListener implements IntroductoryOverlay.OnOverlayDismissedListener {
    private final BaseActivity activity;
    private final int kind;

    public OverlayDismissListener(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onOverlayDismissed() {
        if (kind == 0) {
            activity.introductoryOverlay = null;
        }
    }
}
