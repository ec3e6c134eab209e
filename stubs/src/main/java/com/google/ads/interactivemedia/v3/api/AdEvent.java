// Stands in for the Google IMA SDK's AdEvent (served only from Google's own repository, not Maven
// Central): an event of the ads loader with its type and ad, and the listener that receives it.
package com.google.ads.interactivemedia.v3.api;

public interface AdEvent {

    enum AdEventType {
        LOADED,
        ALL_ADS_COMPLETED
    }

    interface AdEventListener {
        void onAdEvent(AdEvent adEvent);
    }

    AdEventType getType();

    Ad getAd();
}
