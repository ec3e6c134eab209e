/*
 * Drives MediaRepository against an HttpServer on a loopback port and checks the exact request
 * that a rating produces. setUp starts the server and an in-memory MediaDatabase. The handler
 * records the method, path, Authorization header and form body of every call under /api/ into
 * requests, and answers each call with a fixed JSON status. tearDown stops the server and closes
 * the database after each test.
 */
package com.welredor.app.datalayer;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import db.MediaDatabase;
import managers.Settings2;
import network.ApiClient;
import repository.MediaRepository;
import settings.SettingsManager;

/**
 * MediaRepository against a backend on 127.0.0.1: a rating is sent as a form with the login token
 * (the stored settings fetch: api.SplashSettingsTest).
 */
@RunWith(RobolectricTestRunner.class)
public class MediaRepositoryHttpTest {
    private HttpServer server;
    /**
     * Synchronized because the server handler adds entries from its own threads while the test
     * thread reads them.
     */
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private MediaDatabase database;
    private Context context;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port; baseUrl reads that port back after binding.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // One string per request, in the form method, path, header, body, so a test can
            // compare a whole request with a single assertEquals.
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " "
                    + exchange.getRequestHeaders().getFirst("Authorization") + " " + body);
            byte[] bytes = "{\"status\":1}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The declared length must equal the number of bytes written below, or the client may
            // wait for more data or cut the body short.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        context = RuntimeEnvironment.getApplication();
        database = Room.inMemoryDatabaseBuilder(context, MediaDatabase.class).allowMainThreadQueries().build();
    }

    @After
    public void tearDown() {
        server.stop(0);
        database.close();
    }

    private String baseUrl() {
        // Built from the bound port on each call; the trailing slash keeps relative API paths
        // under /api/, as the recorded path shows.
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    @Test
    public void ratingIsSentWithTheLoginToken() {
        Settings2 login = new Settings2(context.getSharedPreferences("login-test", Context.MODE_PRIVATE));
        // Stores a login whose access token must reappear as the Bearer value in the recorded
        // request.
        login.saveLogin(new com.google.gson.Gson().fromJson("{\"access_token\":\"tok-9\"}", account.AuthResponse.class));
        SettingsManager settingsManager = new SettingsManager(context.getSharedPreferences("settings-test", Context.MODE_PRIVATE));
        MediaRepository repository = new MediaRepository(ApiClient.createService(baseUrl(), login), database, settingsManager);

        // blockingFirst waits for the first response, so the request has been recorded before the
        // assertions run.
        repository.addRating(12, 7.5, "movie").blockingFirst();

        assertEquals(1, requests.size());
        assertEquals("POST /api/media/addrating Bearer tok-9 media_id=12&rating=7.5&type=movie", requests.get(0));
        // Clears the stored login so the token does not stay in the preferences file afterwards.
        login.clear();
    }
}
