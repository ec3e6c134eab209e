/*
 * Writes an int array as a compact JSON array of decimal integers, for example {1, -2, 3} as
 * [1,-2,3]; the passed options are not used.
 */
package com.solretix.challenge;

import java.io.IOException;

public final class IntArrayAdapter implements JsonAdapter<int[]> {

    @Override
    public final void write(Object obj, StringBuilder sb, SerializationOptions serializationOptions) throws IOException {
        StringBuilder out = sb;
        int[] values = (int[]) obj;
        SerializationOptions options = SerializationOptions.DEFAULT;
        out.append('[');
        boolean started = false;
        for (int num : values) {
            // The started flag adds a comma before each element after the first; an empty array
            // yields [].
            if (started) {
                out.append(',');
            }
            out.append(Integer.toString(num));
            started = true;
        }
        out.append(']');
    }
}
