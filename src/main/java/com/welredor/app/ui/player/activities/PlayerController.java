package com.welredor.app.ui.player.activities;

import player.PlayerHandle;

/** Owner of the player's paged item list; owner.player is the screen it fills. */
public final class PlayerController {
    public final PlayerHandle owner;

    public PlayerController(PlayerHandle owner) {
        this.owner = owner;
    }
}
