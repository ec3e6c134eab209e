package com.welredor.app.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import config.AppSettings;
import db.PlaybackRequest;
import settings.SettingsManager;
import utils.AppConfig;

/** J76: the genres of the backend fill the player's genre spinner; a pick is kept as selectedIndex. */
@RunWith(RobolectricTestRunner.class)
public class PlayerGenresTest {
    private HttpServer server;
    private String previousBaseUrl;

    @Before
    public void serveGenres() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/genres/list/", exchange -> {
            byte[] body = "{\"genres\":[{\"id\":1,\"name\":\"Action\"},{\"id\":2,\"name\":\"Drama\"}]}"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        previousBaseUrl = AppConfig.baseUrl;
        AppConfig.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stop() {
        AppConfig.baseUrl = previousBaseUrl;
        server.stop(0);
    }

    @Test
    public void genresFillTheSpinnerAndThePickIsKept() {
        PlaybackRequest request = PlaybackRequest.create("7", null, "Server 1", "movie", "The Film",
                "http://localhost:9/film.mp4", null, null, null, null, null, null, null, null, null,
                null, 0, null, null, null, null, null, null, "The Film", 6f, null, null, 0);
        AppSettings settings = new AppSettings();
        settings.code = "c0de";
        new SettingsManager(RuntimeEnvironment.getApplication()).saveSettings(settings);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", request);
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).setup().get();

        // The request runs on an IO thread; its answer is delivered through the main looper.
        long deadline = System.currentTimeMillis() + 10_000;
        while (player.binding.genreSpinner.getAdapter() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                break;
            }
        }
        assertNotNull(player.binding.genreSpinner.getAdapter());
        assertEquals(2, player.binding.genreSpinner.getAdapter().getCount());

        player.binding.genreSpinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, player.selectedIndex);
    }
}
