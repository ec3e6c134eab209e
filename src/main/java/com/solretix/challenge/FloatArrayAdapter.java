/*
 * Writes a float array as a compact JSON array of Float.toString texts, for example {0.5f, 3f} as
 * [0.5,3.0]; the passed options are not used.
 */
package com.solretix.challenge;

import java.io.IOException;

public final class FloatArrayAdapter implements JsonAdapter<float[]> {

    @Override
    public final void write(Object obj, StringBuilder sb, SerializationOptions serializationOptions) throws IOException {
        StringBuilder out = sb;
        float[] values = (float[]) obj;
        SerializationOptions options = SerializationOptions.DEFAULT;
        out.append('[');
        boolean started = false;
        for (float value : values) {
            // Commas go only between elements, so an empty array yields [].
            if (started) {
                out.append(',');
            }
            out.append(Float.toString(value));
            started = true;
        }
        out.append(']');
    }
}
