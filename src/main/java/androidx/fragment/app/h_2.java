// Stand-in for the Appodeal SDK's Meta adapter init listener (an R8 lambda holder, kind 3, named
// h_2): hands the Audience Network init result to MetaInitializer.handleInitResult.
package androidx.fragment.app;

import android.content.Context;

import com.appodeal.ads.adapters.meta.MetaInitializer;
import com.facebook.ads.AudienceNetworkAds;

public final class h_2 implements AudienceNetworkAds.InitListener {
    private final MetaInitializer initializer;
    private final Context context;

    /** kind is the R8 lambda group's kind; this listener is kind 3, the only one used. */
    public h_2(int kind, MetaInitializer initializer, Context context) {
        this.initializer = initializer;
        this.context = context;
    }

    @Override
    public void onInitialized(AudienceNetworkAds.InitResult result) {
        MetaInitializer.handleInitResult(initializer, context, result);
    }
}
