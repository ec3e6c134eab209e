/*
 * Gson model for a link and its click-through URL; each field is filled from the JSON key in its
 * annotation, and the id is parsed but has no getter or setter.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class ClickThroughLink {
    @SerializedName("id")
    private int id;

    @SerializedName("link")
    private String link;

    @SerializedName("clickThroughUrl")
    private String clickThroughUrl;

    public final String getClickThroughUrl() {
        return this.clickThroughUrl;
    }

    public final String getLink() {
        return this.link;
    }

    public final void setClickThroughUrl(String str) {
        this.clickThroughUrl = str;
    }

    public final void setLink(String str) {
        this.link = str;
    }
}
