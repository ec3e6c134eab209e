/*
 * Appnext error callback that keeps an integer tag; adError switches on the tag but takes no
 * action on the message.
 */
package app.ads;

import com.appnext.core.callbacks.OnAdError;

public final class AdErrorListener implements OnAdError {
    public final int classIndex;

    public AdErrorListener(int classIndex) {
        this.classIndex = classIndex;
    }

    @Override
    public final void adError(String p0) {
        // Every variant ignores the error.
        switch (this.classIndex) {
        }
    }
}
