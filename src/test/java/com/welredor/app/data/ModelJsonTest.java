package com.welredor.app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import org.junit.Test;

import account.AuthResponse;
import account.SubscriptionCode;
import config.AppSettings;
import content.SourceList;
import db.DownloadProgress;
import downloads.DownloadItem;
import episodes.Episode;
import episodes.Season;
import media.MediaItem3;
import servers.ServerGroup;

public class ModelJsonTest {

    private static final String SERIE = "{"
            + "\"id\":\"12\",\"tmdb_id\":\"1399\",\"imdb_id\":\"tt0944947\",\"name\":\"The Serie\","
            + "\"original_name\":\"La Serie\",\"overview\":\"Winter comes.\",\"poster_path\":\"/p.jpg\","
            + "\"backdrop_path\":\"/b.jpg\",\"preview_path\":\"/v.mp4\",\"trailer_url\":\"yt1\","
            + "\"type\":\"serie\",\"premium\":1,\"vote_average\":8.4,\"views\":\"1200\","
            + "\"first_air_date\":\"2011-04-17\",\"genre_name\":\"Drama\","
            + "\"genres\":[{\"id\":18,\"name\":\"Drama\"}],"
            + "\"substitles\":[{\"id\":3,\"name\":\"English\",\"url\":\"https://s.example/en.srt\",\"type\":\"srt\"}],"
            + "\"casterslist\":[{\"id\":22,\"name\":\"An Actor\",\"character\":\"A King\"}],"
            + "\"videos\":[{\"server\":\"S1\",\"lang\":\"EN\",\"link\":\"https://v.example/1.m3u8\","
            + "\"embed\":0,\"supported_hosts\":1,\"hls\":1,\"drm\":0,\"user_agent\":\"UA\"}],"
            + "\"seasons\":[{\"id\":5,\"name\":\"Season 1\",\"season_number\":\"1\",\"episodes\":["
            + "{\"id\":77,\"name\":\"Pilot\",\"episode_number\":\"1\",\"still_path\":\"/s.jpg\","
            + "\"vote_average\":\"7.9\",\"overview\":\"It starts.\",\"videos\":["
            + "{\"server\":\"S2\",\"link\":\"https://v.example/e1.mp4\",\"lang\":\"FR\",\"embed\":1,"
            + "\"supported_hosts\":0,\"header\":\"https://ref.example\",\"user_agent\":\"UA2\",\"hls\":0,"
            + "\"drm\":1,\"drm_uuid\":\"widevine\",\"drm_license_uri\":\"https://lic.example\","
            + "\"substitles\":[{\"id\":\"9\",\"lang\":\"French\",\"url\":\"https://s.example/fr.vtt\"}]}]}]}]"
            + "}";

    @Test
    public void backendJsonFillsTheModels() {
        Gson gson = new Gson();

        MediaItem3 serie = gson.fromJson(SERIE, MediaItem3.class);
        assertEquals("12", serie.getId());
        assertEquals("1399", serie.getTmdbId());
        assertEquals("La Serie", serie.getOriginalTitle());
        assertEquals("/p.jpg", serie.getPosterPath());
        assertEquals("/b.jpg", serie.getBackdropPath());
        assertEquals("yt1", serie.getTrailerUrl());
        assertEquals(Integer.valueOf(1), serie.getPremium());
        assertEquals(8.4f, serie.getVoteAverage(), 0.001f);
        assertEquals("Drama", serie.getGenres().get(0).getName());
        assertEquals("https://s.example/en.srt", serie.getSubtitles().get(0).getUrl());
        assertEquals(22, serie.getCast().get(0).getId());

        DownloadItem video = serie.getVideos().get(0);
        assertEquals("https://v.example/1.m3u8", video.getLink());
        assertEquals("EN", video.getLang());
        assertEquals(Integer.valueOf(1), video.getSupportedHosts());
        assertEquals(1, video.getHls());

        ServerGroup group = serie.getServerGroups().get(0);
        assertEquals("1", group.getSeasonNumber());
        Season episode = group.getSeasons().get(0);
        assertEquals("1", episode.getEpisodeNumber());
        assertEquals("/s.jpg", episode.getStillPath());
        assertEquals("7.9", episode.getVoteAverage());
        Episode stream = episode.getVideos().get(0);
        assertEquals("https://v.example/e1.mp4", stream.getLink());
        assertEquals("FR", stream.getLanguage());
        assertEquals(Integer.valueOf(1), stream.getEmbed());
        assertEquals("https://ref.example", stream.getHeader());
        assertEquals("UA2", stream.getUserAgent());
        assertEquals("widevine", stream.getDrmUuid());
        assertEquals("https://lic.example", stream.getDrmLicenseUri());
        assertEquals("French", stream.getEntries().get(0).getName());

        SubscriptionCode account = gson.fromJson("{\"id\":4,\"name\":\"Ann\",\"email\":\"ann@example.org\","
                + "\"email_verified_at\":\"2024-01-01\",\"premium\":1,\"pack_name\":\"Stripe\","
                + "\"profiles\":[{\"id\":2,\"name\":\"Kids\",\"avatar\":\"/a.png\"}]}", SubscriptionCode.class);
        assertEquals("2024-01-01", account.getEmailVerifiedAt());
        assertEquals("Stripe", account.getPaymentMethod());
        assertEquals("Kids", account.getProfiles().get(0).getName());

        AuthResponse login = gson.fromJson("{\"access_token\":\"tok\",\"user\":{\"id\":4,\"email\":\"ann@example.org\"}}",
                AuthResponse.class);
        assertEquals("tok", login.getToken());
        assertEquals(Integer.valueOf(4), login.getUser().getId());
        assertNull(login.getMessage());

        SourceList list = gson.fromJson("{\"data\":[{\"id\":\"1\",\"title\":\"A\"}],"
                + "\"top10\":[{\"id\":\"2\"}],\"episodes\":[{\"id\":8,\"vote_average\":\"6.5\"}]}", SourceList.class);
        assertEquals("A", list.getItems().get(0).getTitle());
        assertEquals("2", list.getTopTen().get(0).getId());
        assertEquals("6.5", list.getEpisodes().get(0).getVoteAverage());

        DownloadProgress resume = gson.fromJson("{\"user_resume_id\":\"4\",\"tmdb\":\"1399\",\"resumeWindow\":35000,"
                + "\"movieDuration\":90000,\"device_id\":\"dev\"}", DownloadProgress.class);
        assertEquals("1399", resume.getMediaId());
        assertEquals(Integer.valueOf(35000), resume.getPosition());
        assertEquals(Integer.valueOf(90000), resume.getDuration());
        assertEquals("dev", resume.getDeviceId());

        AppSettings settings = gson.fromJson("{\"default_network_ads\":\"Admob\",\"watch_ads_to_unlock\":1,"
                + "\"default_media_player\":1,\"tmdb_api_key\":\"k\",\"payment_mode\":\"Free\"}", AppSettings.class);
        assertEquals("Admob", settings.getInterstitialNetwork());
        assertEquals(Integer.valueOf(1), settings.getWatchAdsEnabled());
        assertEquals(Integer.valueOf(1), settings.getPlayerChooser());
        assertEquals("k", settings.getTmdbKey());
        assertEquals("Free", settings.getPaymentMode());
    }
}
