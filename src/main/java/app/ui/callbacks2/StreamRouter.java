package app.ui.callbacks2;

/**
 * Source chooser of a card: the card (callback) whose episode sources a dialog lists. The choice
 * listeners play or cast the picked source through it.
 */
public class StreamRouter {
    public final CommentsFragment.PlayerFragmentCallback callback;

    public StreamRouter(CommentsFragment.PlayerFragmentCallback callback) {
        this.callback = callback;
    }
}
