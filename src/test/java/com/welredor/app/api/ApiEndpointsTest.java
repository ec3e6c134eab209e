/*
 * Calls the API service directly, waiting on each RxJava call with blockingFirst, against the test
 * backend. setUp clears the stored login before building the client, so every test begins logged
 * out. logIn and the registration test save a login that the client then uses for the user and
 * subscription calls, and tearDown clears it again so no account carries over to the next test.
 */
package com.welredor.app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.welredor.app.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import managers.Settings2;
import network.ApiClient;
import network.ApiService;

/**
 * The app's client against the backend stand-in, for the endpoint groups no screen test reaches:
 * registration, plans and subscription, and TMDB credits at the address AppConfig gives it (the
 * refused login: account.LateJoinsTest; settings: api.SplashSettingsTest; paged movies:
 * home.PagingTest; favourites: account.ListRemovalTest; subtitles: player.SubtitleSearchTest).
 */
@RunWith(RobolectricTestRunner.class)
public class ApiEndpointsTest {
    @Rule
    public final TestBackend backend = new TestBackend();
    private Settings2 login;
    private ApiClient client;
    private ApiService api;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        login = new Settings2(context);
        // Cleared before ApiClient.create, so no login from an earlier run is picked up.
        login.clear();
        client = ApiClient.create(context);
        api = client.service;
    }

    @After
    public void tearDown() {
        login.clear();
    }

    private void logIn() {
        login.saveLogin(api.login("viewer@example.org", "viewer-pass").blockingFirst());
    }

    @Test
    public void registeredAccountIsTheLoggedInUser() {
        assertTrue(api.register("Ann", "ann@example.org", "secret-1").blockingFirst().getToken() != null);

        login.saveLogin(api.login("ann@example.org", "secret-1").blockingFirst());

        assertEquals("ann@example.org", api.getUser().blockingFirst().getEmail());
    }

    @Test
    public void plansAreListedAndAFreeAccountIsNotSubscribed() {
        assertEquals(2, api.getPlans("code").blockingFirst().getPlans().size());
        logIn();

        // isSubscribed relies on the login saved just above; the free viewer account answers 0.
        assertEquals(Integer.valueOf(0), api.isSubscribed().blockingFirst().getSubscribed());
    }

    @Test
    public void creditsComeFromTheTmdbAddress() {
        // tmdb is a separate service from service; movie 9001 has two cast entries in the
        // backend's data.
        assertEquals(2, client.tmdb.getMovieCredits(9001, "key").blockingFirst().getCast().size());
    }
}
