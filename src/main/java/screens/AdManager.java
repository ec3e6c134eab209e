package screens;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

/**
 * Loads the native ad of a screen. Its load callback sends the same request again when a reload
 * is due.
 */
public class AdManager {

    public final AdLoader adLoader;
    public final AdRequest adRequest;

    public AdManager(AdLoader adLoader, AdRequest adRequest) {
        this.adLoader = adLoader;
        this.adRequest = adRequest;
    }

    /** Load callback of the manager's ad; it reaches the manager as this$0. */
    public class AdLoadCallback {

        public final AdManager this$0 = AdManager.this;
    }
}
