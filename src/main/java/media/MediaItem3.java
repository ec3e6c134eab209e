/*
 * Holds one title as Gson reads it from the backend: strings, nullable Integer flags, two
 * primitive numbers and nested lists. The same fields are written to a Parcel in a fixed order and
 * read back in that order, so the item can travel between screens as an extra. Many getters are
 * aliases that return one field under several names, and some flags read 0 when the JSON left them
 * out. equals compares every field, while hashCode uses only the three ids.
 */
package media;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * A title (movie, serie, anime or live channel) as the backend sends it in lists and details. It
 * travels to the details and player screens as the Parcelable "movie" extra.
 */
public final class MediaItem3 implements Parcelable {

    /**
     * One of the three fields hashCode uses, with tmdbId and imdbId.
     */
    private String id;

    @SerializedName("tmdb_id")
    private String tmdbId;

    @SerializedName("imdb_id")
    private String imdbId;

    @SerializedName("api_id")
    private String apiId;

    @SerializedName("external_id")
    private String externalId;

    /**
     * title and name are separate JSON fields; getTitle and getDisplayName read title, getName
     * reads name.
     */
    private String title;

    private String name;

    /**
     * Read from the JSON key original_name.
     */
    @SerializedName("original_name")
    private String originalTitle;

    private String subtitle;

    /**
     * Returned by getOverview, getDescription and getDetails alike.
     */
    private String overview;

    /**
     * Returned by four getters: getPosterPath, getPoster, getPosterUrl and getImage.
     */
    @SerializedName("poster_path")
    private String posterPath;

    /**
     * Returned by getBackdropPath, getBackdrop and getBackdropUrl.
     */
    @SerializedName("backdrop_path")
    private String backdropPath;

    /**
     * Returned by getPreviewPath, getPreviewUrl and getPreviewVideo.
     */
    @SerializedName("preview_path")
    private String previewPath;

    /**
     * Returned by getTrailerUrl and getTrailer.
     */
    @SerializedName("trailer_url")
    private String trailerUrl;

    private String link;

    private String referer;

    private String slug;

    /** The title an episode row belongs to (the home's latest episodes). */
    @SerializedName("media_id")
    private String mediaId;

    private String type;

    /**
     * Integer, so a missing media_type stays null rather than 0.
     */
    @SerializedName("media_type")
    private Integer mediaType;

    /**
     * Nullable. getPremium turns null into 0, while getVip returns it as stored.
     */
    private Integer premium;

    private Integer status;

    @SerializedName("is_anime")
    private Integer isAnime;

    private Integer downloadable;

    @SerializedName("require_ad")
    private Integer requireAd;

    @SerializedName("stream_enabled")
    private Integer streamEnabled;

    /**
     * The JSON names differ from the field names: favorite, featured and newEpisodes fill
     * favoriteFlag, highlight and newFlag.
     */
    @SerializedName("favorite")
    private Integer favoriteFlag;

    @SerializedName("featured")
    private Integer highlight;

    @SerializedName("newEpisodes")
    private Integer newFlag;

    @SerializedName("new_release")
    private Integer newRelease;

    /**
     * badge and badgeType read 0 through their getters when missing.
     */
    private Integer badge;

    @SerializedName("badge_type")
    private Integer badgeType;

    @SerializedName("badge_text")
    private String badgeText;

    private String label;

    /**
     * Unlike the badge flags, its getter returns null when the key is missing.
     */
    @SerializedName("label_flag")
    private Integer labelFlag;

    /**
     * Filled from the JSON key sublabel.
     */
    @SerializedName("sublabel")
    private String labelText;

    private String quality;

    @SerializedName("quality_label")
    private String qualityLabel;

    private Integer language;

    private String country;

    @SerializedName("release_date")
    private String releaseDate;

    @SerializedName("first_air_date")
    private String firstAirDate;

    private String year;

    /**
     * A primitive, so a missing JSON value leaves 0 and the parcel always carries a boxed Integer
     * for it.
     */
    private int runtime;

    @SerializedName("duration_seconds")
    private Integer durationSeconds;

    @SerializedName("start_seconds")
    private Integer startSeconds;

