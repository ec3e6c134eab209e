package adevents;

import com.appnext.core.callbacks.OnVideoEnded;

/**
 * The Appnext rewarded video's end callback where nothing follows the end of the video (the
 * closed callback continues the flow). kind only records which flow built it.
 */
public final class AdEventCallbacks implements OnVideoEnded {
    public final int kind;

    public AdEventCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public void videoEnded() {
    }
}
