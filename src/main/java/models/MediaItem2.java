/*
 * Carries one episode or stream row between Gson, which fills the private fields from the JSON
 * keys named by the annotations or else by the field names, and Android parcels, which copy every
 * field in one fixed order. Many getters are alternate names over the same field, so several read
 * paths see one value. Equality compares every field, while hashing uses only the id, title and
 * name.
 */
package models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * An episode or stream item of a serie or anime: title, images, premium flag, the link and how to
 * play it (server, embed, supported hosts, header, user agent). Download screens fill the public
 * fields of one before it is stored.
 */
public final class MediaItem2 implements Parcelable {

    private String id;

    private String title;

    private String name;

    public String label;

    private String subtitle;

    /**
     * Gson fills this from the JSON key "overview"; getDescription, getOverview and loadOverview
     * all read it.
     */
    @SerializedName("overview")
    private String description;

    /**
     * Filled from "still_path"; getImageUrl and getStillPath read it and setImagePath replaces it.
     */
    @SerializedName("still_path")
    private String imageUrl;

    private String poster;

    /**
     * Filled from "poster_path", separate from the poster field, which has its own key and setter.
     */
    @SerializedName("poster_path")
    private String posterPath;

    private String backdrop;

    private String genre;

    private String link;

    private String server;

    @SerializedName("server_id")
    private String serverId;

    @SerializedName("server_name")
    private String serverName;

    @SerializedName("server_type")
    private String serverType;

    private String embed;

    /**
     * Kept as an Integer, so a missing "supported_hosts" key leaves it null rather than 0.
     */
    @SerializedName("supported_hosts")
    private Integer supportedHosts;

    private String header;

    @SerializedName("user_agent")
    private String userAgent;

    @SerializedName("source_url")
    private String sourceUrl;

    @SerializedName("stream_key")
    private String streamKey;

    private String slug;

    public String type;

    private String language;

    /**
     * premium, downloadable, priority, progress and duration are boxed Integers, so each stays
     * null when absent from the JSON or written as null into a parcel.
     */
    private Integer premium;

    private Integer downloadable;

    private Integer priority;

    private Integer progress;

    private Integer duration;

    /**
     * Filled from "season_number" as a string; it is distinct from the public seasonNumber field,
     * which Gson maps by its own name.
     */
    @SerializedName("season_number")
    private String season;

    /** An episode row's season id. */
    @SerializedName("season_id")
    private int seasonIndex;

    /**
     * Public and filled from "episode_number", so both the JSON and callers outside the class can
     * set it.
     */
    @SerializedName("episode_number")
    public String episodeNumber;

    /** An episode row's episode id. */
    @SerializedName("episode_id")
    private int episodeIndex;

    /**
     * A primitive float, so a missing "vote_average" key leaves 0; getRating and getVoteAverage
     * read it and setVoteAverage writes it.
     */
    @SerializedName("vote_average")
    private float rating;

    /**
     * Gson fills the server groups from the JSON key "seasons", not from a key named after the
     * field.
     */
    @SerializedName("seasons")
    private List<servers.ServerGroup> serverGroups;

    private List<episodes.Episode> videos;

    private List<episodes.Episode> streams;

    /**
     * Filled from "ads_streams"; videos, streams and this list each hold Episode rows and are
     * written into parcels as lists.
     */
    @SerializedName("ads_streams")
    private List<episodes.Episode> adsStreams;

    /**
     * The public fields from here down to seasonNumber carry no annotation, so Gson maps each by
     * its own field name.
     */
    public String mediaId;

    public String mediaType;

    public String accountId;

    public String cover;

    public String episodeName;

    public String extraInfo;

    public String playSourceId;

    public String showName;

    public String sourceId;

    public Integer position;

    public String seasonNumber;

    /**
     * Filled from "parent_id" and also writable through setParentId.
     */
    @SerializedName("parent_id")
    private String parentId;

