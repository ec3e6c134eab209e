package db;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the player is asked to play: the title and episode, the video URL, the server, the
 * subtitle and the DRM values. It travels to the player as the Parcelable "easyplex_media_key"
 * extra. Callers build it with create (also named build and openMedia) and pass the values by
 * position, in the slots the app's callers agree on: an episode carries its season's number in
 * slots 10 and 14 and its season's id in slot 12 (slot 2 where an in-player switch has it), its
 * id in slot 9 and as text in slots 11 and 16, its place in the season's list in slot 15 and the
 * link's HLS flag in slot 18; slot 23 is the subtitle the picker chose (a quality or server change
 * hands it on there). The premium flag, the HLS flag and the DRM flag arrive as a number or as
 * text.
 */
public final class PlaybackRequest implements Parcelable {
    public String id;
    public String seasonId;
    /** The media server (create's third value, which most callers fill with the link's server). */
    public String name;
    public String type;
    public String mediaName;
    public String videoUrl;
    public String mediaCover;
    public String subtitleUrl;
    public Integer episodeId;
    public String seasonName;
    /** The episode id as text. */
    public String currentEpisodeId;
    /** The season's id (its server group's), where an episode caller puts it. */
    public String groupId;
    /** The episode's name, which the player shows as its title. */
    public String episodeName;
    public String seasonNumber;
    /** The episode's place in its season's list. */
    public Integer position;
    public String episodeIdText;
    public Object premium;
    public Object hls;
    public String backdrop;
    public String serieId;
    public Integer startSeconds;
    public Integer endSeconds;
    public String selectedSubtitle;
    public String title;
    public float voteAverage;
    public String drmUuid;
    public String drmLicenseUri;
    public Object drm;

    public PlaybackRequest() {
    }

    public static PlaybackRequest create(String id, String seasonId, String server, String type, String mediaName, String videoUrl, String mediaCover, String subtitleUrl, Integer episodeId, String seasonName, String currentEpisodeId, String groupId, String episodeName, String seasonNumber, Integer position, String episodeIdText, Object premium, Object hls, Object backdrop, String serieId, Object startSeconds, Object endSeconds, String selectedSubtitle, Object title, Object voteAverage, Object drmUuid, Object drmLicenseUri, Object drm) {
        PlaybackRequest request = new PlaybackRequest();
        request.id = id;
        request.seasonId = seasonId;
        request.name = server;
        request.type = type;
        request.mediaName = mediaName;
        request.videoUrl = videoUrl;
        request.mediaCover = mediaCover;
        request.subtitleUrl = subtitleUrl;
        request.episodeId = episodeId;
        request.seasonName = seasonName;
        request.currentEpisodeId = currentEpisodeId;
        request.groupId = groupId;
        request.episodeName = episodeName;
        request.seasonNumber = seasonNumber;
        request.position = position;
        request.episodeIdText = episodeIdText;
        request.premium = premium;
        request.hls = hls;
        request.backdrop = backdrop == null ? null : backdrop.toString();
        request.serieId = serieId;
        request.startSeconds = toInteger(startSeconds);
        request.endSeconds = toInteger(endSeconds);
        request.selectedSubtitle = selectedSubtitle;
        request.title = title == null ? null : String.valueOf(title);
        request.voteAverage = toFloat(voteAverage);
        request.drmUuid = drmUuid == null ? null : String.valueOf(drmUuid);
        request.drmLicenseUri = drmLicenseUri == null ? null : String.valueOf(drmLicenseUri);
        request.drm = drm;
        return request;
    }

    /** The same request with the DRM fields in a stream link's order: scheme, uuid, licence uri. */
    public static PlaybackRequest create(String id, String seasonId, String server, String type, String mediaName, String videoUrl, String mediaCover, String subtitleUrl, Integer episodeId, String seasonName, String currentEpisodeId, String groupId, String episodeName, String seasonNumber, Integer position, String episodeIdText, Object premium, Object hls, String backdrop, String serieId, Integer startSeconds, Integer endSeconds, String selectedSubtitle, String title, Float voteAverage, Integer drm, String drmUuid, String drmLicenseUri) {
        return create(id, seasonId, server, type, mediaName, videoUrl, mediaCover, subtitleUrl, episodeId, seasonName, currentEpisodeId, groupId, episodeName, seasonNumber, position, episodeIdText, premium, hls, backdrop, serieId, startSeconds, endSeconds, selectedSubtitle, title, voteAverage, drmUuid, drmLicenseUri, (Object) drm);
    }

