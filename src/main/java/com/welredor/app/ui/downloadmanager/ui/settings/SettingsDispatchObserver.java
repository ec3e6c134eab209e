package com.welredor.app.ui.downloadmanager.ui.settings;

import androidx.lifecycle.Observer;

import com.welredor.app.ui.streaming.StreamingetailsActivity;

import db.WatchlistResult;
import dispatch.ActionClickListener;

/** Observer whose kind picks the screen that takes the value. */
public final class SettingsDispatchObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public SettingsDispatchObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 4: {
                // The server's favourite state of a channel: status 1 is in My List.
                WatchlistResult result = (WatchlistResult) value;
                ActionClickListener.showFavorite((StreamingetailsActivity) target, result.getStatus() != null && result.getStatus() == 1);
                break;
            }
            default:
                throw new IllegalStateException("No observer for kind " + kind);
        }
    }
}
