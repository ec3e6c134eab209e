/*
 * Runs a loopback HTTP server on a free port that records the headers of the most recent request
 * and answers 204 with no body. The OkHttp client is built from a Settings2 backed by its own
 * preferences file, so saving or clearing a login there changes the headers the client adds. Each
 * test sends one GET to /api/user and then inspects what the server saw.
 */
package com.welredor.app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.InetSocketAddress;

import managers.Settings2;
import network.ApiClient;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import util.UserAgentProvider;
import utils.AppConfig;

/** The app's HTTP client adds the auth headers while a login is stored, and always asks for JSON. */
@RunWith(RobolectricTestRunner.class)
public class InterceptorHeadersTest {
    private HttpServer server;
    private Headers received;
    private Settings2 login;
    private OkHttpClient client;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port, which get() reads back from the server.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            received = exchange.getRequestHeaders();
            // Status 204 with length -1 sends no body, so closing the response is all the client
            // has to do.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        // A separate preferences file keeps this login apart from the app's default one.
        login = new Settings2(RuntimeEnvironment.getApplication().getSharedPreferences("headers-test", Context.MODE_PRIVATE));
        login.clear();
        client = ApiClient.createClient(login);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private void get() throws Exception {
        String url = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/api/user";
        // execute is synchronous, so received is set by the time it returns; close releases the
        // connection.
        client.newCall(new Request.Builder().url(url).build()).execute().close();
    }

    @Test
    public void loggedInRequestCarriesTheAuthHeaders() throws Exception {
        login.saveLogin(new com.google.gson.Gson().fromJson("{\"access_token\":\"tok-1\"}", account.AuthResponse.class));
        // AppConfig.appToken is static and shared across tests, which is why the test sets it back
        // to an empty value at the end.
        AppConfig.appToken = "app-token";

        get();

        assertEquals("Bearer tok-1", received.getFirst("Authorization"));
        assertEquals("app-token", received.getFirst("token"));
        assertEquals(UserAgentProvider.getUserAgent(), received.getFirst("User-Agent"));
        assertEquals("application/json", received.getFirst("Accept"));
        AppConfig.appToken = "";
    }

    @Test
    public void withoutLoginOnlyJsonIsAskedFor() throws Exception {
        get();

        assertNull(received.getFirst("Authorization"));
        assertNull(received.getFirst("token"));
        assertEquals("application/json", received.getFirst("Accept"));
    }
}
