// Stand-in for the Appodeal SDK: told when initialisation has finished, with the list of
// initialisation errors (empty when there were none).
package com.appodeal.ads.initializing;

import java.util.List;

public interface ApdInitializationCallback {
    void onInitializationFinished(List errors);
}
