/*
 * Describes a season group that Gson maps from JSON and Android passes between components as a
 * Parcelable. The Parcel constructor reads id, groupId, name, seasonNumber, image and episodes in
 * the same order that writeToParcel writes them, and CREATOR rebuilds instances from that stream.
 * Several getters return the same field under different names: name, seasonNumber and episodes
 * each have more than one accessor.
 */
package servers;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A season group of a title: its number and name and the episodes ("seasons" in the backend's
 * naming) it holds.
 */
public final class ServerGroup implements Parcelable {

    private Integer id;

    @SerializedName("group_id")
    private String groupId;

    private String name;

    @SerializedName("season_number")
    private String seasonNumber;

    /**
     * The JSON key poster_path lands in image, so getImage returns the poster path.
     */
    @SerializedName("poster_path")
    private String image;

    private List<episodes.Season> episodes;

    public ServerGroup() {
    }

    /**
     * Each readValue must match the writeValue at the same position, so reordering or adding a
     * field in only one of the two methods shifts every later value and breaks the casts.
     */
    protected ServerGroup(Parcel in) {
        id = (Integer) in.readValue(ServerGroup.class.getClassLoader());
        groupId = (String) in.readValue(ServerGroup.class.getClassLoader());
        name = (String) in.readValue(ServerGroup.class.getClassLoader());
        seasonNumber = (String) in.readValue(ServerGroup.class.getClassLoader());
        image = (String) in.readValue(ServerGroup.class.getClassLoader());
        // The cast is unchecked, so the element type is not verified here and a wrong type only
        // fails when an element is used.
        episodes = (List<episodes.Season>) in.readValue(ServerGroup.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(groupId);
        dest.writeValue(name);
        dest.writeValue(seasonNumber);
        dest.writeValue(image);
        // writeValue tags each value with its type, so a null field is written and read back as
        // null.
        dest.writeValue(episodes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ServerGroup> CREATOR = new Creator<ServerGroup>() {
        @Override
        public ServerGroup createFromParcel(Parcel in) {
            return new ServerGroup(in);
        }

        @Override
        public ServerGroup[] newArray(int size) {
            return new ServerGroup[size];
        }
    };

    public Integer getId() {
        return id;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getName() {
        return name;
    }

    /** The name, as the spinners that list these show it. */
    @Override
    public String toString() {
        return name;
    }

    public String getGroupName() {
        return name;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public String getNumber() {
        return seasonNumber;
    }

    public String getImage() {
        return image;
    }

    /** The season number, under the name the anime season picker hands to its episode list. */
    public String getServers() {
        return seasonNumber;
    }

    public List<episodes.Season> getEpisodes() {
        return episodes;
    }

    public List<episodes.Season> getSeasons() {
        return episodes;
    }

    public List<episodes.Season> getEntries() {
        return episodes;
    }

    public List<episodes.Season> getItems() {
        return episodes;
    }

    public List<episodes.Season> getList() {
        return episodes;
    }
}
