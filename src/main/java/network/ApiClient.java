package network;

import android.content.Context;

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
    public final FavoritesDao mediaDao;
    public final FavoritesDao favorites;
    public final CacheDao cache;

    public ApiClient(ApiService service, MediaDatabase database) {
        this.service = service;
        this.api = service;
        this.apiService = service;
        this.mediaDao = database.favoritesDao();
        this.favorites = database.favoritesDao();
        this.cache = database.cacheDao();
    }

    /** Client of the backend at {@link AppConfig#BASE_URL}, with this device's stores. */
    public static ApiClient create(Context context) {
        return new ApiClient(createService(AppConfig.BASE_URL, new Settings2(context)),
                MediaDatabase.getInstance(context));
    }

    /**
     * Retrofit service for baseUrl: JSON through Gson, Rx return types, the auth headers while a
     * token is stored in tokenStore.
     */
    public static ApiService createService(String baseUrl, Settings2 tokenStore) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new AuthInterceptor(tokenStore))
                .addInterceptor(new AcceptHeaderInterceptor(0))
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
