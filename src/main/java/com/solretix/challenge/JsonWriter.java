/*
 * Builds a per-instance registry mapping value types to JsonAdapter writers, each appending JSON
 * text for one kind of value to a StringBuilder. Exact classes such as String, the boxed numbers
 * and the primitive arrays go into adaptersByClass, while broader types go into the ordered
 * converters list, with JsonSerializableWithOptions ahead of JsonSerializable and Number last. The
 * map and iterable adapters pass nested values back to JsonWriters.writeValue with the caller's
 * options. The shared adapters are static and hold no fields, so every JsonWriter reuses them.
 */
package com.solretix.challenge;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class JsonWriter {
    /**
     * Lets the object write itself and drops the options; the options-aware variant below forwards
     * them instead.
     */
    public static final JsonAdapter<JsonSerializable> jsonSerializableAdapter = new JsonAdapter<JsonSerializable>() {
        @Override
        public final void write(Object obj, StringBuilder sb, SerializationOptions serializationOptions) throws IOException {
            ((JsonSerializable) obj).writeJson(sb);
        }
    };
    public static final JsonAdapter<JsonSerializable> jsonSerializableWithOptionsAdapter = new JsonAdapter<JsonSerializable>() {
        @Override
        public final void write(Object obj, StringBuilder sb, SerializationOptions serializationOptions) throws IOException {
            ((JsonSerializable) obj).writeJsonWithOptions(sb, serializationOptions);
        }
    };

    /**
     * Appends whatever toJsonString returns for the given options, adding no quotes or escaping of
     * its own.
     */
    public static final JsonAdapter<JsonValue> jsonValueAdapter = new JsonAdapter<JsonValue>() {
        @Override
        public final void write(Object obj, StringBuilder sb, SerializationOptions serializationOptions) throws IOException {
            sb.append(((JsonValue) obj).toJsonString(serializationOptions));
        }
    };

    /**
     * Appends toJson output verbatim; the options play no part.
     */
    public static final JsonAdapter<JsonStringable> jsonStringableAdapter = new JsonAdapter<JsonStringable>() {
        @Override
        public final void write(Object obj, StringBuilder sb, SerializationOptions serializationOptions) throws IOException {
            sb.append(((JsonStringable) obj).toJson());
        }
    };

    /**
     * Writes elements in iteration order, null elements as the literal null and all others through
     * JsonWriters.writeValue; an empty iterable gives [].
     */
    public static final JsonAdapter<Iterable<? extends Object>> iterableAdapter = new JsonAdapter<Iterable<? extends Object>>() {
        @Override
        public final void write(Object obj, StringBuilder appendable, SerializationOptions serializationOptions) throws IOException {
            Iterable<?> iterable = (Iterable) obj;
            SerializationOptions defaultOptions = SerializationOptions.DEFAULT;
            appendable.append('[');
            boolean first = true;
            for (Object item : iterable) {
                if (first) {
                    first = false;
                } else {
                    appendable.append(',');
                }
                if (item == null) {
                    appendable.append("null");
                } else {
                    JsonWriters.writeValue(item, appendable, serializationOptions);
                }
            }
            appendable.append(']');
        }
    };

    /**
     * Writes the constant's name(), not its toString, so an overridden toString does not change
     * the output.
     */
    public static final JsonAdapter<Enum<?>> enumAdapter = new JsonAdapter<Enum<?>>() {
        @Override
        public final void write(Object obj, StringBuilder sb, SerializationOptions serializationOptions) throws IOException {
            serializationOptions.writeString(sb, ((Enum) obj).name());
        }
    };

    /**
     * With ignoreNull set, entries with null values are skipped, and the first flag only flips for
     * written entries, so no stray comma appears; for {a=1, b=null} only the a entry is written.
     */
    public static final JsonAdapter<Map<String, ? extends Object>> mapAdapter = new JsonAdapter<Map<String, ? extends Object>>() {
        @Override
        public final void write(Object obj, StringBuilder appendable, SerializationOptions serializationOptions) throws IOException {
            Map<String, ?> map = (Map) obj;
            SerializationOptions options = SerializationOptions.DEFAULT;
            appendable.append('{');
            boolean first = true;
            for (Map.Entry entry : map.entrySet()) {
                Object value = entry.getValue();
                if (value != null || !(serializationOptions.ignoreNull)) {
                    if (first) {
                        first = false;
                    } else {
                        appendable.append(',');
                    }
                    // A null key becomes the bare literal null; other keys are written unquoted
                    // when the key policy allows, otherwise quoted and escaped.
                    String key = entry.getKey() == null ? null : entry.getKey().toString();
                    if (key == null) {
                        appendable.append("null");
                    } else {
                        if (!(serializationOptions.keyPolicy.mustQuote(key))) {
                            appendable.append(key);
                        } else {
                            appendable.append('\"');
                            serializationOptions.escaper.escape(appendable, key);
                            appendable.append('\"');
                        }
                    }
                    appendable.append(':');
                    // String values go straight to writeString; everything else, including null
                    // values kept when ignoreNull is off, goes through JsonWriters.writeValue.
                    if (value instanceof String) {
                        serializationOptions.writeString(appendable, (String) value);
                    } else {
                        JsonWriters.writeValue(value, appendable, serializationOptions);
                    }
                }
            }
            appendable.append('}');
        }
    };

    public static final StringBuilderHelper stringBuilderHelper = new StringBuilderHelper();

    public final ConcurrentHashMap<Class<?>, JsonAdapter<?>> adaptersByClass;

    public static final ValueEscaper valueEscaper = new ValueEscaper();
    /**
     * Appends toString unquoted; for the boxed integers, big numbers and Boolean this yields a
     * bare JSON number or true/false.
     */
    public static final JsonAdapter<Object> objectAdapter = new JsonAdapter<Object>() {
        @Override
        public final void write(Object obj, StringBuilder sb, SerializationOptions serializationOptions) throws IOException {
            sb.append(obj.toString());
        }
    };
    public final LinkedList<ConverterEntry> converters;

    /**
     * Pairs a broader type with the adapter used for values of that type.
     */
    public static final class ConverterEntry {

        public final Class<?> type;
        public final JsonAdapter<?> adapter;

        public ConverterEntry(Class<?> cls, JsonAdapter<?> jsonAdapter) {
            this.type = cls;
            this.adapter = jsonAdapter;
        }
    }

    /**
     * Exact-class registrations come first; converters is filled with addLast, so its order is the
     * order written here.
     */
    public JsonWriter() {
        this.adaptersByClass = new ConcurrentHashMap<>();
        this.converters = new LinkedList<>();
        registerAdapter(new StringAdapter(), String.class);
        registerAdapter(new DoubleAdapter(), Double.class);
        registerAdapter(new DateAdapter(), Date.class);
        registerAdapter(new FloatAdapter(), Float.class);
        JsonAdapter<Object> plainAdapter = objectAdapter;
        Class<BigDecimal> cls = BigDecimal.class;
        // One shared adapter covers all six numeric classes, since each is written by toString.
        registerAdapter(plainAdapter, Integer.class, Long.class, Byte.class, Short.class, BigInteger.class, cls);
        registerAdapter(plainAdapter, Boolean.class);
        registerAdapter(new IntArrayAdapter(), int[].class);
        registerAdapter(new ShortArrayAdapter(), short[].class);
        registerAdapter(new LongArrayAdapter(), long[].class);
        registerAdapter(new FloatArrayAdapter(), float[].class);
        registerAdapter(new DoubleArrayAdapter(), double[].class);
        registerAdapter(new BooleanArrayAdapter(), boolean[].class);
        this.converters.addLast(new ConverterEntry(JsonSerializableWithOptions.class, jsonSerializableWithOptionsAdapter));
        this.converters.addLast(new ConverterEntry(JsonSerializable.class, jsonSerializableAdapter));
        this.converters.addLast(new ConverterEntry(JsonValue.class, jsonValueAdapter));
        this.converters.addLast(new ConverterEntry(JsonStringable.class, jsonStringableAdapter));
        this.converters.addLast(new ConverterEntry(Map.class, mapAdapter));
        this.converters.addLast(new ConverterEntry(Iterable.class, iterableAdapter));
        this.converters.addLast(new ConverterEntry(Enum.class, enumAdapter));
        this.converters.addLast(new ConverterEntry(Number.class, plainAdapter));
    }

    /**
     * Maps every given class to the same adapter; registering a class again replaces its earlier
     * adapter, and an empty class list changes nothing.
     */
    public final <T> void registerAdapter(JsonAdapter<T> jsonAdapter, Class<?>... clsArr) {
        for (Class<?> type : clsArr) {
            this.adaptersByClass.put(type, jsonAdapter);
        }
    }
}
