/*
 * Matches JsonEntry objects whose id equals the given itemId; any other object type throws
 * ClassCastException.
 */
package app.player.callbacks;

import entries.JsonEntry;

import java.util.function.Predicate;

public final class ItemIdPredicate implements Predicate {
    public final String itemId;

    public ItemIdPredicate(String itemId) {
        this.itemId = itemId;
    }

    @Override
    public final boolean test(Object o) {
        return ((JsonEntry) o).getId().equals(itemId);
    }
}
