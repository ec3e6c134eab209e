package selection;

/**
 * Tracks which rows of a list are selected.
 */
public class SelectionTracker<K> {

    public final Selection<K> selection = new Selection<>();

    /** Selects the row, or clears it when it was selected; true when it is selected now. */
    public boolean toggle(K key) {
        if (selection.selected.remove(key)) {
            return false;
        }
        selection.selected.add(key);
        return true;
    }

    public void clear() {
        selection.selected.clear();
        selection.provisional.clear();
    }

    public boolean hasSelection() {
        return !selection.isEmpty();
    }
}
