/*
 * Robolectric tests of the genres view model's byYearList paging against the TestBackend server.
 * byYear builds a GenresViewModel on its own preference file with a fixed code and observes the
 * list forever. It then polls the main looper until a non-empty list arrives or the retries run
 * out, and returns the last list seen. One test compares that list's ids with a direct
 * getMoviesByYear call for page 1; the other points the service at a path the server refuses and
 * expects an empty list.
 */
package com.welredor.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.paging.PagedList;

import com.welredor.app.ui.viewmodels.GenresViewModel;

import java.util.ArrayList;
import java.util.List;

import media.MediaItem3;
import network.ApiClient;
import network.ApiService;
import managers.Settings2;
import settings.SettingsManager;

import com.welredor.app.TestBackend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The genres screen's "by year" list pages through the backend's movies by year. */
@RunWith(RobolectricTestRunner.class)
public class PagingTest {
    @Rule
    public final TestBackend backend = new TestBackend();
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
    }

    private PagedList<MediaItem3> byYear(ApiService api) throws InterruptedException {
        SettingsManager settings = new SettingsManager(context.getSharedPreferences("paging-test", Context.MODE_PRIVATE));
        // The code is set to "code", the same value the direct request in the first test sends.
        settings.getSettings().code = "code";
        GenresViewModel viewModel = new GenresViewModel(api, settings);
        List<PagedList<MediaItem3>> seen = new ArrayList<>();
        viewModel.byYearList.observeForever(seen::add);
        // The loop stops once the newest list is non-empty; 100 rounds of 20 ms bound the wait to
        // about two seconds plus idling time.
        for (int i = 0; i < 100 && (seen.isEmpty() || seen.get(seen.size() - 1).isEmpty()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(seen.isEmpty());
        // The loop waits past empty lists, so the newest one is the one to check.
        return seen.get(seen.size() - 1);
    }

    @Test
    public void firstPageComesFromTheBackend() throws Exception {
        Settings2 login = new Settings2(context.getSharedPreferences("paging-login", Context.MODE_PRIVATE));
        ApiService api = ApiClient.createService(backend.server().baseUrl() + "api/", login);
        List<MediaItem3> expected = api.getMoviesByYear("code", 1).execute().body().getItems();
        assertFalse(expected.isEmpty());

        PagedList<MediaItem3> list = byYear(api);

        assertEquals(expected.size(), list.size());
        for (int i = 0; i < expected.size(); i++) {
            // Comparing ids position by position checks both the content and the order.
            assertEquals(expected.get(i).getId(), list.get(i).getId());
        }
    }

    @Test
    public void refusedPageDeliversNothing() throws Exception {
        Settings2 login = new Settings2(context.getSharedPreferences("paging-login", Context.MODE_PRIVATE));
        ApiService api = ApiClient.createService(backend.server().baseUrl() + "missing/", login);

        // When the list stays empty, byYear runs all 100 rounds before it returns.
        assertTrue(byYear(api).isEmpty());
    }
}
