package com.welredor.app.ui.player.activities;

/** Owner of the player's servers list; its answers fill the player's servers overlay. */
public final class ServerSelectListener {
    public final EasyPlexMainPlayer player;

    public ServerSelectListener(EasyPlexMainPlayer player) {
        this.player = player;
    }
}
