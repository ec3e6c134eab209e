// Stand-in for the Cardinal 3-D Secure SDK (com.solretix.challenge): writes an array of objects as a JSON array.
package com.solretix.challenge;

import java.io.IOException;

public class StringBuilderHelper implements JsonAdapter<Object[]> {
    @Override
    public void write(Object value, StringBuilder out, SerializationOptions options) throws IOException {
        out.append('[');
        boolean first = true;
        for (Object item : (Object[]) value) {
            if (!first) {
                out.append(',');
            }
            JsonWriters.writeValue(item, out, options);
            first = false;
        }
        out.append(']');
    }
}
