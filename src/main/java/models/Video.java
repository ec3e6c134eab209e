package models;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * A video source of an episode: its link and server.
 */
public final class Video implements Parcelable {

    private String link;

    @SerializedName("server_id")
    private String serverId;

    @SerializedName("server_name")
    private String serverName;

    @SerializedName("server_type")
    private String serverType;

    public Video() {
    }

    protected Video(Parcel in) {
        link = (String) in.readValue(Video.class.getClassLoader());
        serverId = (String) in.readValue(Video.class.getClassLoader());
        serverName = (String) in.readValue(Video.class.getClassLoader());
        serverType = (String) in.readValue(Video.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(link);
        dest.writeValue(serverId);
        dest.writeValue(serverName);
        dest.writeValue(serverType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Video> CREATOR = new Creator<Video>() {
        @Override
        public Video createFromParcel(Parcel in) {
            return new Video(in);
        }

        @Override
        public Video[] newArray(int size) {
            return new Video[size];
        }
    };

    public String getLink() {
        return link;
    }

    public String getServerId() {
        return serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public String getServerType() {
        return serverType;
    }
}
