/*
 * Writes a boolean array as a compact JSON array, for example {true,false} as [true,false]; the
 * passed options are not used.
 */
package com.solretix.challenge;

import java.io.IOException;

public final class BooleanArrayAdapter implements JsonAdapter<boolean[]> {
    @Override
    public final void write(Object obj, StringBuilder appendable, SerializationOptions serializationOptions) throws IOException {
        boolean[] values = (boolean[]) obj;
        SerializationOptions options = SerializationOptions.DEFAULT;
        appendable.append('[');
        boolean started = false;
        for (boolean value : values) {
            // A comma precedes every element but the first, so an empty array yields [].
            if (started) {
                appendable.append(',');
            }
            appendable.append(Boolean.toString(value));
            started = true;
        }
        appendable.append(']');
    }
}
