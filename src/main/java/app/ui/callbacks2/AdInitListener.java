package app.ui.callbacks2;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

/**
 * The end of the Appodeal initialisation started by the episode rows: nothing follows it, the
 * rewarded video is shown later from a tap. kind only records which flow built it.
 */
public final class AdInitListener implements ApdInitializationCallback {
    public final int kind;

    public AdInitListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onInitializationFinished(List errors) {
    }
}
