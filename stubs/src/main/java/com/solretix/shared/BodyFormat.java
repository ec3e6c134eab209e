// Stand-in for the Cardinal 3-D Secure SDK (com.solretix.shared): how a request body is sent.
package com.solretix.shared;

public enum BodyFormat {
    JSON,
    JOSE
}
