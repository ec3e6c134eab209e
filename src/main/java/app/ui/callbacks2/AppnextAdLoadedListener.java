/*
 * Appnext ad-loaded callback whose behavior depends on the kind given at construction: kind 0 does
 * nothing, kind 1 reads EpisodeDetailsActivity.requestCode, and every other value reads
 * DownloadAdapter.DownloadAdapterHolder.viewType.
 */
package app.ui.callbacks2;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;
import com.welredor.app.ui.seriedetails.EpisodeDetailsActivity;
import downloads.DownloadAdapter;

public final class AppnextAdLoadedListener implements OnAdLoaded {

    public final int kind;

    @Override
    public final void adLoaded(String bannerId, AppnextAdCreativeType adCreativeType) {
        // The banner id and creative type are not used; only kind picks the branch, so negative
        // values also take the default path.
        switch (kind) {
            case 0: {
                break;
            }

            case 1: {
                int requestCode = EpisodeDetailsActivity.requestCode;
                break;
            }

            default: {
                int requestCode = DownloadAdapter.DownloadAdapterHolder.viewType;
                break;
            }

        }
    }

    public AppnextAdLoadedListener(int kind) {
        this.kind = kind;

    }
}
