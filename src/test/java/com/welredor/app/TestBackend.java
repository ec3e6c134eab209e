package com.welredor.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welredor.app.ui.animes.AnimeDetailsActivity;
import com.welredor.app.ui.base.BaseActivity;
import com.welredor.app.ui.moviedetails.MovieDetailsActivity;
import com.welredor.app.ui.splash.SplashActivity;
import com.welredor.app.ui.viewmodels.MoviesListViewModel;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.BindException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.dialog.CommentsFragment;
import app.ui.callbacks2.TopTenAdapter;
import backend.Server;
import config.AppSettings;
import db.MediaDatabase;
import managers.AuthManager;
import lists.SavedListFragment;
import lists.SelectableListFragment;
import managers.Settings2;
import network.ApiClient;
import network.ApiService;
import repository.AuthRepository;
import repository.MediaRepository;
import settings.SettingsManager;
import utils.AppConfig;

/**
 * The tests' shared setup: the backend stand-in at the address AppConfig reads (as a rule, or
 * through start/stop), the settings the splash screen stores, the verified flag, the seed viewer
 * signed in, the main screen's home, and a wait that runs the main looper.
 */
public final class TestBackend extends ExternalResource {
    private Server server;
    private boolean fetchSettings;
    private String seedChanges;
    private boolean verified;

    /** The stand-in the rule started for the running test. */
    public Server server() {
        return server;
    }

    /** Before each test, the splash screen also fetches and stores the settings (see {@link #settings()}). */
    public TestBackend withSettings() {
        fetchSettings = true;
        return this;
    }

    /** Before each test, the seed settings with these changes are also stored (see {@link #seedSettings(String)}). */
    public TestBackend withSeedSettings(String changes) {
        seedChanges = changes;
        return this;
    }

    /** Before each test, the verified flag is also stored (see {@link #verified()}). */
    public TestBackend withVerified() {
        verified = true;
        return this;
    }

    @Override
    protected void before() throws IOException, InterruptedException {
        server = start();
        if (fetchSettings) {
            settings();
        }
        if (verified) {
            verified();
        }
        if (seedChanges != null) {
            seedSettings(seedChanges);
        }
    }

    @Override
    protected void after() {
        stop(server);
    }

