/*
 * A subtitle entry that Gson fills from JSON, with name taken from the "lang" key. Because it is
 * Parcelable, it can travel in a Bundle or Intent. Its five string fields are flattened and
 * rebuilt in one fixed order.
 */
package entries;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A subtitle entry of an episode or title: its URL, name, language type and file format.
 */
public final class JsonEntry implements Parcelable {

    private String id;

    /**
     * The JSON key is "lang", so getName returns the language label.
     */
    @SerializedName("lang")
    private String name;

    private String type;

    private String format;

    private String url;

    public JsonEntry() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: id, name, type, format,
     * url. Changing either order alone would shift values into the wrong fields.
     */
    protected JsonEntry(Parcel in) {
        id = (String) in.readValue(JsonEntry.class.getClassLoader());
        name = (String) in.readValue(JsonEntry.class.getClassLoader());
        type = (String) in.readValue(JsonEntry.class.getClassLoader());
        format = (String) in.readValue(JsonEntry.class.getClassLoader());
        url = (String) in.readValue(JsonEntry.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so null strings come back as null through
        // readValue.
        dest.writeValue(id);
        dest.writeValue(name);
        dest.writeValue(type);
        dest.writeValue(format);
        dest.writeValue(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<JsonEntry> CREATOR = new Creator<JsonEntry>() {
        @Override
        public JsonEntry createFromParcel(Parcel in) {
            return new JsonEntry(in);
        }

        @Override
        public JsonEntry[] newArray(int size) {
            return new JsonEntry[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getFormat() {
        return format;
    }

    public String getUrl() {
        return url;
    }
}
