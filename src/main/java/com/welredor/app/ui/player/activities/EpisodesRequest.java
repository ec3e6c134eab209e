package com.welredor.app.ui.player.activities;

import player.PlayerHandle;

/** A request for the episode list of the player's title; its answer goes to playerHandle's player. */
public final class EpisodesRequest {
    public final PlayerHandle playerHandle;

    public EpisodesRequest(PlayerHandle playerHandle) {
        this.playerHandle = playerHandle;
    }
}
