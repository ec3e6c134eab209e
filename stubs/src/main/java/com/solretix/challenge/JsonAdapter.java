// Stand-in for the Cardinal 3-D Secure SDK (com.solretix.challenge): writes one kind of value as JSON (the SDK's shaded
// json-smart writer interface).
package com.solretix.challenge;

import java.io.IOException;

public interface JsonAdapter<T> {
    void write(Object value, StringBuilder out, SerializationOptions options) throws IOException;
}
