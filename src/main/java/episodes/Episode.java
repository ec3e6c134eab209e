/*
 * Gson fills these fields from the backend's JSON: keys named by @SerializedName, the rest by
 * field name, with absent keys leaving Java defaults. The row can also travel between Android
 * components as a Parcelable, where the Parcel constructor reads every field back in exactly the
 * order writeToParcel writes it. Rows nest: videos and streams hold further Episode rows, and the
 * parcel code writes and reads them with the rest. Many getters are aliases of one field (several
 * return link, for example), so callers using different names still read the same value.
 */
package episodes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One stream row of an episode: the server and link, how the link is played (embed, supported
 * hosts, HLS, DRM) and the request headers it needs.
 */
public final class Episode implements Parcelable {

    private String id;

    /**
     * Gson maps the JSON key "source_id" here; fields without an annotation, such as id and name,
     * are matched by their own names.
     */
    @SerializedName("source_id")
    private String sourceId;

    private String name;

    private String title;

    private String poster;

    private String rating;

    /**
     * A primitive int, so a missing key leaves 0 rather than null; hls and drm behave the same
     * way.
     */
    @SerializedName("episode_number")
    private int episodeNumber;

    /**
     * Boxed, so a missing key stays null, unlike episodeNumber; callers must check for null before
     * unboxing.
     */
    private Integer premium;

    private String server;

    @SerializedName("server_id")
    private String serverId;

    @SerializedName("server_name")
    private String serverName;

    @SerializedName("server_type")
    private String serverType;

    private String lang;

    private String quality;

    private String link;

    private String slug;

    private String header;

    @SerializedName("user_agent")
    private String userAgent;

    private String referer;

    /**
     * The JSON key "overview" fills this field, which getDescription returns.
     */
    @SerializedName("overview")
    private String description;

    @SerializedName("subtitle_url")
    private String subtitleUrl;

    @SerializedName("still_path")
    private String thumbnailUrl;

    private String provider;

    private String size;

    @SerializedName("player_option")
    private String playerOption;

    @SerializedName("player_extra")
    private String playerExtra;

    /**
     * These flags are boxed and stay null when the backend omits them; getResolvable is the only
     * getter shown that turns a null into 0.
     */
    private Integer embed;

    @SerializedName("supported_hosts")
    private Integer supportedHosts;

    private Integer external;

    @SerializedName("direct_download")
    private Integer directDownload;

    @SerializedName("source_type")
    private Integer sourceType;

    @SerializedName("stream_type")
    private String streamType;

    @SerializedName("playback_key")
    private String playbackKey;

    private int hls;

    private int drm;

    @SerializedName("drm_uuid")
    private String drmUuid;

    @SerializedName("drm_license_uri")
    private String drmLicenseUri;

    @SerializedName("intro_start")
    private Integer introStart;

    @SerializedName("intro_end")
    private Integer introEnd;

    /**
     * The JSON key "substitles", spelled exactly this way, fills entries; changing the string
     * breaks the mapping.
     */
    @SerializedName("substitles")
    private List<entries.JsonEntry> entries;

    /**
     * Nested stream rows, written to and read from the parcel along with the rest of this row.
     */
    private List<episodes.Episode> videos;

    private List<episodes.Episode> streams;

    /**
     * The no-argument constructor Gson can use, so absent keys keep the defaults of the field
     * declarations.
     */
    public Episode() {
    }

