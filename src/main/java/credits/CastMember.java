/*
 * Holds one person's credit or profile as Gson maps it from JSON, and lets it travel between
 * Android components as a Parcelable. Fields are filled either by Gson through the SerializedName
 * keys or by the Parcel constructor. writeToParcel and that constructor must use the same field
 * order. The items list holds further CastMember objects, so parcelling recurses through CREATOR.
 */
package credits;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class CastMember implements Parcelable {
    @SerializedName("cast_id")
    private int castId;
    @SerializedName("character")
    private String character;
    @SerializedName("credit_id")
    private String creditId;
    @SerializedName("gender")
    private int gender;
    @SerializedName("id")
    private int personId;
    @SerializedName("name")
    private String name;
    @SerializedName("order")
    private int order;
    @SerializedName("profile_path")
    private String profilePath;

    /**
     * JSON key data nests more CastMember objects inside this one. It stays null when the key is
     * absent.
     */
    @Expose
    @SerializedName("data")
    private List<credits.CastMember> items = null;

    public final int getViews() {
        return views;
    }

    @SerializedName("views")
    private int views;

    @SerializedName("biography")
    private String biography;

    @SerializedName("birthday")
    private String birthday;

    public final List<credits.CastMember> getItems() {
        return items;
    }

    public final int getGender() {
        return gender;
    }

    public final int getPersonId() {
        return personId;
    }

    public final String getProfilePath() {
        return profilePath;
    }

    public final String getName() {
        return name;
    }

    public final String getBirthday() {
        return birthday;
    }

    /**
     * Returns the same JSON id as getPersonId.
     */
    public final int getId() {
        return personId;
    }

    public final String getPlaceOfBirth() {
        return placeOfBirth;
    }

    public final String getBiography() {
        return biography;
    }

    @SerializedName("place_of_birth")
    private String placeOfBirth;

    @SerializedName("type")
    private String type;

    /**
     * Reads fields in exactly the order writeToParcel writes them, starting with the nested list.
     * Any added or reordered field must change both methods, or later values are read from the
     * wrong slots.
     */
    public CastMember(Parcel in) {
        // Uses this class's own CREATOR, so each nested member is rebuilt by this same
        // constructor.
        items =  in.createTypedArrayList(credits.CastMember.CREATOR) ;
        type =in.readString();
        castId =in.readInt();
        character = in.readString();
        creditId = in.readString();
        gender = in.readInt();
        views = in.readInt();
        personId = in.readInt();
        name = in.readString();
        order = in.readInt();
        profilePath = in.readString();
        biography = in.readString();
        birthday = in.readString();
        placeOfBirth = in.readString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(items);
        dest.writeString(type);
        dest.writeInt(castId);
        dest.writeString(character);
        dest.writeString(creditId);
        dest.writeInt(gender);
        dest.writeInt(views);
        dest.writeInt(personId);
        dest.writeString(name);
        dest.writeInt(order);
        dest.writeString(profilePath);
        dest.writeString(biography);
        dest.writeString(birthday);
        dest.writeString(placeOfBirth);
    }

    /**
     * Zero: no field holds a file descriptor.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    public static final Creator<CastMember> CREATOR = new Creator<CastMember>() {
        @Override
        public CastMember createFromParcel(Parcel in) {
            return new CastMember(in);
        }

        @Override
        public CastMember[] newArray(int size) {
            return new CastMember[size];
        }
    };
}
