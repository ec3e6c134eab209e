package com.welredor.app.ui.downloadmanager.core.model;

/**
 * Status codes of a download (DownloadInfo.statusCode); HTTP errors keep the server's code.
 */
public final class StatusCode {

    public static final int STATUS_PENDING = 190;
    public static final int STATUS_RUNNING = 192;
    public static final int STATUS_WAITING_FOR_NETWORK = 195;
    /** Removed from the list; it keeps no notification. */
    public static final int STATUS_STOPPED = 198;
    public static final int STATUS_SUCCESS = 200;
    public static final int STATUS_CHECKSUM_ERROR = 490;
    public static final int STATUS_UNKNOWN_ERROR = 491;
    public static final int STATUS_FILE_ERROR = 492;

    private StatusCode() {
    }

    public static boolean isFinished(int code) {
        return code >= STATUS_SUCCESS;
    }
}
