/*
 * Holds the backend's list reply as Gson fills it: each JSON key maps to one field, by its
 * @SerializedName where one is given and by the field's own name otherwise. Any key the reply
 * lacks leaves its field null, so a caller reads the one list its endpoint fills through that
 * list's getter.
 */
package content;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The backend's list answer. Each endpoint fills one of the lists (seasons, episodes, comments,
 * plans, top ten, ...).
 */
public final class SourceList {

    /**
     * Filled from the "data" key; a reply without that key leaves this null, not an empty list.
     */
    @SerializedName("data")
    private List<media.MediaItem3> items;

    private List<episodes.Season> seasons;

    /**
     * The "episodes" key is read into Season objects, the same type that seasons holds.
     */
    private List<episodes.Season> episodes;

    /** The home's latest episodes, each read as a title row. */
    @SerializedName("latest_episodes")
    private List<media.MediaItem3> latestEpisodes;

    private List<comments.CommentItem> comments;

    private List<plans.PaymentInfo> plans;

    private List<media.MediaItem3> streaming;

    @SerializedName("list_items")
    private List<media.MediaItem3> listItems;

    /**
     * results and seriesItems hold MediaItem2 rows, while most of the other title lists hold
     * MediaItem3.
     */
    private List<models.MediaItem2> results;

    @SerializedName("media_list")
    private List<media.MediaItem3> mediaList;

    @SerializedName("top10")
    private List<media.MediaItem3> topTen;

    @SerializedName("popular_casters")
    private List<credits.CastMember> casters;

    private List<downloads.DownloadItem> sources;

    private List<media.MediaItem3> sections;

    @SerializedName("animes")
    private List<anime.AnimeItem> animeItems;

    private List<media.MediaItem3> entries;

    @SerializedName("series")
    private List<models.MediaItem2> seriesItems;

    /**
     * Gson builds through this constructor, so every list starts null until its key is read.
     */
    public SourceList() {
    }

    /** A list of the given seasons only (the series screen's play button lists one episode's servers). */
    public SourceList(List<episodes.Season> seasons) {
        // Stores the given list reference itself, and every other list stays null.
        this.seasons = seasons;
    }

    /**
     * Each getter returns the stored list itself, or null when the reply lacked its key.
     */
    public List<media.MediaItem3> getItems() {
        return items;
    }

    public List<episodes.Season> getSeasons() {
        return seasons;
    }

    public List<episodes.Season> getEpisodes() {
        return episodes;
    }

    public List<media.MediaItem3> getLatestEpisodes() {
        return latestEpisodes;
    }

    public List<comments.CommentItem> getComments() {
        return comments;
    }

    public List<plans.PaymentInfo> getPlans() {
        return plans;
    }

    public List<media.MediaItem3> getStreaming() {
        return streaming;
    }

    public List<media.MediaItem3> getListItems() {
        return listItems;
    }

    public List<models.MediaItem2> getResults() {
        return results;
    }

    public List<media.MediaItem3> getMediaList() {
        return mediaList;
    }

    public List<media.MediaItem3> getTopTen() {
        return topTen;
    }

    public List<credits.CastMember> getCasters() {
        return casters;
    }

    public List<downloads.DownloadItem> getSources() {
        return sources;
    }

    public List<media.MediaItem3> getSections() {
        return sections;
    }

    public List<anime.AnimeItem> getAnimeItems() {
        return animeItems;
    }

    public List<media.MediaItem3> getEntries() {
        return entries;
    }

    /**
     * Filled from the "series" key, not from "seriesItems".
     */
    public List<models.MediaItem2> getSeriesItems() {
        return seriesItems;
    }
}
