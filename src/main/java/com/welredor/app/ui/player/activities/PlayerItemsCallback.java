package com.welredor.app.ui.player.activities;

import playback.PlayerListener;

/** Callback of the player's paged item list, tied to its listener. */
public final class PlayerItemsCallback {
    public final PlayerListener listener;

    public PlayerItemsCallback(PlayerListener listener) {
        this.listener = listener;
    }
}
