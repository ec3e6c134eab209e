// Stand-in for the Cardinal 3-D Secure SDK (com.solretix.challenge): the entry point that writes any value as JSON: null, strings,
// numbers, booleans, enums, self-writing values, maps, iterables and arrays; anything else as its
// quoted toString().
package com.solretix.challenge;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.Map;

public final class JsonWriters {
    public static final SerializationOptions DEFAULT_OPTIONS = SerializationOptions.DEFAULT;

    private JsonWriters() {
    }

    public static void writeValue(Object value, StringBuilder out, SerializationOptions options) throws IOException {
        if (value == null) {
            out.append("null");
        } else if (value instanceof String) {
            options.writeString(out, (String) value);
        } else if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            out.append(Double.isInfinite(d) || Double.isNaN(d) ? "null" : value.toString());
        } else if (value instanceof Boolean) {
            out.append(value.toString());
        } else if (value instanceof Enum) {
            options.writeString(out, ((Enum<?>) value).name());
        } else if (value instanceof JsonSerializable) {
            ((JsonSerializable) value).writeJsonWithOptions(out, options);
        } else if (value instanceof JsonValue) {
            out.append(((JsonValue) value).toJsonString(options));
        } else if (value instanceof JsonStringable) {
            out.append(((JsonStringable) value).toJson());
        } else if (value instanceof Map) {
            writeMap((Map<?, ?>) value, out, options);
        } else if (value instanceof Iterable) {
            out.append('[');
            boolean first = true;
            for (Object item : (Iterable<?>) value) {
                if (!first) {
                    out.append(',');
                }
                writeValue(item, out, options);
                first = false;
            }
            out.append(']');
        } else if (value.getClass().isArray()) {
            out.append('[');
            for (int i = 0; i < Array.getLength(value); i++) {
                if (i > 0) {
                    out.append(',');
                }
                writeValue(Array.get(value, i), out, options);
            }
            out.append(']');
        } else {
            options.writeString(out, value.toString());
        }
    }

    private static void writeMap(Map<?, ?> map, StringBuilder out, SerializationOptions options) throws IOException {
        out.append('{');
        boolean first = true;
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            if (entry.getValue() == null && options.ignoreNull) {
                continue;
            }
            if (!first) {
                out.append(',');
            }
            String key = String.valueOf(entry.getKey());
            if (options.keyPolicy.mustQuote(key)) {
                options.writeString(out, key);
            } else {
                out.append(key);
            }
            out.append(':');
            writeValue(entry.getValue(), out, options);
            first = false;
        }
        out.append('}');
    }
}
