package extractor;

import android.content.Context;
import android.net.Uri;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import hosts.HostRequest;

import java.util.ArrayList;

import resolvers.DirectLinkRequest;

import streams.StreamLink;

/**
 * Host-link extractor: turns the link of a video-host page into the stream links it serves and
 * hands them to the callback (or listener / qualityCallback, whichever the caller set).
 *
 * The host answers in one of two shapes: a video page ("qualities": {"auto": [{"url": ...}]}) gives
 * every stream, labelled "Normal"; a direct link (a path with "/direct/", quality in "q") gives
 * {"dlink": ...}, one stream labelled by that quality. No stream, a bad answer or a request error
 * ends in onError().
 */
public class ActionCallback {

    /**
     * Keys and tokens of the host resolvers, set by the screens from the app settings before a
     * link is resolved. They are static, so the last value set applies to every extractor.
     */
    public static String token;
    public static String key;
    public static String apiKey;
    public static String appKey;
    public static String accessToken;
    public static String baseToken;
    public static String extraToken;
    public static String resolverToken;
    public static String hostKey;
    public static String sharedKey;
    public static String serverKey;
    public static String extractorKey;
    public static String config;
    public static String extraConfig;
    public static String extractorConfig;
    public static String customHost;

    public final Context context;
    public QualityCallback callback;
    public QualityCallback listener;
    public QualityCallback qualityCallback;

    public ActionCallback(Context context) {
        this.context = context;
    }

    public void resolve(String url) {
        QualityCallback target = callback != null ? callback : listener != null ? listener : qualityCallback;
        Uri uri = Uri.parse(url);
        Response.ErrorListener onError = error -> target.onError();
        HostRequest request;
        if (uri.getPath() != null && uri.getPath().contains("/direct/")) {
            String label = uri.getQueryParameter("q");
            request = new DirectLinkRequest(url, label, target, body -> deliver(target, body, true, label), onError);
        } else {
            request = new HostRequest(url, body -> deliver(target, body, false, null), onError);
        }
        queue(context).add(request);
    }

    public void load(String url) {
        resolve(url);
    }

    public void find(String url) {
        resolve(url);
    }

    public void extract(String url) {
        resolve(url);
    }

    public void show(String url) {
        resolve(url);
    }

    private static void deliver(QualityCallback target, String body, boolean direct, String label) {
        ArrayList<StreamLink> links = new ArrayList<>();
        try {
            JsonObject root = new Gson().fromJson(body, JsonObject.class);
            if (direct) {
                String link = root.get("dlink").getAsString();
                if (!link.isEmpty()) {
                    links.add(link(label, link));
                }
            } else {
                for (JsonElement element : root.getAsJsonObject("qualities").getAsJsonArray("auto")) {
                    links.add(link("Normal", element.getAsJsonObject().get("url").getAsString()));
                }
            }
        } catch (RuntimeException e) {
            links.clear();
        }
        if (links.isEmpty()) {
            target.onError();
        } else {
            target.onLinksReady(links, false);
        }
    }

    private static StreamLink link(String label, String url) {
        StreamLink link = new StreamLink();
        link.label = label;
        link.url = url;
        return link;
    }

    private static RequestQueue requestQueue;

    private static synchronized RequestQueue queue(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    /**
     * Receiver of the links. The screens name the result method in several ways; each name hands
     * on to the next, so a receiver overrides the one it knows and is reached through any of them.
     */
    public interface Callback {
        default void onLinksReady(ArrayList<StreamLink> links, boolean multipleQualities) {
            onResult(links, multipleQualities);
        }

        default void onResult(ArrayList<StreamLink> links, boolean multipleQualities) {
            onTaskCompleted(links, multipleQualities);
        }

        default void onTaskCompleted(ArrayList<StreamLink> links, boolean multipleQualities) {
            onStreamsLoaded(links, multipleQualities);
        }

        default void onStreamsLoaded(ArrayList<StreamLink> links, boolean multipleQualities) {
            onStreamLinksLoaded(links, multipleQualities);
        }

        default void onStreamLinksLoaded(ArrayList<StreamLink> links, boolean multipleQualities) {
            showStreamChoices(links, multipleQualities);
        }

        default void showStreamChoices(ArrayList<StreamLink> links, boolean multipleQualities) {
            onQualitiesLoaded(links, multipleQualities);
        }

        default void onQualitiesLoaded(ArrayList<StreamLink> links, boolean multipleQualities) {
            onQualitiesChosen(links, multipleQualities);
        }

        default void onQualitiesChosen(ArrayList<StreamLink> links, boolean multipleQualities) {
            onQualitiesReceived(links, multipleQualities);
        }

        default void onQualitiesReceived(ArrayList<StreamLink> links, boolean multipleQualities) {
            onResolved(links, multipleQualities);
        }

        default void onResolved(ArrayList<StreamLink> links, boolean multipleQualities) {
            onSuccess(links, multipleQualities);
        }

        default void onSuccess(ArrayList<StreamLink> links, boolean multipleQualities) {
        }

        void onError();
    }

    public interface ExtractionListener extends Callback {
    }

    public interface QualityCallback extends ExtractionListener {
    }
}
