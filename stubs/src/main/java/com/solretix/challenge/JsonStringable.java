// Stand-in for the Cardinal 3-D Secure SDK (com.solretix.challenge): a value that gives its JSON text.
package com.solretix.challenge;

public interface JsonStringable {
    String toJson();
}
