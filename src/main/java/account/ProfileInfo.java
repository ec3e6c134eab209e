/*
 * Carries a profile's id, name and avatar between Android components as a Parcelable:
 * writeToParcel writes the three fields in order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order.
 */
package account;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A profile of the account.
 */
public final class ProfileInfo implements Parcelable {

    private Integer id;

    private String name;

    private String avatar;

    public ProfileInfo() {
    }

    /**
     * The reads must follow writeToParcel's order of id, name, avatar, and readValue restores
     * nulls, so absent fields stay null.
     */
    protected ProfileInfo(Parcel in) {
        id = (Integer) in.readValue(ProfileInfo.class.getClassLoader());
        name = (String) in.readValue(ProfileInfo.class.getClassLoader());
        avatar = (String) in.readValue(ProfileInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(name);
        dest.writeValue(avatar);
    }

    @Override
    public int describeContents() {
        // None of the fields is a file descriptor.
        return 0;
    }

    public static final Creator<ProfileInfo> CREATOR = new Creator<ProfileInfo>() {
        @Override
        public ProfileInfo createFromParcel(Parcel in) {
            return new ProfileInfo(in);
        }

        @Override
        public ProfileInfo[] newArray(int size) {
            return new ProfileInfo[size];
        }
    };

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
