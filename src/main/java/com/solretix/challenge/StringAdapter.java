/*
 * Writes a String through the caller's SerializationOptions.writeString, so the options alone
 * shape how strings appear in output.
 */
package com.solretix.challenge;

import java.io.IOException;

public final class StringAdapter implements JsonAdapter<String> {

    @Override
    public final void write(Object obj, StringBuilder sb, SerializationOptions serializationOptions) throws IOException {
        serializationOptions.writeString(sb, (String) obj);
    }
}
