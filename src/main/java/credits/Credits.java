/*
 * Gson model of a credits response that splits people into cast and crew lists of CastMember, plus
 * social account ids taken from the same JSON.
 */
package credits;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Credits {
    @SerializedName("id")
    private Integer creditsId;
    @SerializedName("cast")
    private List<CastMember> cast;
    @SerializedName("crew")
    private List<CastMember> crew;

    public final List<CastMember> getCast() {
        return cast;
    }
    @Expose
    @SerializedName("instagram_id")
    private String instagramId;

    @Expose
    @SerializedName("twitter_id")
    private String twitterId;

    @Expose
    @SerializedName("facebook_id")
    private String facebookId;

    public final String getInstagramId() {
        return instagramId;
    }

    public final String getTwitterId() {
        return twitterId;
    }

    public final String getFacebookId() {
        return facebookId;
    }
}
