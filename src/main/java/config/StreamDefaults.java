package config;

/**
 * The stream link of the default ("Normal") quality that androidx.room.r_2 kind 2 hands on when a
 * host gives no list of its own; the screens set it from the app settings, like the extractor
 * keys of extractor.ActionCallback, and it is null until then.
 */
public final class StreamDefaults {
    public static String SOURCE;

    private StreamDefaults() {
    }
}
