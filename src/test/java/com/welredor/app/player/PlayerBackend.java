package com.welredor.app.player;


import android.content.Intent;

import com.google.gson.Gson;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import backend.Server;
import account.User;
import config.AppSettings;
import db.PlaybackRequest;
import managers.AuthManager;
import media.MediaItem3;
import settings.SettingsManager;
import utils.AppConfig;

/** The backend stand-in for the player tests, the settings they play under, and the player started on series 101. */
final class PlayerBackend {
    private final Server server;
    private final String previousBaseUrl;

    PlayerBackend(String settingsJson) throws IOException {
        server = Server.start(0);
        previousBaseUrl = AppConfig.baseUrl;
        AppConfig.baseUrl = server.baseUrl() + "api/";
        AppSettings settings = new Gson().fromJson(settingsJson, AppSettings.class);
        settings.code = "c0de";
        new SettingsManager(RuntimeEnvironment.getApplication()).saveSettings(settings);
        new AuthManager(RuntimeEnvironment.getApplication()).saveUser(
                new Gson().fromJson("{\"id\":7,\"name\":\"Ann\",\"token\":\"t\"}", User.class));
    }

    void stop() {
        AppConfig.baseUrl = previousBaseUrl;
        server.stop();
    }

    String url(String path) {
        return server.baseUrl() + path;
    }

    /** The player started on episode 1 of series 101 ("movie" carries the title with its seasons). */
    static EasyPlexMainPlayer startSeries() {
        return startSeries("101", "");
    }

    /** The player started on episode 1 of series id, whose title carries the given extra JSON fields. */
    static EasyPlexMainPlayer startSeries(String id, String extraFields) {
        MediaItem3 serie = new Gson().fromJson("{\"id\":\"" + id + "\",\"name\":\"Tidewater\",\"type\":\"serie\"," + extraFields
                + "\"seasons\":[{\"id\":501,\"name\":\"Season 1\",\"season_number\":\"1\"}]}", MediaItem3.class);
        PlaybackRequest request = PlaybackRequest.create("101", "501", "Main", "serie", "Tidewater",
                "http://localhost:9/1001.mp4", null, null, 1001, "Season 1", "Low Tide", "Main",
                null, null, 1, null, 0, 1, null, "101", null, null, null, "Tidewater", 8.1f, null, null, 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", request);
        intent.putExtra("movie", serie);
        return Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).setup().get();
    }

    static String playing(EasyPlexMainPlayer player) {
        return player.exoPlayer.getCurrentMediaItem() == null ? ""
                : player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString();
    }
}
