// Stand-in for the Cardinal 3-D Secure SDK (com.solretix.challenge): a value that writes itself as JSON following the given options.
package com.solretix.challenge;

import java.io.IOException;

public interface JsonSerializableWithOptions extends JsonSerializable {
    @Override
    void writeJsonWithOptions(StringBuilder out, SerializationOptions options) throws IOException;
}