    /**
     * A primitive float, 0 when the JSON leaves it out. getVoteAverage and getRating both return
     * it.
     */
    @SerializedName("vote_average")
    private float voteAverage;

    private String views;

    /**
     * A single genre name from genre_name, separate from the genres list below.
     */
    @SerializedName("genre_name")
    private String genre;

    @SerializedName("file_name")
    private String fileName;

    @SerializedName("server_type")
    private String serverType;

    @SerializedName("stream_type")
    private String streamType;

    @SerializedName("stream_name")
    private String streamName;

    @SerializedName("stream_option")
    private String streamOption;

    private String extra;

    /**
     * Returned by four getters: getSeasons, getServerGroups, getSeasonGroups and getGroups.
     */
    private List<servers.ServerGroup> seasons;

    /**
     * Returned by getVideos and getStreams.
     */
    private List<downloads.DownloadItem> videos;

    /**
     * Returned by getDownloads, getDownloadItems and getAdsStreams.
     */
    private List<downloads.DownloadItem> downloads;

    private List<subtitles.Subtitle> genres;

    /**
     * The key must stay exactly "substitles" for Gson to fill this list from the backend's JSON.
     */
    @SerializedName("substitles")
    private List<subtitles.Subtitle> subtitles;

    private List<categories.Category> categories;

    /**
     * Filled from the JSON key casterslist.
     */
    @SerializedName("casterslist")
    private List<credits.CastMember> cast;

    private List<entries.JsonEntry> entries;

    private List<app.data.episode.EpisodeInfo> episodes;

    private String player;

    private String thumb;

    private String icon;

