package callback;

/**
 * Marker of the classes that the merged helpers hand around as callbacks; it declares nothing.
 */
public interface Callback {
}
