package app.player.callbacks;

import java.util.function.Predicate;

import entries.JsonEntry;

/**
 * Matches a {@link JsonEntry} whose id equals the given one.
 */
public final class IdPredicate implements Predicate {

    public final String targetId;

    @Override
    public boolean test(Object entry) {
        // An entry with a null id throws NullPointerException. A null targetId never matches a
        // non-null id.
        return ((JsonEntry) entry).getId().equals(targetId);
    }

    public IdPredicate(String targetId) {
        this.targetId = targetId;
    }
}
