package details;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

/** Load callback of the series screen's Vungle ad: the play call that follows does the work. */
public final class SerieVungleLoadCallback implements LoadAdCallback {
    @Override
    public void onAdLoad(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException exception) {
    }
}
