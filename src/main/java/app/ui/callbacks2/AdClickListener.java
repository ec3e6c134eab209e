/*
 * Handles an ad click by reading one static field chosen by adKind, which is fixed at
 * construction: 0 reads the anime section count, 1 the episode details index, and any other value
 * the download section count.
 */
package app.ui.callbacks2;

import com.appnext.core.callbacks.OnAdClicked;
import com.welredor.app.ui.seriedetails.EpisodeDetailsActivity;

import downloads.DownloadAdapter;

public class AdClickListener implements OnAdClicked {
    public final int adKind;

    public AdClickListener(int adKind) {
        this.adKind = adKind;
    }

    @Override
    public void adClicked() {
        // Each kind only reads its owner's static field; the click needs no other handling.
        switch (adKind) {
            case 0: {
                int count = EpisodeSelector.AnimeSection.count;
                break;
            }
            case 1: {
                int index = EpisodeDetailsActivity.index;
                break;
            }
            default: {
                int count = DownloadAdapter.DownloadSection.count;
                break;
            }
        }
    }
}
