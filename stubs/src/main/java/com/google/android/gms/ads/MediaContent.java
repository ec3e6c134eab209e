// Stand-in for the AdMob SDK: the media of a native ad (no video, no image).
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public class MediaContent {
    public boolean hasVideoContent() {
        return false;
    }

    public Drawable getMainImage() {
        return null;
    }
}