    /**
     * The callers pass times and ratings as numbers or as the text the backend sent; text that is
     * no number counts as absent (null time, rating 0).
     */
    private static Integer toInteger(Object value) {
        if (value == null || value instanceof Integer) {
            return (Integer) value;
        }
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return Integer.valueOf(value.toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static float toFloat(Object value) {
        if (value instanceof Number) {
            return ((Number) value).floatValue();
        }
        if (value == null) {
            return 0f;
        }
        try {
            return Float.parseFloat(value.toString().trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    public static PlaybackRequest build(String id, String seasonId, String server, String type, String mediaName, String videoUrl, String mediaCover, String subtitleUrl, Integer episodeId, String seasonName, String currentEpisodeId, String groupId, String episodeName, String seasonNumber, Integer position, String episodeIdText, Object premium, Object hls, String backdrop, String serieId, Integer startSeconds, Integer endSeconds, String selectedSubtitle, String title, float voteAverage, String drmUuid, String drmLicenseUri, Object drm) {
        return create(id, seasonId, server, type, mediaName, videoUrl, mediaCover, subtitleUrl, episodeId, seasonName, currentEpisodeId, groupId, episodeName, seasonNumber, position, episodeIdText, premium, hls, backdrop, serieId, startSeconds, endSeconds, selectedSubtitle, title, voteAverage, drmUuid, drmLicenseUri, drm);
    }

    public static PlaybackRequest openMedia(String id, String seasonId, String server, String type, String mediaName, String videoUrl, String mediaCover, String subtitleUrl, Integer episodeId, String seasonName, String currentEpisodeId, String groupId, String episodeName, String seasonNumber, Integer position, String episodeIdText, Object premium, Object hls, String backdrop, String serieId, Integer startSeconds, Integer endSeconds, String selectedSubtitle, String title, float voteAverage, String drmUuid, String drmLicenseUri, Object drm) {
        return create(id, seasonId, server, type, mediaName, videoUrl, mediaCover, subtitleUrl, episodeId, seasonName, currentEpisodeId, groupId, episodeName, seasonNumber, position, episodeIdText, premium, hls, backdrop, serieId, startSeconds, endSeconds, selectedSubtitle, title, voteAverage, drmUuid, drmLicenseUri, drm);
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /** The season id: slot 2's, else the one an episode caller puts in slot 12. */
    public String getSeasonId() {
        return seasonId != null ? seasonId : groupId;
    }

    /** The season number: slot 14's, else slot 10's. */
    public String getSeasonNumber() {
        return seasonNumber != null ? seasonNumber : seasonName;
    }

    private PlaybackRequest(Parcel in) {
        id = (String) in.readValue(PlaybackRequest.class.getClassLoader());
        seasonId = (String) in.readValue(PlaybackRequest.class.getClassLoader());
        name = (String) in.readValue(PlaybackRequest.class.getClassLoader());
        type = (String) in.readValue(PlaybackRequest.class.getClassLoader());
        mediaName = (String) in.readValue(PlaybackRequest.class.getClassLoader());
        videoUrl = (String) in.readValue(PlaybackRequest.class.getClassLoader());
        mediaCover = (String) in.readValue(PlaybackRequest.class.getClassLoader());
        subtitleUrl = (String) in.readValue(PlaybackRequest.class.getClassLoader());
        episodeId = (Integer) in.readValue(PlaybackRequest.class.getClassLoader());
        seasonName = (String) in.readValue(PlaybackRequest.class.getClassLoader());
        currentEpisodeId = (String) in.readValue(PlaybackRequest.class.getClassLoader());
        groupId = (String) in.readValue(PlaybackRequest.class.getClassLoader());
        episodeName = (String) in.readValue(PlaybackRequest.class.getClassLoader());
        seasonNumber = (String) in.readValue(PlaybackRequest.class.getClassLoader());
        position = (Integer) in.readValue(PlaybackRequest.class.getClassLoader());
        episodeIdText = (String) in.readValue(PlaybackRequest.class.getClassLoader());
        premium = (Object) in.readValue(PlaybackRequest.class.getClassLoader());
        hls = (Object) in.readValue(PlaybackRequest.class.getClassLoader());
        backdrop = (String) in.readValue(PlaybackRequest.class.getClassLoader());
        serieId = (String) in.readValue(PlaybackRequest.class.getClassLoader());
        startSeconds = (Integer) in.readValue(PlaybackRequest.class.getClassLoader());
        endSeconds = (Integer) in.readValue(PlaybackRequest.class.getClassLoader());
        selectedSubtitle = (String) in.readValue(PlaybackRequest.class.getClassLoader());
        title = (String) in.readValue(PlaybackRequest.class.getClassLoader());
        voteAverage = in.readFloat();
        drmUuid = (String) in.readValue(PlaybackRequest.class.getClassLoader());
        drmLicenseUri = (String) in.readValue(PlaybackRequest.class.getClassLoader());
        drm = (Object) in.readValue(PlaybackRequest.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(seasonId);
        dest.writeValue(name);
        dest.writeValue(type);
        dest.writeValue(mediaName);
        dest.writeValue(videoUrl);
        dest.writeValue(mediaCover);
        dest.writeValue(subtitleUrl);
        dest.writeValue(episodeId);
        dest.writeValue(seasonName);
        dest.writeValue(currentEpisodeId);
        dest.writeValue(groupId);
        dest.writeValue(episodeName);
        dest.writeValue(seasonNumber);
        dest.writeValue(position);
        dest.writeValue(episodeIdText);
        dest.writeValue(premium);
        dest.writeValue(hls);
        dest.writeValue(backdrop);
        dest.writeValue(serieId);
        dest.writeValue(startSeconds);
        dest.writeValue(endSeconds);
        dest.writeValue(selectedSubtitle);
        dest.writeValue(title);
        dest.writeFloat(voteAverage);
        dest.writeValue(drmUuid);
        dest.writeValue(drmLicenseUri);
        dest.writeValue(drm);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PlaybackRequest> CREATOR = new Creator<PlaybackRequest>() {
        @Override
        public PlaybackRequest createFromParcel(Parcel in) {
            return new PlaybackRequest(in);
        }

        @Override
        public PlaybackRequest[] newArray(int size) {
            return new PlaybackRequest[size];
        }
    };
}
