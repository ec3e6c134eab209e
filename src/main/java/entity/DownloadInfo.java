package entity;

import com.google.gson.annotations.SerializedName;

/**
 * A download of the download manager: its id, status and notification state.
 */
public final class DownloadInfo {

    public java.util.UUID id;

    @SerializedName("status_code")
    public int statusCode;

    @SerializedName("status_message")
    public String statusMessage;

    @SerializedName("notification_state")
    public int notificationState;
}
