/*
 * Writes a Float as its Float.toString text, for example 1.5f as 1.5, with either infinity written
 * as the JSON literal null.
 */
package com.solretix.challenge;

import java.io.IOException;

public final class FloatAdapter implements JsonAdapter<Float> {

    @Override
    public final void write(Object obj, StringBuilder appendable, SerializationOptions serializationOptions) throws IOException {
        Float f = (Float) obj;
        if (f.isInfinite()) {
            appendable.append("null");
        } else {
            appendable.append(f.toString());
        }
    }
}
