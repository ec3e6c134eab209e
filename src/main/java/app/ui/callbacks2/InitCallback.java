/*
 * Receives the Appodeal initialization-finished event and branches on a type code set at
 * construction; the list passed in is never read.
 */
package app.ui.callbacks2;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

import app.ads.EpisodeAdapter2;
import cast.CastSection;

public final class InitCallback implements ApdInitializationCallback {
    /**
     * Codes 0 and 1 each pick one static read; any other value, negative included, falls to the
     * default branch.
     */
    public final int TYPE;

    public InitCallback(int type) {
        this.TYPE = type;
    }

    @Override
    public final void onInitializationFinished(List list) {
        // Each branch only reads a static field; the value is unused.
        switch (this.TYPE) {
            case 0:
                int adType = EpisodeAdapter.EpisodeViewHolder.VIEW_TYPE;
                return;
            case 1:
                int episodeType = EpisodeAdapter2.EpisodeViewHolder.ITEM_TYPE;
                return;
            default:
                int castType = CastSection.CastSectionHandler.TYPE;
                return;
        }
    }
}
