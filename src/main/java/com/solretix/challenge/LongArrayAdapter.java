/*
 * Writes a long array as a compact JSON array of decimal integers, for example {10L, -7L} as
 * [10,-7]; the passed options are not used.
 */
package com.solretix.challenge;

import java.io.IOException;

public final class LongArrayAdapter implements JsonAdapter<long[]> {

    @Override
    public final void write(Object obj, StringBuilder sb, SerializationOptions serializationOptions) throws IOException {
        StringBuilder out = sb;
        long[] values = (long[]) obj;
        SerializationOptions options = SerializationOptions.DEFAULT;
        out.append('[');
        boolean started = false;
        for (long value : values) {
            // The started flag adds a comma before each element after the first; an empty array
            // yields [].
            if (started) {
                out.append(',');
            }
            out.append(Long.toString(value));
            started = true;
        }
        out.append(']');
    }
}