    /**
     * Used by Gson and by callers. Every reference field starts null, and runtime and voteAverage
     * start at 0.
     */
    public MediaItem3() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Each value carries its own
     * type tag, so a field added, removed or moved in only one of the two methods shifts every
     * later value. The class loader lets nested objects in the lists be rebuilt.
     */
    protected MediaItem3(Parcel in) {
        id = (String) in.readValue(MediaItem3.class.getClassLoader());
        tmdbId = (String) in.readValue(MediaItem3.class.getClassLoader());
        imdbId = (String) in.readValue(MediaItem3.class.getClassLoader());
        apiId = (String) in.readValue(MediaItem3.class.getClassLoader());
        externalId = (String) in.readValue(MediaItem3.class.getClassLoader());
        title = (String) in.readValue(MediaItem3.class.getClassLoader());
        name = (String) in.readValue(MediaItem3.class.getClassLoader());
        originalTitle = (String) in.readValue(MediaItem3.class.getClassLoader());
        subtitle = (String) in.readValue(MediaItem3.class.getClassLoader());
        overview = (String) in.readValue(MediaItem3.class.getClassLoader());
        posterPath = (String) in.readValue(MediaItem3.class.getClassLoader());
        backdropPath = (String) in.readValue(MediaItem3.class.getClassLoader());
        previewPath = (String) in.readValue(MediaItem3.class.getClassLoader());
        trailerUrl = (String) in.readValue(MediaItem3.class.getClassLoader());
        link = (String) in.readValue(MediaItem3.class.getClassLoader());
        referer = (String) in.readValue(MediaItem3.class.getClassLoader());
        slug = (String) in.readValue(MediaItem3.class.getClassLoader());
        mediaId = (String) in.readValue(MediaItem3.class.getClassLoader());
        type = (String) in.readValue(MediaItem3.class.getClassLoader());
        mediaType = (Integer) in.readValue(MediaItem3.class.getClassLoader());
        premium = (Integer) in.readValue(MediaItem3.class.getClassLoader());
        status = (Integer) in.readValue(MediaItem3.class.getClassLoader());
        isAnime = (Integer) in.readValue(MediaItem3.class.getClassLoader());
        downloadable = (Integer) in.readValue(MediaItem3.class.getClassLoader());
        requireAd = (Integer) in.readValue(MediaItem3.class.getClassLoader());
        streamEnabled = (Integer) in.readValue(MediaItem3.class.getClassLoader());
        favoriteFlag = (Integer) in.readValue(MediaItem3.class.getClassLoader());
        highlight = (Integer) in.readValue(MediaItem3.class.getClassLoader());
        newFlag = (Integer) in.readValue(MediaItem3.class.getClassLoader());
        newRelease = (Integer) in.readValue(MediaItem3.class.getClassLoader());
        badge = (Integer) in.readValue(MediaItem3.class.getClassLoader());
        badgeType = (Integer) in.readValue(MediaItem3.class.getClassLoader());
        badgeText = (String) in.readValue(MediaItem3.class.getClassLoader());
        label = (String) in.readValue(MediaItem3.class.getClassLoader());
        labelFlag = (Integer) in.readValue(MediaItem3.class.getClassLoader());
        labelText = (String) in.readValue(MediaItem3.class.getClassLoader());
        quality = (String) in.readValue(MediaItem3.class.getClassLoader());
        qualityLabel = (String) in.readValue(MediaItem3.class.getClassLoader());
        language = (Integer) in.readValue(MediaItem3.class.getClassLoader());
        country = (String) in.readValue(MediaItem3.class.getClassLoader());
        releaseDate = (String) in.readValue(MediaItem3.class.getClassLoader());
        firstAirDate = (String) in.readValue(MediaItem3.class.getClassLoader());
        year = (String) in.readValue(MediaItem3.class.getClassLoader());
        // Unboxing is sound here because writeToParcel always boxes the primitive runtime, so this
        // value is never null.
        runtime = (Integer) in.readValue(MediaItem3.class.getClassLoader());
        durationSeconds = (Integer) in.readValue(MediaItem3.class.getClassLoader());
        startSeconds = (Integer) in.readValue(MediaItem3.class.getClassLoader());
        // Likewise, the primitive voteAverage was written as a non-null Float.
        voteAverage = (Float) in.readValue(MediaItem3.class.getClassLoader());
        views = (String) in.readValue(MediaItem3.class.getClassLoader());
        genre = (String) in.readValue(MediaItem3.class.getClassLoader());
        fileName = (String) in.readValue(MediaItem3.class.getClassLoader());
        serverType = (String) in.readValue(MediaItem3.class.getClassLoader());
        streamType = (String) in.readValue(MediaItem3.class.getClassLoader());
        streamName = (String) in.readValue(MediaItem3.class.getClassLoader());
        streamOption = (String) in.readValue(MediaItem3.class.getClassLoader());
        extra = (String) in.readValue(MediaItem3.class.getClassLoader());
        // Parcel rebuilds each list from its elements as written. The cast is unchecked, so the
        // element types come from what the writer stored.
        seasons = (List<servers.ServerGroup>) in.readValue(MediaItem3.class.getClassLoader());
        videos = (List<downloads.DownloadItem>) in.readValue(MediaItem3.class.getClassLoader());
        downloads = (List<downloads.DownloadItem>) in.readValue(MediaItem3.class.getClassLoader());
        genres = (List<subtitles.Subtitle>) in.readValue(MediaItem3.class.getClassLoader());
        subtitles = (List<subtitles.Subtitle>) in.readValue(MediaItem3.class.getClassLoader());
        categories = (List<categories.Category>) in.readValue(MediaItem3.class.getClassLoader());
        cast = (List<credits.CastMember>) in.readValue(MediaItem3.class.getClassLoader());
        entries = (List<entries.JsonEntry>) in.readValue(MediaItem3.class.getClassLoader());
        episodes = (List<app.data.episode.EpisodeInfo>) in.readValue(MediaItem3.class.getClassLoader());
        player = (String) in.readValue(MediaItem3.class.getClassLoader());
        thumb = (String) in.readValue(MediaItem3.class.getClassLoader());
        icon = (String) in.readValue(MediaItem3.class.getClassLoader());
    }

