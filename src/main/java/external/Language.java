/*
 * Gson fills code from "iso_639_1" and name from "english_name"; both stay null when absent.
 */
package external;

import com.google.gson.annotations.SerializedName;

/**
 * A language of the external subtitle search.
 */
public final class Language {

    @SerializedName("iso_639_1")
    private String code;

    @SerializedName("english_name")
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
