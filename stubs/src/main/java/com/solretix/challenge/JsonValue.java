// Stand-in for the Cardinal 3-D Secure SDK (com.solretix.challenge): a value that gives its JSON text following the given options.
package com.solretix.challenge;

public interface JsonValue extends JsonStringable {
    String toJsonString(SerializationOptions options);
}
