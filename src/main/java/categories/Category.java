/*
 * Holds a title's category as a nullable id and name that can travel in a Parcel. The parcel
 * constructor reads id and then name, the same order writeToParcel writes them. writeValue and
 * readValue carry nulls, so a missing id or name stays null after the round trip.
 */
package categories;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A category of a title.
 */
public final class Category implements Parcelable {

    private Integer id;

    private String name;

    public Category() {
    }

    protected Category(Parcel in) {
        id = (Integer) in.readValue(Category.class.getClassLoader());
        name = (String) in.readValue(Category.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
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
        // A null name gives null here.
        return name;
    }
}
