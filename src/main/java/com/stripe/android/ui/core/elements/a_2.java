package com.stripe.android.ui.core.elements;

/**
 * The app's string helper (the shrinker moved it into this package).
 */
public final class a_2 {
    private a_2() {
    }

    /** The builder's text followed by label and value. */
    public static String b(StringBuilder builder, String label, String value) {
        return builder.append(label).append(value).toString();
    }
}
