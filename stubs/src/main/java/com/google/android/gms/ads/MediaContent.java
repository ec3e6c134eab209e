// Stand-in for the AdMob SDK: the media of a native ad (the stand-in's ads have no video or image).
package com.google.android.gms.ads;

public class MediaContent {
}