    /**
     * A Parcel is read by position, so this order must match writeToParcel exactly; adding,
     * removing or reordering a field in only one of the two shifts every later value into the
     * wrong field or fails a cast.
     */
    protected Episode(Parcel in) {
        // Episode's class loader lets readValue find Parcelable classes such as the nested Episode
        // rows.
        id = (String) in.readValue(Episode.class.getClassLoader());
        sourceId = (String) in.readValue(Episode.class.getClassLoader());
        name = (String) in.readValue(Episode.class.getClassLoader());
        title = (String) in.readValue(Episode.class.getClassLoader());
        poster = (String) in.readValue(Episode.class.getClassLoader());
        rating = (String) in.readValue(Episode.class.getClassLoader());
        // Safe to unbox because writeToParcel boxes the primitive, so the value read here is never
        // null; hls and drm rely on the same pairing.
        episodeNumber = (Integer) in.readValue(Episode.class.getClassLoader());
        premium = (Integer) in.readValue(Episode.class.getClassLoader());
        server = (String) in.readValue(Episode.class.getClassLoader());
        serverId = (String) in.readValue(Episode.class.getClassLoader());
        serverName = (String) in.readValue(Episode.class.getClassLoader());
        serverType = (String) in.readValue(Episode.class.getClassLoader());
        lang = (String) in.readValue(Episode.class.getClassLoader());
        quality = (String) in.readValue(Episode.class.getClassLoader());
        link = (String) in.readValue(Episode.class.getClassLoader());
        slug = (String) in.readValue(Episode.class.getClassLoader());
        header = (String) in.readValue(Episode.class.getClassLoader());
        userAgent = (String) in.readValue(Episode.class.getClassLoader());
        referer = (String) in.readValue(Episode.class.getClassLoader());
        description = (String) in.readValue(Episode.class.getClassLoader());
        subtitleUrl = (String) in.readValue(Episode.class.getClassLoader());
        thumbnailUrl = (String) in.readValue(Episode.class.getClassLoader());
        provider = (String) in.readValue(Episode.class.getClassLoader());
        size = (String) in.readValue(Episode.class.getClassLoader());
        playerOption = (String) in.readValue(Episode.class.getClassLoader());
        playerExtra = (String) in.readValue(Episode.class.getClassLoader());
        embed = (Integer) in.readValue(Episode.class.getClassLoader());
        supportedHosts = (Integer) in.readValue(Episode.class.getClassLoader());
        external = (Integer) in.readValue(Episode.class.getClassLoader());
        directDownload = (Integer) in.readValue(Episode.class.getClassLoader());
        sourceType = (Integer) in.readValue(Episode.class.getClassLoader());
        streamType = (String) in.readValue(Episode.class.getClassLoader());
        playbackKey = (String) in.readValue(Episode.class.getClassLoader());
        hls = (Integer) in.readValue(Episode.class.getClassLoader());
        drm = (Integer) in.readValue(Episode.class.getClassLoader());
        drmUuid = (String) in.readValue(Episode.class.getClassLoader());
        drmLicenseUri = (String) in.readValue(Episode.class.getClassLoader());
        introStart = (Integer) in.readValue(Episode.class.getClassLoader());
        introEnd = (Integer) in.readValue(Episode.class.getClassLoader());
        // An unchecked cast: readValue rebuilds the list and reads each element with the class
        // loader passed in.
        entries = (List<entries.JsonEntry>) in.readValue(Episode.class.getClassLoader());
        videos = (List<episodes.Episode>) in.readValue(Episode.class.getClassLoader());
        streams = (List<episodes.Episode>) in.readValue(Episode.class.getClassLoader());
    }

