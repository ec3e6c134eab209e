/*
 * Writes a short array as a compact JSON array of decimal integers, for example {4, 0} as [4,0];
 * the passed options are not used.
 */
package com.solretix.challenge;

import java.io.IOException;

public final class ShortArrayAdapter implements JsonAdapter<short[]> {

    @Override
    public final void write(Object obj, StringBuilder sb, SerializationOptions serializationOptions) throws IOException {
        StringBuilder out = sb;
        short[] values = (short[]) obj;
        SerializationOptions options = SerializationOptions.DEFAULT;
        out.append('[');
        boolean started = false;
        for (short value : values) {
            // The started flag adds a comma before each element after the first; an empty array
            // yields [].
            if (started) {
                out.append(',');
            }
            out.append(Short.toString(value));
            started = true;
        }
        out.append(']');
    }
}
