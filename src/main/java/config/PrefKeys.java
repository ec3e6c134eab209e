package config;

/**
 * The preference the purchase-code check writes: "brx" holds the token once the codes matched, and
 * an absent value reads as defaultValue(), which the detail screens treat as not verified.
 */
public final class PrefKeys {
    public static String key() {
        return "brx";
    }

    public static String defaultValue() {
        return "";
    }

    private PrefKeys() {
    }
}
