package com.applovin.exoplayer2;

import android.widget.Toast;

import me.drakeet.support.toast.BadTokenListener;

/**
 * The app's listener kept under this name for a toast whose window token has gone: the toast is
 * dropped, as ToastCompat already keeps the app from crashing. Kind 23 is also the mapper of the
 * download list's selection: a selected row to its download task.
 */
public final class c0_2 implements BadTokenListener, io.reactivex.functions.Function<Object, Object> {
    public final int kind;

    public c0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onBadTokenCaught(Toast toast) {
    }

    @Override
    public Object apply(Object item) {
        return ((items.DownloadStatusItem) item).task;
    }
}
