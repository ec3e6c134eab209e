package com.applovin.exoplayer2;

import android.widget.Toast;

import com.appnext.core.callbacks.OnVideoEnded;

import me.drakeet.support.toast.BadTokenListener;

/**
 * Small callbacks picked by kind: 20 is the bad-token listener of the "subscription has ended"
 * toast (it logs the failure), 22 the Appnext video-ended callback of a rewarded video whose
 * closed callback continues the flow (nothing to do at the end). 17 maps a download of the list to
 * its row.
 */
public final class n0_2 implements BadTokenListener, OnVideoEnded, io.reactivex.functions.Function<Object, Object> {
    public final int kind;

    public n0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onBadTokenCaught(Toast toast) {
        logging.Logger.instance.logError("Failed to toast", new Object[0]);
    }

    @Override
    public void videoEnded() {
    }

    @Override
    public Object apply(Object download) {
        return new items.DownloadStatusItem(new downloadmodel.DownloadTask((entity.DownloadInfo) download));
    }
}
