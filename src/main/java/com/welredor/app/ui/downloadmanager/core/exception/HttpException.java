package com.welredor.app.ui.downloadmanager.core.exception;

import java.io.IOException;

/**
 * A server answered a download request with an HTTP error; responseCode is that status (0 or less
 * when none was received).
 */
public class HttpException extends IOException {

    public final int responseCode;

    public HttpException(String message, int responseCode) {
        super(message);
        this.responseCode = responseCode;
    }
}