    /**
     * writeValue tags each value with its type, so null fields are written and come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(sourceId);
        dest.writeValue(name);
        dest.writeValue(title);
        dest.writeValue(poster);
        dest.writeValue(rating);
        // The primitive is boxed to Integer here, which is what the Parcel constructor casts back.
        dest.writeValue(episodeNumber);
        dest.writeValue(premium);
        dest.writeValue(server);
        dest.writeValue(serverId);
        dest.writeValue(serverName);
        dest.writeValue(serverType);
        dest.writeValue(lang);
        dest.writeValue(quality);
        dest.writeValue(link);
        dest.writeValue(slug);
        dest.writeValue(header);
        dest.writeValue(userAgent);
        dest.writeValue(referer);
        dest.writeValue(description);
        dest.writeValue(subtitleUrl);
        dest.writeValue(thumbnailUrl);
        dest.writeValue(provider);
        dest.writeValue(size);
        dest.writeValue(playerOption);
        dest.writeValue(playerExtra);
        dest.writeValue(embed);
        dest.writeValue(supportedHosts);
        dest.writeValue(external);
        dest.writeValue(directDownload);
        dest.writeValue(sourceType);
        dest.writeValue(streamType);
        dest.writeValue(playbackKey);
        dest.writeValue(hls);
        dest.writeValue(drm);
        dest.writeValue(drmUuid);
        dest.writeValue(drmLicenseUri);
        dest.writeValue(introStart);
        dest.writeValue(introEnd);
        // Each list element also goes through writeValue, so it must be a type Parcel can write;
        // Episode elements qualify as Parcelable.
        dest.writeValue(entries);
        dest.writeValue(videos);
        dest.writeValue(streams);
    }

    /**
     * 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static CREATOR field to rebuild an Episode from a Parcel.
     */
    public static final Creator<Episode> CREATOR = new Creator<Episode>() {
        @Override
        public Episode createFromParcel(Parcel in) {
            return new Episode(in);
        }

        @Override
        public Episode[] newArray(int size) {
            return new Episode[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns title, not name.
     */
    public String getEpisodeName() {
        return title;
    }

    public String getPoster() {
        return poster;
    }

    public String getRating() {
        return rating;
    }

    public int getEpisodeNumber() {
        return episodeNumber;
    }

    public Integer getPremium() {
        return premium;
    }

    public String getServer() {
        return server;
    }

    /**
     * Returns server, not quality.
     */
    public String getQualityLabel() {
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

    public String getLang() {
        return lang;
    }

    public String getLanguage() {
        return lang;
    }

    public String getQuality() {
        return quality;
    }

    public String getLink() {
        return link;
    }

    /**
     * getUrl, getSourceUrl and getPlaybackUrl all return link, like getLink.
     */
    public String getUrl() {
        return link;
    }

    public String getSourceUrl() {
        return link;
    }

    public String getPlaybackUrl() {
        return link;
    }

    public String getSlug() {
        return slug;
    }

    public String getHeader() {
        return header;
    }

    /**
     * Returns the same header as getHeader.
     */
    public String getPlayerHeader() {
        return header;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getReferer() {
        return referer;
    }

    public String getDescription() {
        return description;
    }

    public String getSubtitleUrl() {
        return subtitleUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getProvider() {
        return provider;
    }

    public String getSize() {
        return size;
    }

    public String getPlayerOption() {
        return playerOption;
    }

    public String getPlayerExtra() {
        return playerExtra;
    }

    public Integer getEmbed() {
        return embed;
    }

    /**
     * Same value as getEmbed, which may be null.
     */
    public Integer getEmbedFlag() {
        return embed;
    }

    public Integer getSupportedHosts() {
        return supportedHosts;
    }

    /**
     * Same value as getSupportedHosts, which may be null.
     */
    public Integer getSupported() {
        return supportedHosts;
    }

    /** 1: the link goes through the host extractor first; a row without the flag is 0. */
    public Integer getResolvable() {
        // A row without supported_hosts has null here and returns 0; a row with 1 returns 1.
        return supportedHosts != null ? supportedHosts : 0;
    }

    /**
     * Delegates to getResolvable, so a missing flag also gives 0 here and in getExtractFlag.
     */
    public Integer getNeedsResolve() {
        return getResolvable();
    }

    public Integer getExtractFlag() {
        return getResolvable();
    }

    /**
     * Unlike getResolvable, this returns the raw field, so a missing flag comes back as null and
     * unboxing it throws.
     */
    public Integer getResolveFlag() {
        return supportedHosts;
    }

    public Integer getExternal() {
        return external;
    }

    public Integer getDirectDownload() {
        return directDownload;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    /**
     * getPlayerType and getLinkType both return sourceType.
     */
    public Integer getPlayerType() {
        return sourceType;
    }

    public Integer getLinkType() {
        return sourceType;
    }

    public String getStreamType() {
        return streamType;
    }

    /**
     * Returns streamType, like getStreamType.
     */
    public String getPlaybackType() {
        return streamType;
    }

    public String getPlaybackKey() {
        return playbackKey;
    }

    /**
     * 0 when the JSON has no hls key.
     */
    public int getHls() {
        return hls;
    }

    public int getDrm() {
        return drm;
    }

    public String getDrmUuid() {
        return drmUuid;
    }

    public String getDrmLicenseUri() {
        return drmLicenseUri;
    }

    /**
     * Returns drmLicenseUri, like getDrmLicenseUri.
     */
    public String getDrmLicense() {
        return drmLicenseUri;
    }

    public Integer getIntroStart() {
        return introStart;
    }

    public Integer getIntroEnd() {
        return introEnd;
    }

    /**
     * Returns the stored list itself, or null when absent; changes a caller makes to it show up in
     * this row.
     */
    public List<entries.JsonEntry> getEntries() {
        return entries;
    }

    public List<episodes.Episode> getVideos() {
        return videos;
    }

    /**
     * A separate list from videos; both may be null.
     */
    public List<episodes.Episode> getStreams() {
        return streams;
    }
}