    /**
     * Writes the fields in the same order the Parcel constructor reads them. A new field must go
     * in at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(tmdbId);
        dest.writeValue(imdbId);
        dest.writeValue(apiId);
        dest.writeValue(externalId);
        dest.writeValue(title);
        dest.writeValue(name);
        dest.writeValue(originalTitle);
        dest.writeValue(subtitle);
        dest.writeValue(overview);
        dest.writeValue(posterPath);
        dest.writeValue(backdropPath);
        dest.writeValue(previewPath);
        dest.writeValue(trailerUrl);
        dest.writeValue(link);
        dest.writeValue(referer);
        dest.writeValue(slug);
        dest.writeValue(mediaId);
        dest.writeValue(type);
        dest.writeValue(mediaType);
        dest.writeValue(premium);
        dest.writeValue(status);
        dest.writeValue(isAnime);
        dest.writeValue(downloadable);
        dest.writeValue(requireAd);
        dest.writeValue(streamEnabled);
        dest.writeValue(favoriteFlag);
        dest.writeValue(highlight);
        dest.writeValue(newFlag);
        dest.writeValue(newRelease);
        dest.writeValue(badge);
        dest.writeValue(badgeType);
        dest.writeValue(badgeText);
        dest.writeValue(label);
        dest.writeValue(labelFlag);
        dest.writeValue(labelText);
        dest.writeValue(quality);
        dest.writeValue(qualityLabel);
        dest.writeValue(language);
        dest.writeValue(country);
        dest.writeValue(releaseDate);
        dest.writeValue(firstAirDate);
        dest.writeValue(year);
        // runtime and voteAverage are boxed here, which is why the reader casts them to Integer
        // and Float.
        dest.writeValue(runtime);
        dest.writeValue(durationSeconds);
        dest.writeValue(startSeconds);
        dest.writeValue(voteAverage);
        dest.writeValue(views);
        dest.writeValue(genre);
        dest.writeValue(fileName);
        dest.writeValue(serverType);
        dest.writeValue(streamType);
        dest.writeValue(streamName);
        dest.writeValue(streamOption);
        dest.writeValue(extra);
        // writeValue writes each list element in turn, so every element must be a type Parcel
        // accepts, or the write throws at runtime.
        dest.writeValue(seasons);
        dest.writeValue(videos);
        dest.writeValue(downloads);
        dest.writeValue(genres);
        dest.writeValue(subtitles);
        dest.writeValue(categories);
        dest.writeValue(cast);
        dest.writeValue(entries);
        dest.writeValue(episodes);
        dest.writeValue(player);
        dest.writeValue(thumb);
        dest.writeValue(icon);
    }

    @Override
    public int describeContents() {
        // 0: the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Parcelable needs this public CREATOR to rebuild the item from the "movie" extra.
     */
    public static final Creator<MediaItem3> CREATOR = new Creator<MediaItem3>() {
        @Override
        public MediaItem3 createFromParcel(Parcel in) {
            return new MediaItem3(in);
        }

        @Override
        public MediaItem3[] newArray(int size) {
            return new MediaItem3[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public String getImdbId() {
        return imdbId;
    }

    public String getApiId() {
        return apiId;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns title, not name, even though a name field exists.
     */
    public String getDisplayName() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getOriginalTitle() {
        return originalTitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getOverview() {
        return overview;
    }

    public String getDescription() {
        return overview;
    }

    public String getDetails() {
        return overview;
    }

    public String getPosterPath() {
        return posterPath;
    }

    /** The poster under the name the external-player launchers read. */
    public String getPoster() {
        return posterPath;
    }

    public String getPosterUrl() {
        return posterPath;
    }

    public String getImage() {
        return posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getBackdrop() {
        return backdropPath;
    }

    public String getBackdropUrl() {
        return backdropPath;
    }

    public String getPreviewPath() {
        return previewPath;
    }

    public String getPreviewUrl() {
        return previewPath;
    }

    public String getPreviewVideo() {
        return previewPath;
    }

    public String getTrailerUrl() {
        return trailerUrl;
    }

    public String getTrailer() {
        return trailerUrl;
    }

    public String getLink() {
        return link;
    }

    public String getReferer() {
        return referer;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getSlug() {
        return slug;
    }

    public String getType() {
        return type;
    }

    public Integer getMediaType() {
        return mediaType;
    }

    public Integer getPremium() {
        // A missing premium reads 0 here, so callers can compare it with 1 without a null check.
        return premium == null ? 0 : premium;
    }

    public Integer getVip() {
        // Returns premium as stored: null when the JSON left it out, where getPremium would give
        // 0.
        return premium;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getIsAnime() {
        return isAnime;
    }

    public Integer getDownloadable() {
        return downloadable;
    }

    /** 1: an ad runs before the title plays; a title without the flag needs none. */
    public Integer getRequireAd() {
        return requireAd == null ? 0 : requireAd;
    }

    public Integer getStreamEnabled() {
        return streamEnabled;
    }

    /** The row flags (favourite, highlight, new, badge) read as 0 when the answer leaves them out. */
    public Integer getFavoriteFlag() {
        return favoriteFlag == null ? 0 : favoriteFlag;
    }

    public Integer getHighlight() {
        return highlight == null ? 0 : highlight;
    }

    public Integer getNewFlag() {
        return newFlag == null ? 0 : newFlag;
    }

    public Integer getNewRelease() {
        return newRelease == null ? 0 : newRelease;
    }

    public Integer getBadge() {
        return badge == null ? 0 : badge;
    }

    public Integer getBadgeType() {
        return badgeType == null ? 0 : badgeType;
    }

    public String getBadgeText() {
        return badgeText;
    }

    public String getLabel() {
        return label;
    }

    public Integer getLabelFlag() {
        // May be null, unlike the defaulted badge getters above.
        return labelFlag;
    }

    public String getLabelText() {
        return labelText;
    }

    public String getQuality() {
        return quality;
    }

    public String getQualityLabel() {
        return qualityLabel;
    }

    public Integer getLanguage() {
        return language;
    }

    public String getCountry() {
        return country;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getFirstAirDate() {
        return firstAirDate;
    }

    public String getYear() {
        return year;
    }

    public int getRuntime() {
        // 0 when the backend sent no runtime.
        return runtime;
    }

    public Integer getDurationSeconds() {
        return durationSeconds;
    }

    public Integer getStartSeconds() {
        return startSeconds;
    }

    public float getVoteAverage() {
        return voteAverage;
    }

    /**
     * The same value as getVoteAverage.
     */
    public float getRating() {
        return voteAverage;
    }

    public String getViews() {
        return views;
    }

    public String getGenre() {
        return genre;
    }

    public String getFileName() {
        return fileName;
    }

    public String getServerType() {
        return serverType;
    }

    public String getStreamType() {
        return streamType;
    }

    public String getStreamName() {
        return streamName;
    }

    public String getStreamOption() {
        return streamOption;
    }

    public String getExtra() {
        return extra;
    }

    public List<servers.ServerGroup> getSeasons() {
        return seasons;
    }

    /**
     * getSeasons, getServerGroups, getSeasonGroups and getGroups all return the same list object.
     */
    public List<servers.ServerGroup> getServerGroups() {
        return seasons;
    }

    public List<servers.ServerGroup> getSeasonGroups() {
        return seasons;
    }

    public List<servers.ServerGroup> getGroups() {
        return seasons;
    }

    public List<downloads.DownloadItem> getVideos() {
        return videos;
    }

    public List<downloads.DownloadItem> getStreams() {
        return videos;
    }

    /** The download links, which the download reads in every stream mode but 1 (mode 1 downloads the streams). */
    public List<downloads.DownloadItem> getAdsStreams() {
        return downloads;
    }

    public List<downloads.DownloadItem> getDownloads() {
        return downloads;
    }

    public List<downloads.DownloadItem> getDownloadItems() {
        return downloads;
    }

    public List<subtitles.Subtitle> getGenres() {
        return genres;
    }

    /** The title's subtitles; empty when the backend sent none. */
    public List<subtitles.Subtitle> getSubtitles() {
        // Collections.emptyList cannot be modified, so callers must not add to the returned list
        // when none was sent.
        return subtitles != null ? subtitles : java.util.Collections.emptyList();
    }

    public List<categories.Category> getCategories() {
        return categories;
    }

    public List<credits.CastMember> getCast() {
        return cast;
    }

    public List<entries.JsonEntry> getEntries() {
        return entries;
    }

    public List<app.data.episode.EpisodeInfo> getEpisodes() {
        return episodes;
    }

    public String getPlayer() {
        return player;
    }

    public String getThumb() {
        return thumb;
    }

    public String getIcon() {
        return icon;
    }

    /** Two items are equal when every field is equal; adapters compare contents with it. */
    @Override
    public boolean equals(Object o) {
        // Same instance: equal without comparing fields.
        if (this == o) {
            return true;
        }
        // The class is final, so the class check only rules out null and other types.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MediaItem3 other = (MediaItem3) o;
        // Compares every field. Objects.equals treats two nulls as equal, and lists are equal when
        // their elements are equal in order. Float.compare counts NaN as equal to NaN but 0.0 as
        // different from -0.0, unlike ==. So two rows with the same ids but a changed view count
        // are not equal.
        return Objects.equals(id, other.id)
                && Objects.equals(tmdbId, other.tmdbId)
                && Objects.equals(imdbId, other.imdbId)
                && Objects.equals(apiId, other.apiId)
                && Objects.equals(externalId, other.externalId)
                && Objects.equals(title, other.title)
                && Objects.equals(name, other.name)
                && Objects.equals(originalTitle, other.originalTitle)
                && Objects.equals(subtitle, other.subtitle)
                && Objects.equals(overview, other.overview)
                && Objects.equals(posterPath, other.posterPath)
                && Objects.equals(backdropPath, other.backdropPath)
                && Objects.equals(previewPath, other.previewPath)
                && Objects.equals(trailerUrl, other.trailerUrl)
                && Objects.equals(link, other.link)
                && Objects.equals(referer, other.referer)
                && Objects.equals(slug, other.slug)
                && Objects.equals(mediaId, other.mediaId)
                && Objects.equals(type, other.type)
                && Objects.equals(mediaType, other.mediaType)
                && Objects.equals(premium, other.premium)
                && Objects.equals(status, other.status)
                && Objects.equals(isAnime, other.isAnime)
                && Objects.equals(downloadable, other.downloadable)
                && Objects.equals(requireAd, other.requireAd)
                && Objects.equals(streamEnabled, other.streamEnabled)
                && Objects.equals(favoriteFlag, other.favoriteFlag)
                && Objects.equals(highlight, other.highlight)
                && Objects.equals(newFlag, other.newFlag)
                && Objects.equals(newRelease, other.newRelease)
                && Objects.equals(badge, other.badge)
                && Objects.equals(badgeType, other.badgeType)
                && Objects.equals(badgeText, other.badgeText)
                && Objects.equals(label, other.label)
                && Objects.equals(labelFlag, other.labelFlag)
                && Objects.equals(labelText, other.labelText)
                && Objects.equals(quality, other.quality)
                && Objects.equals(qualityLabel, other.qualityLabel)
                && Objects.equals(language, other.language)
                && Objects.equals(country, other.country)
                && Objects.equals(releaseDate, other.releaseDate)
                && Objects.equals(firstAirDate, other.firstAirDate)
                && Objects.equals(year, other.year)
                && runtime == other.runtime
                && Objects.equals(durationSeconds, other.durationSeconds)
                && Objects.equals(startSeconds, other.startSeconds)
                && Float.compare(voteAverage, other.voteAverage) == 0
                && Objects.equals(views, other.views)
                && Objects.equals(genre, other.genre)
                && Objects.equals(fileName, other.fileName)
                && Objects.equals(serverType, other.serverType)
                && Objects.equals(streamType, other.streamType)
                && Objects.equals(streamName, other.streamName)
                && Objects.equals(streamOption, other.streamOption)
                && Objects.equals(extra, other.extra)
                && Objects.equals(seasons, other.seasons)
                && Objects.equals(videos, other.videos)
                && Objects.equals(downloads, other.downloads)
                && Objects.equals(genres, other.genres)
                && Objects.equals(subtitles, other.subtitles)
                && Objects.equals(categories, other.categories)
                && Objects.equals(cast, other.cast)
                && Objects.equals(entries, other.entries)
                && Objects.equals(episodes, other.episodes)
                && Objects.equals(player, other.player)
                && Objects.equals(thumb, other.thumb)
                && Objects.equals(icon, other.icon);
    }

    @Override
    public int hashCode() {
        // Uses only id, tmdbId and imdbId, which equal items always share, so the hash agrees with
        // equals. Items that differ only in other fields, such as title, get the same hash but
        // still compare unequal.
        return Objects.hash(id, tmdbId, imdbId);
    }
}