    /**
     * Starts the stand-in and points the app at it through app.base_url. AppConfig reads the
     * property once per class loader, so when an earlier test has already fixed the address, the
     * stand-in is started at that address instead.
     */
    public static Server start() throws IOException {
        Server server = Server.start(0);
        System.setProperty("app.base_url", server.baseUrl() + "api/");
        if (AppConfig.BASE_URL.equals(server.baseUrl() + "api/")) {
            return server;
        }
        server.stop();
        // Other test runs on this machine use the same port now and then: wait for it a little.
        int port = URI.create(AppConfig.BASE_URL).getPort();
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            try {
                return Server.start(port);
            } catch (BindException e) {
                if (System.currentTimeMillis() > end) {
                    throw e;
                }
                try {
                    Thread.sleep(200);
                } catch (InterruptedException interrupted) {
                    throw new IOException(interrupted);
                }
            }
        }
    }

    public static void stop(Server server) {
        server.stop();
        System.clearProperty("app.base_url");
    }

    /** The app's start: the splash screen fetches the backend's settings and stores them. */
    public static void settings() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(splash::isFinishing);
    }

    /** Stores the given settings (only these keys set). */
    public static void settings(String settingsJson) {
        new SettingsManager(RuntimeEnvironment.getApplication()).saveSettings(new Gson().fromJson(settingsJson, AppSettings.class));
    }

    /**
     * Stores the stand-in's seed settings with the given keys changed, as the splash screen stores
     * the settings it fetched.
     */
    public static void seedSettings(String changes) {
        JsonObject settings;
        try (Reader seed = new InputStreamReader(Server.class.getResourceAsStream("/backend/seed.json"), StandardCharsets.UTF_8)) {
            settings = JsonParser.parseReader(seed).getAsJsonObject().getAsJsonObject("settings");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        for (Map.Entry<String, JsonElement> change : JsonParser.parseString(changes).getAsJsonObject().entrySet()) {
            settings.add(change.getKey(), change.getValue());
        }
        new SettingsManager(RuntimeEnvironment.getApplication()).saveSettings(new Gson().fromJson(settings, AppSettings.class));
    }

    /** What the home screen's purchase-code check stores when the codes match: the status and "brx". */
    public static void verified() {
        RuntimeEnvironment.getApplication().getSharedPreferences(SettingsManager.PREFS_NAME, android.content.Context.MODE_PRIVATE)
                .edit().putString("status", "verified").putString("brx", "ok").commit();
    }

    /** Signs in as the login screen does it (login, token and user stored); returns the app's api. */
    public static ApiService signIn(String email, String password) {
        ApiService api = ApiClient.create(RuntimeEnvironment.getApplication()).service;
        new AuthRepository(api, new Settings2(RuntimeEnvironment.getApplication()), new AuthManager(RuntimeEnvironment.getApplication()))
                .login(email, password).blockingFirst();
        return api;
    }

    /** Signs in and loads the account, as the login and the home do; returns the app's api. */
    public static ApiService signInWithAccount(String email, String password) {
        ApiService api = signIn(email, password);
        new AuthRepository(api, new Settings2(RuntimeEnvironment.getApplication()), new AuthManager(RuntimeEnvironment.getApplication()))
                .refreshAccount().blockingFirst();
        return api;
    }

    /** Forgets the signed-in user. */
    public static void signedOut() {
        RuntimeEnvironment.getApplication().getSharedPreferences(AuthManager.PREFS_NAME, android.content.Context.MODE_PRIVATE).edit().clear().commit();
    }

    /**
     * Signs in (registering first when name is set), stores the account's first profile as the
     * profiles screen does, and opens the main screen with settingsJson stored; returns its home
     * once the profile panel is filled or the screen finishes.
     */
    public static CommentsFragment signedInHome(String settingsJson, String name, String email, String password) throws Exception {
        settings(settingsJson);
        ApiService api = ApiClient.create(RuntimeEnvironment.getApplication()).service;
        if (name != null) {
            api.register(name, email, password).blockingFirst();
        }
        signIn(email, password);
        new AuthManager(RuntimeEnvironment.getApplication()).saveProfile(api.getUser().blockingFirst().getProfiles().get(0));
        CommentsFragment home = home();
        await(() -> home.profileBinding.nameText.getText().length() > 0 || home.requireActivity().isFinishing());
        return home;
    }

    /** The main screen, started, with its home. */
    public static CommentsFragment home() {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (CommentsFragment) main.getSupportFragmentManager().findFragmentByTag(CommentsFragment.class.getSimpleName());
    }

    /** The main screen, started with the given settings stored, with its home. */
    public static CommentsFragment home(String settingsJson) {
        settings(settingsJson);
        return home();
    }

    /** Taps the home's top-ten card of the movie with this title; returns the screen it opens (from its Intent), loaded. */
    public static MovieDetailsActivity movieFromHome(String title) throws InterruptedException {
        CommentsFragment home = home();
        await(() -> home.topTenAdapter.items != null && !home.topTenAdapter.items.isEmpty());
        int position = 0;
        while (!title.equals(home.topTenAdapter.items.get(position).getTitle())) {
            position++;
        }
        RecyclerView list = home.requireView().findViewById(R.id.top_ten_list);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(home.requireActivity()).getNextStartedActivity() != null) {
            continue;
        }
        ((TopTenAdapter.ViewHolder) list.findViewHolderForAdapterPosition(position)).binding.rootLayout.performClick();
        Intent opened = shadowOf(home.requireActivity()).getNextStartedActivity();
        MovieDetailsActivity movie = Robolectric.buildActivity(MovieDetailsActivity.class, opened).setup().get();
        await(() -> movie.binding.textOverview.getText().length() > 0);
        return movie;
    }

    /** Taps the first card of the home's anime row ("Lantern Fox", 201); returns the anime screen it opens (from its Intent), loaded. */
    public static AnimeDetailsActivity animeFromHome() throws InterruptedException {
        CommentsFragment home = home();
        RecyclerView row = home.requireView().findViewById(R.id.anime_list);
        await(() -> row.getAdapter() != null && row.getAdapter().getItemCount() > 0);
        while (shadowOf(home.requireActivity()).getNextStartedActivity() != null) {
            continue;
        }
        firstRow(row).performClick();
        Intent[] opened = new Intent[1];
        await(() -> (opened[0] = shadowOf(home.requireActivity()).getNextStartedActivity()) != null);
        AnimeDetailsActivity anime = Robolectric.buildActivity(AnimeDetailsActivity.class, opened[0]).setup().get();
        await(() -> anime.binding.seasonsCountText.getText().length() > 0);
        return anime;
    }

    /** The local favourites list (its view model on the app's repository), shown on the main screen as its tabs are. */
    public static SelectableListFragment favourites(BaseActivity main) {
        SelectableListFragment list = new SelectableListFragment();
        MediaRepository repository = new MediaRepository(ApiClient.create(main).service, MediaDatabase.getInstance(main), new SettingsManager(main));
        list.viewModelFactory = new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> type) {
                return (T) new MoviesListViewModel(repository);
            }
        };
        main.showFragment(list, SelectableListFragment.class.getSimpleName());
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    /** My List (the saved titles), shown on the main screen as its tabs are. */
    public static SavedListFragment savedList(BaseActivity main) {
        SavedListFragment list = new SavedListFragment();
        list.repository = new MediaRepository(ApiClient.create(main).service, MediaDatabase.getInstance(main), new SettingsManager(main));
        main.showFragment(list, SavedListFragment.class.getSimpleName());
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    /** Taps row, picks the list dialog's item at position; returns the dialog. */
    public static AlertDialog pick(View row, int position) {
        row.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(dialog.getListView()).performItemClick(position);
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /** The first row of a list, laid out. */
    public static View firstRow(RecyclerView rows) {
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        return rows.getChildAt(0);
    }

    /** The list's row at position, made and bound by its adapter (not laid out). */
    public static RecyclerView.ViewHolder row(RecyclerView rows, int position) {
        RecyclerView.ViewHolder row = rows.getAdapter().createViewHolder(rows, rows.getAdapter().getItemViewType(position));
        rows.getAdapter().bindViewHolder(row, position);
        return row;
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