    /**
     * Gson and callers that fill fields one by one use this empty constructor; every field starts
     * null, or 0 for the primitives.
     */
    public MediaItem2() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; parcel values carry no names,
     * so adding, removing or reordering a field on one side only shifts every later value into the
     * wrong field.
     */
    protected MediaItem2(Parcel in) {
        // Each read passes this class's loader so nested values, such as list elements, can be
        // resolved when the parcel is rebuilt.
        id = (String) in.readValue(MediaItem2.class.getClassLoader());
        title = (String) in.readValue(MediaItem2.class.getClassLoader());
        name = (String) in.readValue(MediaItem2.class.getClassLoader());
        label = (String) in.readValue(MediaItem2.class.getClassLoader());
        subtitle = (String) in.readValue(MediaItem2.class.getClassLoader());
        description = (String) in.readValue(MediaItem2.class.getClassLoader());
        imageUrl = (String) in.readValue(MediaItem2.class.getClassLoader());
        poster = (String) in.readValue(MediaItem2.class.getClassLoader());
        posterPath = (String) in.readValue(MediaItem2.class.getClassLoader());
        backdrop = (String) in.readValue(MediaItem2.class.getClassLoader());
        genre = (String) in.readValue(MediaItem2.class.getClassLoader());
        link = (String) in.readValue(MediaItem2.class.getClassLoader());
        server = (String) in.readValue(MediaItem2.class.getClassLoader());
        serverId = (String) in.readValue(MediaItem2.class.getClassLoader());
        serverName = (String) in.readValue(MediaItem2.class.getClassLoader());
        serverType = (String) in.readValue(MediaItem2.class.getClassLoader());
        embed = (String) in.readValue(MediaItem2.class.getClassLoader());
        supportedHosts = (Integer) in.readValue(MediaItem2.class.getClassLoader());
        header = (String) in.readValue(MediaItem2.class.getClassLoader());
        userAgent = (String) in.readValue(MediaItem2.class.getClassLoader());
        sourceUrl = (String) in.readValue(MediaItem2.class.getClassLoader());
        streamKey = (String) in.readValue(MediaItem2.class.getClassLoader());
        slug = (String) in.readValue(MediaItem2.class.getClassLoader());
        type = (String) in.readValue(MediaItem2.class.getClassLoader());
        language = (String) in.readValue(MediaItem2.class.getClassLoader());
        premium = (Integer) in.readValue(MediaItem2.class.getClassLoader());
        downloadable = (Integer) in.readValue(MediaItem2.class.getClassLoader());
        priority = (Integer) in.readValue(MediaItem2.class.getClassLoader());
        progress = (Integer) in.readValue(MediaItem2.class.getClassLoader());
        duration = (Integer) in.readValue(MediaItem2.class.getClassLoader());
        season = (String) in.readValue(MediaItem2.class.getClassLoader());
        // readValue yields a boxed Integer here that is unboxed into the int field; since
        // writeToParcel writes the int boxed, the value is not null when the parcel came from that
        // method.
        seasonIndex = (Integer) in.readValue(MediaItem2.class.getClassLoader());
        episodeNumber = (String) in.readValue(MediaItem2.class.getClassLoader());
        episodeIndex = (Integer) in.readValue(MediaItem2.class.getClassLoader());
        // The float was written boxed as a Float, so the same cast and unboxing apply.
        rating = (Float) in.readValue(MediaItem2.class.getClassLoader());
        // The lists come back as the list type Parcel builds, with each element read by readValue
        // using this loader.
        serverGroups = (List<servers.ServerGroup>) in.readValue(MediaItem2.class.getClassLoader());
        videos = (List<episodes.Episode>) in.readValue(MediaItem2.class.getClassLoader());
        streams = (List<episodes.Episode>) in.readValue(MediaItem2.class.getClassLoader());
        adsStreams = (List<episodes.Episode>) in.readValue(MediaItem2.class.getClassLoader());
        mediaId = (String) in.readValue(MediaItem2.class.getClassLoader());
        mediaType = (String) in.readValue(MediaItem2.class.getClassLoader());
        accountId = (String) in.readValue(MediaItem2.class.getClassLoader());
        cover = (String) in.readValue(MediaItem2.class.getClassLoader());
        episodeName = (String) in.readValue(MediaItem2.class.getClassLoader());
        extraInfo = (String) in.readValue(MediaItem2.class.getClassLoader());
        playSourceId = (String) in.readValue(MediaItem2.class.getClassLoader());
        showName = (String) in.readValue(MediaItem2.class.getClassLoader());
        sourceId = (String) in.readValue(MediaItem2.class.getClassLoader());
        position = (Integer) in.readValue(MediaItem2.class.getClassLoader());
        seasonNumber = (String) in.readValue(MediaItem2.class.getClassLoader());
        parentId = (String) in.readValue(MediaItem2.class.getClassLoader());
    }

