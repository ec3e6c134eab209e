package core;

/** Callback types of the link choosers. */
public final class Callbacks {
    private Callbacks() {
    }

    /** A row callback whose link chooser hands the chosen link back to the row. */
    public interface ItemCallback {
    }
}
