/*
 * Appnext ad-opened callback that works like the loaded listener: kind 0 does nothing, 1 reads
 * EpisodeDetailsActivity.requestCode, and any other value reads
 * DownloadAdapter.DownloadAdapterHolder.viewType.
 */
package app.ui.callbacks2;

import com.appnext.core.callbacks.OnAdOpened;
import com.welredor.app.ui.seriedetails.EpisodeDetailsActivity;
import downloads.DownloadAdapter;

public final class AppnextAdOpenedListener implements OnAdOpened {

    /**
     * Set once at construction; every value other than 0 and 1 falls into the default branch.
     */
    public final int kind;

    @Override
    public final void adOpened() {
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

    public AppnextAdOpenedListener(int kind) {
        this.kind = kind;

    }
}
