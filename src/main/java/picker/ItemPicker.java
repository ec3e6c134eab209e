package picker;

/** Callbacks of items picked on a screen. */
public final class ItemPicker {

    private ItemPicker() {
    }

    /** The picked item's screen is ready; onReady loads what it shows. */
    public interface SelectionItem {
        void onReady();
    }
}
