package com.welredor.app.ui.player.activities;

/** The servers-list answer holder of a ServerSelectListener (this$0). */
public final class ServerSelectListener$AvailableVideoHolder {
    public final ServerSelectListener this$0;

    public ServerSelectListener$AvailableVideoHolder(ServerSelectListener owner) {
        this.this$0 = owner;
    }
}
