package utils;

/**
 * The 'callbacks' variable of the media row layout: enabled says whether the rows show their
 * labels (the labels setting).
 */
public final class AdapterCallbacks {
    public final Flag enabled = new Flag();

    /** A boolean the row binding reads. */
    public static final class Flag {
        private boolean value;

        public void set(boolean value) {
            this.value = value;
        }

        public boolean get() {
            return value;
        }
    }
}
