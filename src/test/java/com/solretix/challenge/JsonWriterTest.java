/*
 * Checks JsonWriter's adapters one kind of value at a time. The write helper repeats the writer's
 * lookup: an exact hit in the class map first, otherwise the first converter entry whose type
 * matches the value. The value is then written into a StringBuilder with the given options. Under
 * the default options, map keys are quoted and null-valued entries are kept.
 */
package com.solretix.challenge;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class JsonWriterTest {

    private final JsonWriter writer = new JsonWriter();
    private final SerializationOptions quoteAll = SerializationOptions.DEFAULT;

    /** Writes a value the way the writer picks its adapter: exact class first, then the fallbacks in order. */
    private String write(Object value, SerializationOptions options) throws IOException {
        JsonAdapter<?> adapter = writer.adaptersByClass.get(value.getClass());
        if (adapter == null) {
            for (JsonWriter.ConverterEntry entry : writer.converters) {
                // Converter order matters: the first entry that matches wins, so a value matching
                // several types gets the earlier one's adapter.
                if (entry.type.isInstance(value)) {
                    adapter = entry.adapter;
                    break;
                }
            }
        }
        StringBuilder out = new StringBuilder();
        // The value must be non-null and must match some adapter; otherwise adapter is still null
        // here.
        adapter.write(value, out, options);
        return out.toString();
    }

    private String write(Object value) throws IOException {
        return write(value, quoteAll);
    }

    /**
     * A local enum checks that an enum value is written as its quoted constant name.
     */
    enum Mode { FAST }

    @Test
    public void scalarsAndArrays() throws IOException {
        // A quote and a newline come out as backslash escapes.
        assertEquals("\"a\\\"b\\n\"", write("a\"b\n"));
        assertEquals("1.5", write(1.5d));
        // Infinite doubles and floats are written as null, because JSON has no literal for
        // infinity.
        assertEquals("null", write(Double.POSITIVE_INFINITY));
        assertEquals("null", write(Float.NEGATIVE_INFINITY));
        assertEquals("42", write(42L));
        assertEquals("7", write((short) 7));
        // BigDecimal keeps its scale: 1.50 is written as 1.50, not 1.5.
        assertEquals("1.50", write(new BigDecimal("1.50")));
        assertEquals("true", write(Boolean.TRUE));
        Date date = new Date(0);
        // The expected text is built from date itself, because Date.toString depends on the
        // default time zone.
        assertEquals("\"" + date + "\"", write(date));
        // Each primitive array type has its own case. A zero-length array gives [].
        assertEquals("[1,-2]", write(new int[] {1, -2}));
        assertEquals("[3,4]", write(new short[] {3, 4}));
        assertEquals("[5]", write(new long[] {5}));
        assertEquals("[0.5]", write(new float[] {0.5f}));
        assertEquals("[0.25,1.0]", write(new double[] {0.25, 1}));
        assertEquals("[true,false]", write(new boolean[] {true, false}));
        assertEquals("[]", write(new int[0]));
    }

    @Test
    public void enumsMapsAndLists() throws IOException {
        assertEquals("\"FAST\"", write(Mode.FAST));
        // A null list element is written as the null literal.
        assertEquals("[1,null,\"x\"]", write(Arrays.asList(1, null, "x")));

        Map<String, Object> map = new LinkedHashMap<>();
        map.put("id", 3);
        map.put("gone", null);
        map.put("name", "n");
        assertEquals("{\"id\":3,\"gone\":null,\"name\":\"n\"}", write(map));
        // With these options the null-valued entry "gone" is dropped. Keys are written without
        // quotes unless the predicate returns true; here only the key with a space gets quotes.
        SerializationOptions compact = new SerializationOptions(true, key -> key.contains(" "));
        map.put("a b", 1);
        assertEquals("{id:3,name:\"n\",\"a b\":1}", write(map, compact));
    }

    @Test
    public void selfWritingValuesUseTheirOwnInterface() throws IOException {
        // A lambda is enough here: the value writes its own text into the builder.
        JsonSerializable plain = out -> out.append("{\"plain\":1}");
        assertEquals("{\"plain\":1}", write(plain));

        SerializationOptions options = new SerializationOptions(true, key -> false);
        JsonSerializableWithOptions withOptions = new JsonSerializableWithOptions() {
            @Override
            public void writeJson(StringBuilder out) {
                out.append("plain");
            }

            @Override
            public void writeJsonWithOptions(StringBuilder out, SerializationOptions given) {
                // The identity check shows that the writer hands on the caller's options object,
                // not the default one.
                out.append(given == options ? "with-options" : "wrong-options");
            }
        };
        // When both methods exist, writeJsonWithOptions is used rather than writeJson.
        assertEquals("with-options", write(withOptions, options));

        JsonStringable stringable = () -> "[9]";
        // The string from JsonStringable is written as it is, without quotes.
        assertEquals("[9]", write(stringable));
    }
}
