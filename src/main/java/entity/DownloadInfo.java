package entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * A download of the download manager: its id, status, notification state, source and target file.
 */
@Entity
public final class DownloadInfo {

    /** Stored as the UUID's text. */
    @PrimaryKey
    @NonNull
    public java.util.UUID id;

    @SerializedName("status_code")
    public int statusCode;

    @SerializedName("status_message")
    public String statusMessage;

    @SerializedName("notification_state")
    public int notificationState;

    /** The address the file is read from. */
    public String url;

    @SerializedName("file_name")
    public String fileName;

    /** The folder (under the app's own storage) the file is written to. */
    @SerializedName("dir_path")
    public String dirPath;

    /** The size the server announced, -1 when unknown. */
    @SerializedName("total_bytes")
    public long totalBytes = -1;

    /** The MD5 the user expects, or null. */
    public String checksum;

    @SerializedName("user_agent")
    public String userAgent;
}
