package com.applovin.exoplayer2;

import android.widget.Toast;

import me.drakeet.support.toast.BadTokenListener;

/**
 * The app's listener kept under this name for a toast whose window token has gone: the toast is
 * dropped, as ToastCompat already keeps the app from crashing.
 */
public final class c0_2 implements BadTokenListener {
    public final int kind;

    public c0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onBadTokenCaught(Toast toast) {
    }
}
