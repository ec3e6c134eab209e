package com.welredor.app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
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

import java.util.List;

import managers.Settings2;
import network.ApiClient;
import network.ApiService;
import retrofit2.HttpException;

/**
 * The app's client against the backend stand-in, one endpoint group each: account, plans and
 * subscription, catalogue, favourites, TMDB credits and the subtitle search, each at the address
 * AppConfig gives it.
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
    public void wrongPasswordIsRefused() {
        HttpException refused = assertThrows(HttpException.class,
                () -> api.login("viewer@example.org", "wrong").blockingFirst());
        assertEquals(401, refused.code());
    }

    @Test
    public void plansAreListedAndAFreeAccountIsNotSubscribed() {
        assertEquals(2, api.getPlans("code").blockingFirst().getPlans().size());
        logIn();

        assertEquals(Integer.valueOf(0), api.isSubscribed().blockingFirst().getSubscribed());
    }

    @Test
    public void settingsAndPagedMoviesComeFromTheCatalogue() throws Exception {
        assertEquals("Stream Demo", api.getSettings("code").blockingFirst().getAppName());

        assertEquals(3, api.getMoviesByYear("code", 1).execute().body().getItems().size());
    }

    @Test
    public void favouriteIsAddedAndRemoved() {
        logIn();
        api.addMovieToFavorites("1").blockingFirst();
        assertEquals(Integer.valueOf(1), api.isMovieFavorite("1").blockingFirst().getStatus());

        api.removeMovieFromFavorites("1").blockingFirst();
        assertEquals(Integer.valueOf(0), api.isMovieFavorite("1").blockingFirst().getStatus());
    }

    @Test
    public void creditsComeFromTheTmdbAddress() {
        assertEquals(2, client.tmdb.getMovieCredits(9001, "key").blockingFirst().getCast().size());
    }

    @Test
    public void subtitlesAreFoundAtTheSubtitleAddress() {
        List<external.SubtitleTrack> tracks = client.subtitles.searchByImdbId("tt9000001").blockingFirst();

        assertEquals(2, tracks.size());
        assertEquals(backend.server().baseUrl() + "subtitles/zip/s1/subs.zip", tracks.get(0).getUrl());
        assertEquals("English", tracks.get(0).getLanguage());
        assertFalse(client.subtitles.searchByImdbId("tt0").blockingFirst().size() > 0);
    }
}
