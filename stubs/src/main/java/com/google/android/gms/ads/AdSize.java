// Stand-in for the AdMob SDK: a banner's size; the stand-in banner draws nothing, so it holds none.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