    /**
     * Writes all fields with writeValue, which tags each value with its type so nulls survive the
     * round trip; the order here is the contract the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(title);
        dest.writeValue(name);
        dest.writeValue(label);
        dest.writeValue(subtitle);
        dest.writeValue(description);
        dest.writeValue(imageUrl);
        dest.writeValue(poster);
        dest.writeValue(posterPath);
        dest.writeValue(backdrop);
        dest.writeValue(genre);
        dest.writeValue(link);
        dest.writeValue(server);
        dest.writeValue(serverId);
        dest.writeValue(serverName);
        dest.writeValue(serverType);
        dest.writeValue(embed);
        dest.writeValue(supportedHosts);
        dest.writeValue(header);
        dest.writeValue(userAgent);
        dest.writeValue(sourceUrl);
        dest.writeValue(streamKey);
        dest.writeValue(slug);
        dest.writeValue(type);
        dest.writeValue(language);
        dest.writeValue(premium);
        dest.writeValue(downloadable);
        dest.writeValue(priority);
        dest.writeValue(progress);
        dest.writeValue(duration);
        dest.writeValue(season);
        // The int is boxed to an Integer by writeValue, matching the Integer cast on the read
        // side.
        dest.writeValue(seasonIndex);
        dest.writeValue(episodeNumber);
        dest.writeValue(episodeIndex);
        dest.writeValue(rating);
        // A List is written element by element, so every ServerGroup and Episode must be a type
        // writeValue accepts, such as a Parcelable, or the write throws.
        dest.writeValue(serverGroups);
        dest.writeValue(videos);
        dest.writeValue(streams);
        dest.writeValue(adsStreams);
        dest.writeValue(mediaId);
        dest.writeValue(mediaType);
        dest.writeValue(accountId);
        dest.writeValue(cover);
        dest.writeValue(episodeName);
        dest.writeValue(extraInfo);
        dest.writeValue(playSourceId);
        dest.writeValue(showName);
        dest.writeValue(sourceId);
        dest.writeValue(position);
        dest.writeValue(seasonNumber);
        dest.writeValue(parentId);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by its exact name when rebuilding the item from a parcel, so it
     * must stay public, static and named CREATOR.
     */
    public static final Creator<MediaItem2> CREATOR = new Creator<MediaItem2>() {
        @Override
        public MediaItem2 createFromParcel(Parcel in) {
            return new MediaItem2(in);
        }

        @Override
        public MediaItem2[] newArray(int size) {
            // Returns an array of nulls of the requested size for Parcel to fill.
            return new MediaItem2[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * title takes part in both equals and hashCode, so changing it on an item held in a hash set
     * leaves it under its old hash.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Same field as getDescription, under the name the JSON key uses.
     */
    public String getOverview() {
        return description;
    }

    public String loadOverview() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Reads the same field as getImageUrl, under the JSON key's name.
     */
    public String getStillPath() {
        return imageUrl;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getBackdrop() {
        return backdrop;
    }

    public void setBackdrop(String backdrop) {
        this.backdrop = backdrop;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getLink() {
        return link;
    }

    public String getServer() {
        return server;
    }

    public String getServerId() {
        return serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public String getServerType() {
        return serverType;
    }

    public String getEmbed() {
        return embed;
    }

    public Integer getSupportedHosts() {
        return supportedHosts;
    }

    public String getHeader() {
        return header;
    }

    /**
     * Same header value as getHeader.
     */
    public String getHeaders() {
        return header;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public String getStreamKey() {
        return streamKey;
    }

    public String getSlug() {
        return slug;
    }

    public String getType() {
        return type;
    }

    /** The embed flag under the name the series rows read it by. */
    public String getKind() {
        return embed;
    }

    public String getLanguage() {
        return language;
    }

    /** The host flag under the name the series rows read it by. */
    public Integer getMode() {
        return supportedHosts;
    }

    public Integer getPremium() {
        return premium;
    }

    public Integer getDownloadable() {
        return downloadable;
    }

    public Integer getPriority() {
        return priority;
    }

    public Integer getProgress() {
        return progress;
    }

    public Integer getDuration() {
        return duration;
    }

    public String getSeason() {
        return season;
    }

    /**
     * Returns 0 when the JSON row had no "season_id", since the field is a primitive.
     */
    public int getSeasonIndex() {
        return seasonIndex;
    }

    public String getEpisodeNumber() {
        return episodeNumber;
    }

    /**
     * Returns 0 when the JSON row had no "episode_id".
     */
    public int getEpisodeIndex() {
        return episodeIndex;
    }

    public int getEpisodeCount() {
        return episodeIndex;
    }

    public int getEpisodeTotal() {
        return seasonIndex;
    }

    public float getRating() {
        return rating;
    }

    public float getVoteAverage() {
        return rating;
    }

    /**
     * Null unless the JSON carried "seasons"; the list is returned as held, not copied.
     */
    public List<servers.ServerGroup> getServerGroups() {
        return serverGroups;
    }

    public List<episodes.Episode> getVideos() {
        return videos;
    }

    public List<episodes.Episode> getStreams() {
        return streams;
    }

    public List<episodes.Episode> getAdsStreams() {
        return adsStreams;
    }

    public String getParentId() {
        return parentId;
    }

    /**
     * parentId takes part in equals but not hashCode, so changing it keeps the hash.
     */
    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    /** Two items are equal when every field is equal; adapters compare contents with it. */
    @Override
    public boolean equals(Object o) {
        // The same reference is equal at once, skipping the field-by-field comparison.
        if (this == o) {
            return true;
        }
        // The exact class check keeps equality symmetric; the class is final, so no subclass can
        // reach this comparison.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MediaItem2 other = (MediaItem2) o;
        // Objects.equals treats two nulls as equal, so items parsed from rows with the same
        // missing keys still match; the int fields compare with ==, and rating uses Float.compare,
        // which unlike == counts NaN equal to NaN.
        return Objects.equals(id, other.id)
                && Objects.equals(title, other.title)
                && Objects.equals(name, other.name)
                && Objects.equals(label, other.label)
                && Objects.equals(subtitle, other.subtitle)
                && Objects.equals(description, other.description)
                && Objects.equals(imageUrl, other.imageUrl)
                && Objects.equals(poster, other.poster)
                && Objects.equals(posterPath, other.posterPath)
                && Objects.equals(backdrop, other.backdrop)
                && Objects.equals(genre, other.genre)
                && Objects.equals(link, other.link)
                && Objects.equals(server, other.server)
                && Objects.equals(serverId, other.serverId)
                && Objects.equals(serverName, other.serverName)
                && Objects.equals(serverType, other.serverType)
                && Objects.equals(embed, other.embed)
                && Objects.equals(supportedHosts, other.supportedHosts)
                && Objects.equals(header, other.header)
                && Objects.equals(userAgent, other.userAgent)
                && Objects.equals(sourceUrl, other.sourceUrl)
                && Objects.equals(streamKey, other.streamKey)
                && Objects.equals(slug, other.slug)
                && Objects.equals(type, other.type)
                && Objects.equals(language, other.language)
                && Objects.equals(premium, other.premium)
                && Objects.equals(downloadable, other.downloadable)
                && Objects.equals(priority, other.priority)
                && Objects.equals(progress, other.progress)
                && Objects.equals(duration, other.duration)
                && Objects.equals(season, other.season)
                && seasonIndex == other.seasonIndex
                && Objects.equals(episodeNumber, other.episodeNumber)
                && episodeIndex == other.episodeIndex
                && Float.compare(rating, other.rating) == 0
                && Objects.equals(serverGroups, other.serverGroups)
                && Objects.equals(videos, other.videos)
                && Objects.equals(streams, other.streams)
                && Objects.equals(adsStreams, other.adsStreams)
                && Objects.equals(mediaId, other.mediaId)
                && Objects.equals(mediaType, other.mediaType)
                && Objects.equals(accountId, other.accountId)
                && Objects.equals(cover, other.cover)
                && Objects.equals(episodeName, other.episodeName)
                && Objects.equals(extraInfo, other.extraInfo)
                && Objects.equals(playSourceId, other.playSourceId)
                && Objects.equals(showName, other.showName)
                && Objects.equals(sourceId, other.sourceId)
                && Objects.equals(position, other.position)
                && Objects.equals(seasonNumber, other.seasonNumber)
                && Objects.equals(parentId, other.parentId);
    }

    @Override
    public int hashCode() {
        // Hashes only id, title and name; equal items agree on these, so the hash stays consistent
        // with equals, and any field added here must also be compared in equals.
        return Objects.hash(id, title, name);
    }

    /**
     * Fills only these six fields, leaving the rest null or 0; mediaId is a public field set here
     * alongside the private ones.
     */
    public MediaItem2(String id, String mediaId, String imageUrl, String title, String backdrop, String link) {
        this.id = id;
        this.mediaId = mediaId;
        this.imageUrl = imageUrl;
        this.title = title;
        this.backdrop = backdrop;
        this.link = link;
    }

    /**
     * Writes the field read by both getRating and getVoteAverage.
     */
    public void setVoteAverage(float rating) {
        this.rating = rating;
    }

    /**
     * Writes the field read by both getImageUrl and getStillPath.
     */
    public void setImagePath(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
