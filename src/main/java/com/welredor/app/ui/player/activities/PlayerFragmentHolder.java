/*
 * Wraps one player screen in three nested holders, so other code reaches it as
 * callback.outer.controller.player. The constructor builds the whole chain at once, and every link
 * is final, so the path never changes afterwards.
 */
package com.welredor.app.ui.player.activities;

/**
 * The player's related-media row: SwitchingObserver kind 6 lays the paged list out in
 * player.binding.mediaRecyclerView through player.mediaAdapter, reached as
 * callback.outer.controller.player.
 */
public final class PlayerFragmentHolder {

    public static final class Controller {
        public final EasyPlexMainPlayer player;

        public Controller(EasyPlexMainPlayer player) {
            this.player = player;
        }
    }

    public static final class Outer {
        public final Controller controller;

        public Outer(Controller controller) {
            this.controller = controller;
        }
    }

    public static final class Callback {
        public final Outer outer;

        public Callback(Outer outer) {
            this.outer = outer;
        }
    }

    public final Callback callback;

    public PlayerFragmentHolder(EasyPlexMainPlayer player) {
        // Built from the inside out: Controller holds the player, Outer holds Controller, Callback
        // holds Outer.
        this.callback = new Callback(new Outer(new Controller(player)));
    }
}
