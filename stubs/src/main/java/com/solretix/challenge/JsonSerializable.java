// Stand-in for the Cardinal 3-D Secure SDK (com.solretix.challenge): a value that writes itself as JSON. The real interface has
// writeJson only; the first commit also calls the options variant on this type, so it defaults to
// writeJson.
package com.solretix.challenge;

import java.io.IOException;

public interface JsonSerializable {
    void writeJson(StringBuilder out) throws IOException;

    default void writeJsonWithOptions(StringBuilder out, SerializationOptions options) throws IOException {
        writeJson(out);
    }
}
