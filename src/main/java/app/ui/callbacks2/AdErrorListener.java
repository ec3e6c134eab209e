/*
 * Shows an ad error as a short toast, choosing the context by kind: kind 0 uses the selector
 * context of an EpisodeSelector.AnimeSection target, and any other kind uses an
 * EpisodeDetailsActivity target itself.
 */
package app.ui.callbacks2;

import android.widget.Toast;

import com.appnext.core.callbacks.OnAdError;
import com.welredor.app.ui.seriedetails.EpisodeDetailsActivity;

public final class AdErrorListener implements OnAdError {
    public final int kind;
    public final Object target;

    public AdErrorListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void adError(String error) {
        int i = this.kind;
        Object obj = this.target;

        switch (i) {
            case 0: {
                Toast.makeText(((EpisodeSelector.AnimeSection)obj).selector.context, "" + error, Toast.LENGTH_SHORT).show();
                return;
            }
            // Every kind other than 0 lands here, so target must then be an EpisodeDetailsActivity
            // or the cast throws.
            default: {
                EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) obj;
                int state = EpisodeDetailsActivity.state;
                episodeDetailsActivity.getClass();
                Toast.makeText(episodeDetailsActivity, "" + error, Toast.LENGTH_SHORT).show();
            }
        }

    }
}
