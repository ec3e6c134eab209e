// Stand-in for the AppLovin SDK's activity helper (R8 name b_2): its listener a_2 is told when a
// started activity has been created.
package com.applovin.impl.sdk.utils;

import android.app.Activity;

public class b_2 {
    public interface a_2 {
        void onActivityCreated(Activity activity);
    }
}
