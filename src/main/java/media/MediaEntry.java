/*
 * Carries a title's id string between components as a Parcelable.
 */
package media;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A title reference.
 */
public final class MediaEntry implements Parcelable {

    private String id;

    public MediaEntry() {
    }

    /**
     * Reads back the single value writeToParcel wrote.
     */
    protected MediaEntry(Parcel in) {
        id = (String) in.readValue(MediaEntry.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue accepts null, so an entry with no id is written and read back as null.
        dest.writeValue(id);
    }

    @Override
    public int describeContents() {
        // 0: the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Parcelable needs this public CREATOR to rebuild entries from a Parcel.
     */
    public static final Creator<MediaEntry> CREATOR = new Creator<MediaEntry>() {
        @Override
        public MediaEntry createFromParcel(Parcel in) {
            return new MediaEntry(in);
        }

        @Override
        public MediaEntry[] newArray(int size) {
            return new MediaEntry[size];
        }
    };

    public String getId() {
        return id;
    }
}
