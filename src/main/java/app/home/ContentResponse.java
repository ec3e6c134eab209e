/*
 * Gson fills these lists from the home screen's JSON, and the getters hand them back exactly as
 * parsed. Gson leaves a list null when its key is absent, so callers must allow for null rows.
 */
package app.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The home screen rows.
 */
public final class ContentResponse {

    private List<media.MediaItem3> featured;

    /**
     * The latest episodes are parsed as ItemModel rows, while every other row holds MediaItem3
     * titles.
     */
    @SerializedName("latest_episodes")
    private List<items.ItemModel> latestEpisodes;

    /**
     * The JSON key "popular" fills the field named movies.
     */
    @SerializedName("popular")
    private List<media.MediaItem3> movies;

    /**
     * The key "thisweek" fills mediaList, "choosed" fills contentItems and "recents" fills
     * posters, so the field names do not match the keys.
     */
    @SerializedName("thisweek")
    private List<media.MediaItem3> mediaList;

    private List<media.MediaItem3> animes;

    @SerializedName("choosed")
    private List<media.MediaItem3> contentItems;

    private List<media.MediaItem3> pinned;

    @SerializedName("recents")
    private List<media.MediaItem3> posters;

    private List<media.MediaItem3> related;

    public List<media.MediaItem3> getFeatured() {
        return featured;
    }

    public List<items.ItemModel> getLatestEpisodes() {
        return latestEpisodes;
    }

    public List<media.MediaItem3> getMovies() {
        return movies;
    }

    public List<media.MediaItem3> getMediaList() {
        return mediaList;
    }

    public List<media.MediaItem3> getAnimes() {
        return animes;
    }

    public List<media.MediaItem3> getContentItems() {
        return contentItems;
    }

    public List<media.MediaItem3> getPinned() {
        return pinned;
    }

    public List<media.MediaItem3> getPosters() {
        return posters;
    }

    public List<media.MediaItem3> getRelated() {
        return related;
    }
}
