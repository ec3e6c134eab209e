package streams;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A resolved quality link handed back by the host-link extractor: the URL to play and the label
 * shown in the quality picker.
 */
public final class StreamLink implements Parcelable {

    public String url;

    public String label;

    public StreamLink() {
    }

    /** The link of a stream given by its source address: the same value as url. */
    public String getSource() {
        return url;
    }

    public void setSource(String source) {
        this.url = source;
    }

    protected StreamLink(Parcel in) {
        url = (String) in.readValue(StreamLink.class.getClassLoader());
        label = (String) in.readValue(StreamLink.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(url);
        dest.writeValue(label);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StreamLink> CREATOR = new Creator<StreamLink>() {
        @Override
        public StreamLink createFromParcel(Parcel in) {
            return new StreamLink(in);
        }

        @Override
        public StreamLink[] newArray(int size) {
            return new StreamLink[size];
        }
    };
}
