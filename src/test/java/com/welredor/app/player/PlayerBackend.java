package com.welredor.app.player;



import com.google.gson.Gson;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import backend.Server;
import account.User;
import config.AppSettings;
import managers.AuthManager;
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

    /** The player started on episode 1 of series 101 ("movie" carries the title with its seasons). */
    static EasyPlexMainPlayer startSeries() {
        return startSeries("101", "");
    }

    /** The player started on episode 1 of series id, whose title carries the given extra JSON fields. */
    static EasyPlexMainPlayer startSeries(String id, String extraFields) {
        return TestBackend.player("{\"id\":\"" + id + "\",\"name\":\"Tidewater\",\"type\":\"serie\"," + extraFields
                + "\"seasons\":[{\"id\":501,\"name\":\"Season 1\",\"season_number\":\"1\"}]}");
    }

    static String playing(EasyPlexMainPlayer player) {
        return player.exoPlayer.getCurrentMediaItem() == null ? ""
                : player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString();
    }
}
