// Stand-in for the Cardinal 3-D Secure SDK (com.solretix.challenge): how JSON is written (the shaded json-smart style): whether
// null map values are skipped, which keys need quotes, and how strings are escaped.
package com.solretix.challenge;

public class SerializationOptions {
    public static final SerializationOptions DEFAULT = new SerializationOptions(false, key -> true);

    public interface KeyPolicy {
        boolean mustQuote(String key);
    }

    public final boolean ignoreNull;
    public final KeyPolicy keyPolicy;
    public final ValueEscaper escaper = new ValueEscaper();

    public SerializationOptions(boolean ignoreNull, KeyPolicy keyPolicy) {
        this.ignoreNull = ignoreNull;
        this.keyPolicy = keyPolicy;
    }

    public void writeString(StringBuilder out, String value) {
        if (value == null) {
            out.append("null");
            return;
        }
        out.append('"');
        escaper.escape(out, value);
        out.append('"');
    }
}
