package utils;

/**
 * Static configuration and the globals the stream flows hand to each other: the backend address,
 * the headers of the stream being opened and the keys the link extractors use. The keys are not
 * written here: they come from the settings the backend sends (SettingsManager.saveSettings).
 */
public final class AppConfig {

    /**
     * Backend address. Read from the system property "app.base_url"; the default is this
     * machine's loopback, where a development backend is expected.
     */
    public static final String BASE_URL = System.getProperty("app.base_url", "http://localhost:8000/api/");

    /**
     * Addresses of the outside services: the video converter, the subtitle search and the TMDB
     * credits. Read from the system properties "app.converter_url", "app.subtitles_url" and
     * "app.tmdb_url"; by default they sit next to the backend (converter/, opensubtitles/ and
     * tmdb/ beside its api/).
     */
    public static final String CONVERTER_URL = System.getProperty("app.converter_url", sibling("converter/"));
    public static final String SUBTITLES_URL = System.getProperty("app.subtitles_url", sibling("opensubtitles/"));
    public static final String TMDB_URL = System.getProperty("app.tmdb_url", sibling("tmdb/"));

    /**
     * Address of the licence (purchase-code) check, "app.licence_url"; by default licence/ beside
     * the backend's api/.
     */
    public static final String LICENCE_URL = System.getProperty("app.licence_url", sibling("licence/"));

    /**
     * The code the backend knows this install by, sent in the {code} of settings/{code} and the
     * other lists. Read from the system property "app.code".
     */
    public static final String CODE = System.getProperty("app.code", "app");

    /** The same address under the name some callers read; kept equal to BASE_URL. */
    public static String baseUrl = BASE_URL;

    /**
     * Token the auth interceptor sends in the "token" header (the api token of the settings);
     * empty until settings arrive, since OkHttp refuses a null header value.
     */
    public static String appToken = "";

    // Headers of the stream that is about to play (set from the chosen video row).
    public static String header;
    public static String headers;
    public static String userAgent;
    public static String referer;
    public static String playerHeader;
    public static String playerUserAgent;

    // Server of the chosen episode row.
    public static String serverName;
    public static String serverId;

    // Last video and subtitle picked from a download row.
    public static String lastVideoUrl;
    public static String lastSubtitleUrl;

    // Keys and tokens for the link extractors, filled from the backend settings.
    public static String apiKey;
    public static String appKey;
    public static String token;
    public static String resolverKey;
    public static String resolverApiKey;
    public static String resolverToken;
    public static String resolverConfig;
    public static String extractorToken;
    public static String hostsToken;
    public static String SERVER_KEY;
    public static String EXTRACTOR_CONFIG;

    private static String sibling(String path) {
        return java.net.URI.create(BASE_URL).resolve("../" + path).toString();
    }

    private AppConfig() {
    }
}
