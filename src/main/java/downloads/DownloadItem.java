/*
 * Holds one link row that Gson fills from JSON and that moves between Android components as a
 * Parcelable. The Parcel constructor reads the fields back in exactly the order writeToParcel
 * writes them, and children holds further rows that travel the same way. Most getters return a
 * field as it stands. Several getter names share one field (link, server, subtitle, userAgent,
 * children), and only getSourceType and getExternalType turn a missing flag into 0.
 */
package downloads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A video or download link row of a title: the server, language and link, and how it is played
 * (embed, supported hosts, HLS, DRM).
 */
public final class DownloadItem implements Parcelable {

    private String id;

    @SerializedName("media_id")
    private String mediaId;

    private String title;

    private String label;

    private String lang;

    private String server;

    private String source;

    private String link;

    private String subtitle;

    private String trailer;

    private String quality;

    /**
     * This is a boxed Integer, so a row without quality_index leaves it null rather than 0; the
     * other Integer fields behave the same way.
     */
    @SerializedName("quality_index")
    private Integer qualityIndex;

    @SerializedName("episode_number")
    private String episodeNumber;

    private Integer position;

    private String cookie;

    private String token;

    private String referer;

    private String header;

    @SerializedName("user_agent")
    private String userAgent;

    @SerializedName("stream_url")
    private String streamUrl;

    @SerializedName("source_url")
    private String sourceUrl;

    @SerializedName("source_key")
    private String sourceKey;

    @SerializedName("source_index")
    private Integer sourceIndex;

    @SerializedName("subtitle_name")
    private String subtitleName;

    private Integer type;

    @SerializedName("file_name")
    private String fileName;

    private Integer embed;

    private Integer external;

    @SerializedName("supported_hosts")
    private Integer supportedHosts;

    /**
     * Unlike the flags above, this is a primitive int: a missing hls key leaves it 0, and the
     * getter never returns null. drm works the same way.
     */
    private int hls;

    private int drm;

    @SerializedName("drm_uuid")
    private String drmUuid;

    @SerializedName("drm_license_uri")
    private String drmLicenseUri;

    /**
     * Nested rows of the same type, returned alike by getChildren, getItems and getEpisodes; null
     * when the JSON has no children key.
     */
    private List<downloads.DownloadItem> children;

