/*
 * Writes a Date as a quoted JSON string of its Date.toString text, escaped by the caller's options
 * escaper, so the result follows the default time zone Date.toString uses.
 */
package com.solretix.challenge;

import java.io.IOException;
import java.util.Date;

public final class DateAdapter implements JsonAdapter<Date> {

    @Override
    public final void write(Object obj, StringBuilder appendable, SerializationOptions serializationOptions) throws IOException {
        Date date = (Date) obj;
        appendable.append('\"');
        String text = date.toString();
        SerializationOptions options = JsonWriters.DEFAULT_OPTIONS;
        if (text != null) {
            serializationOptions.escaper.escape(appendable, text);
        }
        appendable.append('\"');
    }
}
