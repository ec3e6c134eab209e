// Stand-in for the AdMob SDK: an ad request carries nothing (no targeting is sent anywhere).
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