    /**
     * Gson can build rows through this no-argument constructor. Absent keys then keep Java
     * defaults: null for objects and 0 for hls and drm.
     */
    public DownloadItem() {
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. A field added, removed or moved
     * in one method must change the same way in the other, or every later value lands in the wrong
     * field or fails its cast.
     */
    protected DownloadItem(Parcel in) {
        id = (String) in.readValue(DownloadItem.class.getClassLoader());
        mediaId = (String) in.readValue(DownloadItem.class.getClassLoader());
        title = (String) in.readValue(DownloadItem.class.getClassLoader());
        label = (String) in.readValue(DownloadItem.class.getClassLoader());
        lang = (String) in.readValue(DownloadItem.class.getClassLoader());
        server = (String) in.readValue(DownloadItem.class.getClassLoader());
        source = (String) in.readValue(DownloadItem.class.getClassLoader());
        link = (String) in.readValue(DownloadItem.class.getClassLoader());
        subtitle = (String) in.readValue(DownloadItem.class.getClassLoader());
        trailer = (String) in.readValue(DownloadItem.class.getClassLoader());
        quality = (String) in.readValue(DownloadItem.class.getClassLoader());
        qualityIndex = (Integer) in.readValue(DownloadItem.class.getClassLoader());
        episodeNumber = (String) in.readValue(DownloadItem.class.getClassLoader());
        position = (Integer) in.readValue(DownloadItem.class.getClassLoader());
        cookie = (String) in.readValue(DownloadItem.class.getClassLoader());
        token = (String) in.readValue(DownloadItem.class.getClassLoader());
        referer = (String) in.readValue(DownloadItem.class.getClassLoader());
        header = (String) in.readValue(DownloadItem.class.getClassLoader());
        userAgent = (String) in.readValue(DownloadItem.class.getClassLoader());
        streamUrl = (String) in.readValue(DownloadItem.class.getClassLoader());
        sourceUrl = (String) in.readValue(DownloadItem.class.getClassLoader());
        sourceKey = (String) in.readValue(DownloadItem.class.getClassLoader());
        sourceIndex = (Integer) in.readValue(DownloadItem.class.getClassLoader());
        subtitleName = (String) in.readValue(DownloadItem.class.getClassLoader());
        type = (Integer) in.readValue(DownloadItem.class.getClassLoader());
        fileName = (String) in.readValue(DownloadItem.class.getClassLoader());
        embed = (Integer) in.readValue(DownloadItem.class.getClassLoader());
        external = (Integer) in.readValue(DownloadItem.class.getClassLoader());
        supportedHosts = (Integer) in.readValue(DownloadItem.class.getClassLoader());
        // hls and drm were written as boxed ints, so the Integer read here is unboxed. Both are
        // always present, because writeToParcel writes their primitive values.
        hls = (Integer) in.readValue(DownloadItem.class.getClassLoader());
        drm = (Integer) in.readValue(DownloadItem.class.getClassLoader());
        drmUuid = (String) in.readValue(DownloadItem.class.getClassLoader());
        drmLicenseUri = (String) in.readValue(DownloadItem.class.getClassLoader());
        // The list comes back as the ArrayList that Parcel builds. Each nested row is written with
        // its class name and rebuilt through CREATOR with this class loader, so rows are restored
        // at every depth.
        children = (List<downloads.DownloadItem>) in.readValue(DownloadItem.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag before each value, so null fields survive the round trip
        // and readValue returns them as null.
        dest.writeValue(id);
        dest.writeValue(mediaId);
        dest.writeValue(title);
        dest.writeValue(label);
        dest.writeValue(lang);
        dest.writeValue(server);
        dest.writeValue(source);
        dest.writeValue(link);
        dest.writeValue(subtitle);
        dest.writeValue(trailer);
        dest.writeValue(quality);
        dest.writeValue(qualityIndex);
        dest.writeValue(episodeNumber);
        dest.writeValue(position);
        dest.writeValue(cookie);
        dest.writeValue(token);
        dest.writeValue(referer);
        dest.writeValue(header);
        dest.writeValue(userAgent);
        dest.writeValue(streamUrl);
        dest.writeValue(sourceUrl);
        dest.writeValue(sourceKey);
        dest.writeValue(sourceIndex);
        dest.writeValue(subtitleName);
        dest.writeValue(type);
        dest.writeValue(fileName);
        dest.writeValue(embed);
        dest.writeValue(external);
        dest.writeValue(supportedHosts);
        dest.writeValue(hls);
        dest.writeValue(drm);
        dest.writeValue(drmUuid);
        dest.writeValue(drmLicenseUri);
        dest.writeValue(children);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Parcelable requires this static CREATOR; readValue also uses it to rebuild each row of
     * children.
     */
    public static final Creator<DownloadItem> CREATOR = new Creator<DownloadItem>() {
        @Override
        public DownloadItem createFromParcel(Parcel in) {
            return new DownloadItem(in);
        }

        @Override
        public DownloadItem[] newArray(int size) {
            // Returns an array of nulls for Parcel to fill.
            return new DownloadItem[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getTitle() {
        return title;
    }

    public String getLabel() {
        return label;
    }

    public String getLang() {
        return lang;
    }

    public String getServer() {
        return server;
    }

    /**
     * Same field as getServer.
     */
    public String getServerName() {
        return server;
    }

    public String getSource() {
        return source;
    }

    public String getLink() {
        return link;
    }

    /**
     * getUrl, getPath and getVideoUrl all return link, the same value as getLink.
     */
    public String getUrl() {
        return link;
    }

    public String getPath() {
        return link;
    }

    public String getVideoUrl() {
        return link;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Same field as getSubtitle.
     */
    public String getSubtitleUrl() {
        return subtitle;
    }

    public String getTrailer() {
        return trailer;
    }

    public String getQuality() {
        return quality;
    }

    public Integer getQualityIndex() {
        return qualityIndex;
    }

    public String getEpisodeNumber() {
        return episodeNumber;
    }

    public Integer getPosition() {
        return position;
    }

    public String getCookie() {
        return cookie;
    }

    public String getToken() {
        return token;
    }

    public String getReferer() {
        return referer;
    }

    public String getHeader() {
        return header;
    }

    public String getUserAgent() {
        return userAgent;
    }

    /**
     * Lower-case variant of getUserAgent that returns the same field.
     */
    public String getUseragent() {
        return userAgent;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public String getSourceKey() {
        return sourceKey;
    }

    public Integer getSourceIndex() {
        return sourceIndex;
    }

    public String getSubtitleName() {
        return subtitleName;
    }

    public Integer getType() {
        return type;
    }

    /** 1: the link is an embed page (EmbedActivity); a row without the flag is 0. */
    public Integer getSourceType() {
        // A row with embed 1 gives 1. A row without the key (embed null) gives 0, while getEmbed
        // returns that null as it is.
        return embed == null ? 0 : embed;
    }

    /** 1: the link opens in an outside player; a row without the flag is 0. */
    public Integer getExternalType() {
        // A null external gives 0 here, while getExternal returns the raw null.
        return external == null ? 0 : external;
    }

    public String getFileName() {
        return fileName;
    }

    public Integer getEmbed() {
        return embed;
    }

    /** 1 when the link sits on a video host and is resolved first: the backend's "supported_hosts". */
    public Integer getNeedsResolve() {
        return supportedHosts;
    }

    public Integer getExternal() {
        return external;
    }

    /**
     * Same field as getNeedsResolve, returned raw: it is null when the JSON has no supported_hosts
     * key, unlike the 0 default of getSourceType.
     */
    public Integer getSupportedHosts() {
        return supportedHosts;
    }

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

    public List<downloads.DownloadItem> getChildren() {
        return children;
    }

    /**
     * getItems and getEpisodes return the same children list as getChildren, not a copy.
     */
    public List<downloads.DownloadItem> getItems() {
        return children;
    }

    public List<downloads.DownloadItem> getEpisodes() {
        return children;
    }
}
