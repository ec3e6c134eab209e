// Stand-in for the AppLovin SDK's internal logger (R8 name x_2): c() writes a debug line.
package com.applovin.impl.sdk;

public class x_2 {
    public void c(String tag, String message) {
        android.util.Log.d("AppLovinSdk", "[" + tag + "] " + message);
    }
}
