package selection;

/** Callbacks of picked list rows. */
public final class Selector {

    private Selector() {
    }

    /** A picked row's follow-up; b() runs it (the episode list loads the episode's comments again). */
    public interface SelectionItem {
        void b();
    }
}
