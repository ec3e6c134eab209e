package filters;

import io.reactivex.functions.Predicate;

/**
 * Decides which rows of a list stay shown.
 */
public interface ItemFilter extends Predicate<Object> {

    @Override
    boolean test(Object item);
}
