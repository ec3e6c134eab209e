/*
 * Writes a Double as its Double.toString text, for example 2.5 as 2.5, except that either infinity
 * becomes the JSON literal null.
 */
package com.solretix.challenge;

import java.io.IOException;

public final class DoubleAdapter implements JsonAdapter<Double> {

    @Override
    public final void write(Object obj, StringBuilder appendable, SerializationOptions serializationOptions) throws IOException {
        Double d = (Double) obj;
        if (d.isInfinite()) {
            appendable.append("null");
        } else {
            appendable.append(d.toString());
        }
    }
}
