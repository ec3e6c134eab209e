/*
 * Writes a double array as a compact JSON array of Double.toString texts, for example {1.0, 2.5}
 * as [1.0,2.5]; the passed options are not used.
 */
package com.solretix.challenge;

import java.io.IOException;

public final class DoubleArrayAdapter implements JsonAdapter<double[]> {

    @Override
    public final void write(Object obj, StringBuilder sb, SerializationOptions serializationOptions) throws IOException {
        StringBuilder out = sb;
        double[] values = (double[]) obj;
        SerializationOptions options = SerializationOptions.DEFAULT;
        out.append('[');
        boolean started = false;
        for (double value : values) {
            // Commas go only between elements, so an empty array yields [].
            if (started) {
                out.append(',');
            }
            out.append(Double.toString(value));
            started = true;
        }
        out.append(']');
    }
}
