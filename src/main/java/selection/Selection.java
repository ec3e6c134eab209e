package selection;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The chosen rows of a list: the confirmed ones (selected) and those of a selection still being
 * dragged out (provisional). Iterating gives both.
 */
public class Selection<K> implements Iterable<K> {

    public final Set<K> selected = new LinkedHashSet<>();

    public final Set<K> provisional = new LinkedHashSet<>();

    public boolean contains(K key) {
        return selected.contains(key) || provisional.contains(key);
    }

    public boolean isEmpty() {
        return selected.isEmpty() && provisional.isEmpty();
    }

    public int size() {
        Set<K> all = new LinkedHashSet<>(selected);
        all.addAll(provisional);
        return all.size();
    }

    @Override
    public Iterator<K> iterator() {
        Set<K> all = new LinkedHashSet<>(selected);
        all.addAll(provisional);
        return all.iterator();
    }
}
