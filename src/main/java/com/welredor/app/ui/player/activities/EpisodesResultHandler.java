package com.welredor.app.ui.player.activities;

import callbacks.CallbackWrapper;

/**
 * The player's episodes row: LiveDataRouter kind 6 lays the paged episodes out in the player's
 * episodesList, reached as callback.outer.playerHandle.player.
 */
public final class EpisodesResultHandler {
    public final CallbackWrapper callback;

    public EpisodesResultHandler(CallbackWrapper callback) {
        this.callback = callback;
    }
}
