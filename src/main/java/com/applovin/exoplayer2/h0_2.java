package com.applovin.exoplayer2;

import com.appnext.core.callbacks.OnVideoEnded;

/**
 * The Appnext rewarded video's end callback where nothing follows the end of the video (the
 * closed callback continues the flow). kind only records which flow built it. Kind 19 is also the
 * mapper of the download list: a download to its row.
 */
public final class h0_2 implements OnVideoEnded, io.reactivex.functions.Function<Object, Object> {
    public final int kind;

    public h0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void videoEnded() {
    }

    @Override
    public Object apply(Object download) {
        return new items.DownloadStatusItem(new downloadmodel.DownloadTask((entity.DownloadInfo) download));
    }
}
