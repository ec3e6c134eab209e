package providers;

/**
 * Marker of the merged helper objects (app.codec.AppUtils implements it); it declares nothing.
 */
public interface Provider {
}
