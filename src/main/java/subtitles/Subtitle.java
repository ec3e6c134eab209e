/*
 * Describes a Parcelable data item whose four fields are read back in the order they were written,
 * so it can pass between Android components. toString returns the name for display, and getLink
 * and getUrl both return url.
 */
package subtitles;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A small {id, name} item: a subtitle (with its link and type) or a genre of a title.
 */
public final class Subtitle implements Parcelable {

    private Integer id;

    private String name;

    private String type;

    private String url;

    public Subtitle() {
    }

    /**
     * Reads id, name, type and url in exactly the order writeToParcel uses; any mismatch would
     * shift values into the wrong fields and break the casts.
     */
    protected Subtitle(Parcel in) {
        id = (Integer) in.readValue(Subtitle.class.getClassLoader());
        name = (String) in.readValue(Subtitle.class.getClassLoader());
        type = (String) in.readValue(Subtitle.class.getClassLoader());
        url = (String) in.readValue(Subtitle.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so a null id or null string comes back as
        // null.
        dest.writeValue(id);
        dest.writeValue(name);
        dest.writeValue(type);
        dest.writeValue(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Subtitle> CREATOR = new Creator<Subtitle>() {
        @Override
        public Subtitle createFromParcel(Parcel in) {
            return new Subtitle(in);
        }

        @Override
        public Subtitle[] newArray(int size) {
            return new Subtitle[size];
        }
    };

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The name, as the spinners that list these show it. */
    @Override
    public String toString() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getLink() {
        return url;
    }
}
