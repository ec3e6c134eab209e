/*
 * Gson fills one page of cast members from the annotated JSON keys; a missing key leaves data null
 * and lastPage 0.
 */
package credits;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One page of the backend's cast-member list ("genres/casters/all"). */
public final class CastersPage {
    @SerializedName("data")
    private List<CastMember> data;

    @SerializedName("last_page")
    private int lastPage;

    public List<CastMember> getData() {
        return data;
    }

    public int getLastPage() {
        return lastPage;
    }
}
