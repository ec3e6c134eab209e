package network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import db.CacheDao;
import db.FavoritesDao;
import db.MediaDatabase;
import managers.Settings2;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import utils.AppConfig;

/**
 * Holder of the backend service and the local stores the screens reach through it. The service
 * is a Retrofit client of {@link ApiService} whose requests carry the stored login token.
 */
public class ApiClient {
    public final ApiService service;
    public final ApiService api;
    public final ApiService apiService;
    public final ApiService remoteApi;
    public final FavoritesDao mediaDao;
    public final FavoritesDao favorites;
    public final CacheDao cache;
    /** The subtitle search, at {@link AppConfig#SUBTITLES_URL}, through the same HTTP client. */
    public final ApiService subtitles;
    /** The TMDB credits, external ids and languages, at {@link AppConfig#TMDB_URL}. */
    public final ApiService tmdb;

    private static ApiClient instance;

    public ApiClient(ApiService service, ApiService subtitles, ApiService tmdb, MediaDatabase database) {
        this.service = service;
        this.subtitles = subtitles;
        this.tmdb = tmdb;
        this.api = service;
        this.apiService = service;
        this.remoteApi = service;
        this.mediaDao = database.favoritesDao();
        this.favorites = database.favoritesDao();
        this.cache = database.cacheDao();
    }

    /**
     * The app's one client, made the first time it is asked for (when the app starts, at the
     * splash screen) and handed to the repositories from then on.
     */
    public static synchronized ApiClient get(Context context) {
        if (instance == null) {
            instance = create(context.getApplicationContext());
        }
        return instance;
    }

    /** Client of the backend at {@link AppConfig#BASE_URL}, with this device's stores. */
    public static ApiClient create(Context context) {
        OkHttpClient client = createClient(new Settings2(context));
        return new ApiClient(createService(AppConfig.BASE_URL, client), createService(AppConfig.SUBTITLES_URL, client),
                createService(AppConfig.TMDB_URL, client), MediaDatabase.getInstance(context));
    }

    /**
     * Retrofit service for baseUrl: JSON through Gson, Rx return types, the auth headers while a
     * token is stored in tokenStore.
     */
    public static ApiService createService(String baseUrl, Settings2 tokenStore) {
        return createService(baseUrl, createClient(tokenStore));
    }

    /** The HTTP client: both interceptors, the auth headers while a token is stored in tokenStore. */
    public static OkHttpClient createClient(Settings2 tokenStore) {
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new AuthInterceptor(tokenStore))
                .addInterceptor(new AcceptHeaderInterceptor(0))
                .build();
    }

    public static ApiService createService(String baseUrl, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                // Call.enqueue answers on the main thread, as Retrofit does on a device.
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
