package choices;

import android.widget.Toast;

import downloads.DownloadAdapter;
import extractor.ActionCallback;

/**
 * Resolver callback of a download row's download choice; observer is the row's download action,
 * through which the chosen link is handed to the download manager.
 */
public class ChoiceHolder implements ActionCallback.QualityCallback {
    public final DownloadAdapter.DownloadAdapterHolder.DownloadActionHolder observer;

    public ChoiceHolder(DownloadAdapter.DownloadAdapterHolder.DownloadActionHolder observer) {
        this.observer = observer;
    }

    /** A failed resolve of the row's links. */
    @Override
    public void onError() {
        Toast.makeText(observer.parent.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
