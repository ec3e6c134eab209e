// Stand-in for the Facebook Android SDK (com.facebook.appevents.suggestedevents): predicts an event from
// a clicked view. a(pathId, buttonText) is the shrunk predict-and-process step; there is no prediction
// model here, so no event is predicted and nothing is logged.
package com.facebook.appevents.suggestedevents;

public final class ViewOnClickListener {
    private ViewOnClickListener() {
    }

    public static void a(String pathId, String buttonText) {
    }
}
