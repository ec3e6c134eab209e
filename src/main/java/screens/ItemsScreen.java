package screens;

/**
 * The paged titles of an ItemsFragment: androidx.lifecycle.p_2 kind 4 hands every emitted list,
 * null included, to host's adapter.
 */
public final class ItemsScreen {
    public final ItemsFragment host;

    public ItemsScreen(ItemsFragment host) {
        this.host = host;
    }
}
