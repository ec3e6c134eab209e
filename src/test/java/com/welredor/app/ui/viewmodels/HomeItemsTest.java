package com.welredor.app.ui.viewmodels;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.paging.PagedList;

import com.welredor.app.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import managers.Settings2;
import media.MediaItem3;
import network.ApiClient;
import network.ApiService;
import settings.SettingsManager;

/**
 * The home screen's "see all" list follows the picked category: each category is its own paged
 * list of the backend's media/{type} route.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeItemsTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Before
    public void setUp() throws Exception {
        // Paging and LiveData run their work at once on the calling thread.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(@NonNull Runnable runnable) {
                runnable.run();
            }

            @Override
            public void postToMainThread(@NonNull Runnable runnable) {
                runnable.run();
            }

            @Override
            public boolean isMainThread() {
                return true;
            }
        });
    }

    @After
    public void tearDown() {
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    @Test
    public void itemsFollowTheSelectedCategory() {
        Context context = RuntimeEnvironment.getApplication();
        Settings2 login = new Settings2(context.getSharedPreferences("home-items-test", Context.MODE_PRIVATE));
        ApiService api = ApiClient.createService(backend.server().baseUrl() + "api/", login);
        SettingsManager settingsManager = new SettingsManager(context.getSharedPreferences("home-items-settings", Context.MODE_PRIVATE));
        settingsManager.getSettings().code = "code";
        HomeViewModel viewModel = new HomeViewModel(api, settingsManager);
        List<PagedList<MediaItem3>> lists = new ArrayList<>();
        viewModel.getItems().observeForever(lists::add);

        viewModel.selectedCategory.setValue("streaming");
        assertEquals(List.of("Harbour News 24", "Wild Channel"), titles(lists.get(lists.size() - 1)));

        viewModel.selectedCategory.setValue("movies");
        assertEquals(3, lists.get(lists.size() - 1).size());
    }

    private static List<String> titles(PagedList<MediaItem3> list) {
        List<String> titles = new ArrayList<>();
        for (MediaItem3 item : list) {
            titles.add(item.getTitle() != null ? item.getTitle() : item.getName());
        }
        return titles;
    }
}
