// Stand-in for the Cardinal 3-D Secure SDK (com.solretix.shared): why an HTTPS request failed.
package com.solretix.shared;

public enum RequestError {
    PROTOCOL_EXCEPTION,
    MALFORMED_URL_EXCEPTION,
    SOCKET_TIMEOUT_EXCEPTION,
    IO_EXCEPTION
}
