/*
 * Holds an episode's id and name and carries them between components as a Parcelable; CREATOR
 * rebuilds an instance from a parcel written by writeToParcel.
 */
package app.data.episode;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An episode of a title's episode list.
 */
public final class EpisodeInfo implements Parcelable {

    private String id;

    private String name;

    public EpisodeInfo() {
    }

    protected EpisodeInfo(Parcel in) {
        // Must read in the order writeToParcel writes, id then name; readValue also restores a
        // null that writeValue stored.
        id = (String) in.readValue(EpisodeInfo.class.getClassLoader());
        name = (String) in.readValue(EpisodeInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(name);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags.
        return 0;
    }

    public static final Creator<EpisodeInfo> CREATOR = new Creator<EpisodeInfo>() {
        @Override
        public EpisodeInfo createFromParcel(Parcel in) {
            return new EpisodeInfo(in);
        }

        @Override
        public EpisodeInfo[] newArray(int size) {
            return new EpisodeInfo[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
