// Stand-in for the Appnext SDK: a rewarded video; when shown it reports the video ended before
// the ad closes (see com.appnext.core.Ad for the other events).
package com.appnext.ads.fullscreen;

import android.content.Context;
import com.appnext.core.Ad;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnVideoEnded;

public class RewardedVideo extends Ad {
    private OnVideoEnded onVideoEnded;

    public RewardedVideo(Context context, String placementId) {
        super(context, placementId);
    }

    public void setOnVideoEndedCallback(OnVideoEnded callback) {
        this.onVideoEnded = callback;
    }

    @Override
    protected AppnextAdCreativeType creativeType() {
        return AppnextAdCreativeType.VIDEO;
    }

    @Override
    protected void onShown() {
        if (onVideoEnded != null) {
            onVideoEnded.videoEnded();
        }
    }
}
