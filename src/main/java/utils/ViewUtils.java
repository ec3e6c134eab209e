/*
 * Gathers static helpers for toasts, Glide image loading, toolbar and system-bar setup, number and
 * size formatting, device ids, comment posting, the Cast hint and ad loading. Each link entry
 * point passes a fixed action code and its raw arguments to open, which sorts them by type and
 * calls start. start either opens a chooser for an outside app, queues a system download, loads a
 * connected Cast receiver, or launches the player activity with a PlaybackRequest built by
 * request. The ad helpers pick a network by its name in the settings and fill the screen's banner
 * container or preload an interstitial.
 */
package utils;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.p_2;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.BannerCallbacks;
import com.bumptech.glide.Glide;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.welredor.app.R;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

import app.managers.TokenManager;
import config.AppSettings;
import managers.AuthManager;
import managers.Settings2;
import repository.MediaRepository;
import settings.SettingsManager;

/**
 * Static UI and routing helpers: toasts, image loading, sizes and formatting, and the entry points
 * that play, cast, hand to an outside player or download a link.
 *
 * The link entry points were recovered under many names, one per call site, and their callers
 * pass the context, the link and the title or episode in several orders. They all end in
 * {@link #open}, which finds each part by its type and then does one of four things.
 */
public final class ViewUtils {

    /** Player activity of the app; started by name because it lives in another part of the app. */
    public static final String PLAYER_ACTIVITY = "com.welredor.app.ui.player.activities.EasyPlexMainPlayer";
    /** Extras the player reads. */
    public static final String EXTRA_LINK = "link";
    /**
     * Carries the title or episode object itself; start attaches it only when it is Parcelable or
     * Serializable.
     */
    public static final String EXTRA_MEDIA = "movie";
    /**
     * Boolean extra, true when a CAST request ends in the local player because the link was null
     * or no receiver was connected.
     */
    public static final String EXTRA_CAST = "cast";
    /** The PlaybackRequest the player plays. */
    public static final String EXTRA_REQUEST = "easyplex_media_key";

    /**
     * Action codes handed from the entry points through open to start; any value other than
     * EXTERNAL, DOWNLOAD and CAST, PLAY included, reaches start's default branch, which launches
     * the player.
     */
    private static final int PLAY = 0;
    private static final int EXTERNAL = 1;
    private static final int CAST = 2;
    private static final int DOWNLOAD = 3;

    /** How many times an Appnext ad has opened since the last reset. */
    public static int adOpenCount;
    /** Counters read by the first-commit code; they carry no meaning of their own. */
    public static int initFlag;
    public static int code;

    private ViewUtils() {
    }

    /**
     * Posts the text of input as a comment (post gives the request) when the user is signed in; once
     * sent, input is cleared and onSent runs (the screen reloads its comments).
     */
    public static void submitComment(Activity activity, boolean signedIn, android.widget.EditText input,
                                     java.util.function.Function<String, io.reactivex.Observable<?>> post,
                                     Runnable onSent, String tag) {
        // A user who is not signed in gets a toast and no request is made; the input keeps its
        // text.
        if (!signedIn) {
            Toast.makeText(activity, "You need to login to able to add a comment !", Toast.LENGTH_SHORT).show();
            return;
        }
        String text = input.getText().toString();
        // Whitespace-only text counts as empty, but non-empty text is posted untrimmed, so "  hi "
        // goes out with its spaces.
        if (text.trim().isEmpty()) {
            Toast.makeText(activity, R.string.type_comment, Toast.LENGTH_SHORT).show();
            return;
        }
        // The request runs on the io scheduler and its result is handled on the main thread, where
        // the toast and setText can touch views. On error the failure is only logged: the input
        // keeps its text and onSent does not run.
        post.apply(text)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Toast.makeText(activity, R.string.comment_sent, Toast.LENGTH_SHORT).show();
                    input.setText(null);
                    onSent.run();
                }, error -> android.util.Log.e(tag, "comment not sent", error));
    }

    /** Scrolls recyclerView to the last of the comments, if there are any. */
    public static void scrollToLast(androidx.recyclerview.widget.RecyclerView recyclerView,
                                    androidx.recyclerview.widget.RecyclerView.Adapter<?> comments) {
        // A null or empty adapter leaves the list where it is; otherwise the target is count - 1,
        // so 5 comments scroll to position 4.
        if (comments != null && comments.getItemCount() > 0) {
            recyclerView.scrollToPosition(comments.getItemCount() - 1);
        }
    }

    /** The repository a screen writes the played item to the local history with. */
    public static repositories.ApiService historyRepository(Context context, SettingsManager settingsManager) {
        // Builds a new ApiService on every call from the network client's service, the database
        // from MediaDatabase.getInstance and the given settings.
        return new repositories.ApiService(network.ApiClient.create(context).service,
                db.MediaDatabase.getInstance(context), settingsManager);
    }

    // ---- messages ----

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The same short toast as showToast under another name.
     */
    public static void toast(Context context, String message) {
        showToast(context, message);
    }

    public static void showMessage(Context context, String message) {
        // Long duration, unlike showToast and toast.
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    // ---- images and views ----

    public static void loadImage(Context context, ImageView view, Object url) {
        // A null view is skipped, so a layout without this image needs no check by the caller; url
        // may be any model Glide accepts, such as a String or a Uri.
        if (view == null) {
            return;
        }
        Glide.with(context).load(url).into(view);
    }

    public static void loadProfileImage(Context context, ImageView view, Object url) {
        if (view == null) {
            return;
        }
        // circleCrop clips the loaded image to a circle.
        Glide.with(context).load(url).circleCrop().into(view);
    }

    public static void setupBackground(Context context, ImageView view, Object url) {
        // A null url leaves the view's current image untouched; loadImage is not called.
        if (url != null) {
            loadImage(context, view, url);
        }
    }

    /** Shows the app's own icon in the given view. */
    public static void setupLogo(Context context, ImageView view) {
        // Uses the icon resource id from the application's ApplicationInfo.
        view.setImageResource(context.getApplicationInfo().icon);
    }

    public static void setupView(Context context, ImageView view) {
        setupLogo(context, view);
    }

    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar) {
        // Same as the three-argument form with no app bar to reveal.
        setupToolbar(activity, toolbar, null);
    }

    /** Makes the toolbar the action bar, with an up arrow and no title. */
    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar, View appBar) {
        // setSupportActionBar must run first: getSupportActionBar returns the toolbar's action bar
        // only after it, and the null check covers the case where there is none.
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        if (appBar != null) {
            // The optional app bar is made visible; passing null skips this.
            appBar.setVisibility(View.VISIBLE);
        }
    }

    public static int dpToPx(Context context, int dp) {
        // Uses the display density and rounds to the nearest pixel: 16 dp at density 2.75 is 44
        // px, at density 1.5 it is 24 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    public static int getSpacing(Context context, int dp) {
        // Spacing given in dp, returned in pixels by the same conversion as dpToPx.
        return dpToPx(context, dp);
    }

    public static boolean isRtl(Locale locale) {
        // True for locales written right to left, such as Arabic or Hebrew.
        return TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
    }

    /** Full screen: hides the status and navigation bars; they come back on a swipe. */
    public static void hideSystemUi(Activity activity, boolean immersive, int delayMs) {
        View decor = activity.getWindow().getDecorView();
        // The LAYOUT flags lay the content out as if the bars were already hidden, so it does not
        // shift when they toggle; the HIDE_NAVIGATION and FULLSCREEN flags then hide them.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
        if (immersive) {
            // Without the sticky immersive flag, the first touch brings the bars back and they
            // stay.
            flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        final int uiFlags = flags;
        // The flags are set on the main looper after delayMs, so a caller on any thread still has
        // them applied on the main thread; a delay of 0 still posts instead of applying at once.
        new Handler(Looper.getMainLooper()).postDelayed(() -> decor.setSystemUiVisibility(uiFlags), delayMs);
    }

    public static void updateActivity(Activity activity, boolean immersive, int delayMs) {
        // Same as hideSystemUi.
        hideSystemUi(activity, immersive, delayMs);
    }

    // ---- numbers and text ----

    /**
     * Mean of the four rating bars; with oneDecimal the result is rounded to one decimal place.
     */
    public static float calculateRating(float first, float second, float third, float fourth, boolean oneDecimal) {
        // Example: bars of 7, 8, 9 and 6.5 sum to 30.5, which divided by 4 gives 7.625.
        float mean = (first + second + third + fourth) / 4f;
        // Rounds by scaling: 7.625 times 10 is 76.25, Math.round gives 76, and dividing by 10
        // gives 7.6.
        return oneDecimal ? Math.round(mean * 10f) / 10f : mean;
    }

    public static float computeRating(float first, float second, float third, float fourth, boolean oneDecimal) {
        // Same result as calculateRating.
        return calculateRating(first, second, third, fourth, oneDecimal);
    }

    public static double calculateAverage(float first, float second, float third, float fourth, boolean oneDecimal) {
        // Widens the float result to double, so a rounded 7.6f reads as about 7.599999904632568.
        return calculateRating(first, second, third, fourth, oneDecimal);
    }

    /** The score the four bars give, as calculateRating: a rating of 0 to 10 for bars of 0 to 10. */
    public static float computeTotal(float first, float second, float third, float fourth, boolean oneDecimal) {
        return calculateRating(first, second, third, fourth, oneDecimal);
    }

    /** 950 -> "950", 1500 -> "1.5K", 2300000 -> "2.3M". */
    public static String formatCount(Integer count) {
        // A null count reads as 0 and comes back as "0".
        long value = count == null ? 0 : count;
        if (value < 1000) {
            return String.valueOf(value);
        }
        // exp is the whole power of 1000 at or below the value: for 1500, log(1500)/log(1000) is
        // about 1.06, so exp is 1 and the letter is K; for 2300000 it is about 2.12, so M.
        int exp = (int) (Math.log(value) / Math.log(1000));
        // Formatted with one decimal under the US locale, so the separator is always a dot. An
        // Integer cannot pass 2147483647, which gives exp 3 and "2.1G", so only K, M and G occur.
        return String.format(Locale.US, "%.1f%c", value / Math.pow(1000, exp), "KMGTPE".charAt(exp - 1));
    }

    public static String formatViews(Integer count) {
        // Same as formatCount.
        return formatCount(count);
    }

    /**
     * Milliseconds as h:mm:ss, or mm:ss under an hour; withHours always shows the hours.
     * Negative values count as 0.
     */
    public static String formatTime(long millis, boolean withHours) {
        // Truncates to whole seconds, so 61999 ms counts as 61 s and gives "01:01".
        long seconds = Math.max(0, millis) / 1000;
        long h = seconds / 3600;
        long m = (seconds % 3600) / 60;
        long s = seconds % 60;
        // Hours appear when nonzero or when withHours is set: 3723000 ms gives "1:02:03", 83000 ms
        // gives "01:23", or "0:01:23" with withHours. Hours are not capped, so 90000 s gives
        // "25:00:00".
        if (h > 0 || withHours) {
            return String.format(Locale.US, "%d:%02d:%02d", h, m, s);
        }
        return String.format(Locale.US, "%02d:%02d", m, s);
    }

    public static String formatDuration(long millis, boolean withHours) {
        // Same as formatTime.
        return formatTime(millis, withHours);
    }

    /** Bytes as text: si uses powers of 1000 (kB, MB), otherwise 1024 (KiB, MiB). */
    public static String formatSize(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        long value = Math.max(0, bytes);
        // Below one unit the value is printed as plain bytes: 999 gives "999 B", 1000 with binary
        // units gives "1000 B", and a negative input gives "0 B".
        if (value < unit) {
            return value + " B";
        }
        // exp picks the prefix: 1536 bytes in binary units give exp 1 and "1.5 KiB", while 1500000
        // with si give exp 2 and "1.5 MB". Only the si form uses a lowercase k, and the largest
        // long stays within the E prefix in both modes.
        int exp = (int) (Math.log(value) / Math.log(unit));
        String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        return String.format(Locale.US, "%.1f %sB", value / Math.pow(unit, exp), pre);
    }

    public static String formatBytes(long bytes, boolean si) {
        // Same as formatSize.
        return formatSize(bytes, si);
    }

    // ---- ids ----

    /** The Android id of this device; resume and download records carry it. */
    public static String getDeviceId(Context context) {
        // ANDROID_ID from the secure settings; a null result becomes the empty string, so callers
        // get no null key.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** Resume records of anime episodes are keyed by the same device id. */
    public static String getProfileId(Context context) {
        // The same value as getDeviceId.
        return getDeviceId(context);
    }

    public static String getDownloadTag(Context context) {
        // The same value as getDeviceId.
        return getDeviceId(context);
    }

    /** Id of the signed-in user, or null when nobody is signed in. */
    public static Integer getCurrentUserId(Context context) {
        // Builds a new AuthManager on every call and returns its getUserId result as is.
        return new AuthManager(context).getUserId();
    }

    // ---- files ----

    /** Path of a file: or content: uri; for content the display name is returned. */
    public static String getPathFromUri(Context context, Uri uri) {
        // A null uri gives null.
        if (uri == null) {
            return null;
        }
        // For a content uri the first row's DISPLAY_NAME is returned, which is a file name and not
        // a filesystem path; try-with-resources closes the cursor on every exit.
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    // A null cursor, an empty result or a missing column all fall through to
                    // uri.getPath().
                    if (index >= 0) {
                        return cursor.getString(index);
                    }
                }
            }
        }
        // For a file uri this is the filesystem path; for a content uri without a display name it
        // is the uri's path part.
        return uri.getPath();
    }

    /** Scheme, path and type of a uri, for logs. */
    public static String describeUri(Context context, Uri uri) {
        String type = uri == null ? null : context.getContentResolver().getType(uri);
        return uri == null ? "null" : uri.getScheme() + ":" + uri.getPath() + (type == null ? "" : " (" + type + ")");
    }

    // ---- play, cast, outside player, download ----

    public static void castEpisode(Object context, Object link, Object media, Object settings) {
        // Tries the connected Cast receiver first and plays in the local player when there is none
        // or when no text link is among the arguments.
        open(CAST, context, link, media, settings);
    }

    public static void castSeasonLink(Object context, Object link, Object media, Object settings) {
        // Same behaviour as castEpisode; every CAST entry point acts alike, whatever its name.
        open(CAST, context, link, media, settings);
    }

    public static void castStream(Object context, Object link, Object media, Object settings) {
        open(CAST, context, link, media, settings);
    }

    public static void downloadAnime(Object context, Object link, Object media, Object settings) {
        // Queues a system download; a call with no text argument only shows a toast.
        open(DOWNLOAD, context, link, media, settings);
    }

    public static void downloadEpisode(Object context, Object link, Object media, Object settings) {
        open(DOWNLOAD, context, link, media, settings);
    }

    public static void downloadFromLink(Object context, Object link, Object media, Object settings) {
        // Like the other download names, this goes to the DownloadManager and not to the player.
        open(DOWNLOAD, context, link, media, settings);
    }

    public static void downloadMedia(Object context, Object link, Object media, Object settings) {
        open(DOWNLOAD, context, link, media, settings);
    }

    public static void downloadStream(Object context, Object link, Object media, Object settings) {
        open(DOWNLOAD, context, link, media, settings);
    }

    public static void launchDownload(Object context, Object link, Object media, Object settings) {
        open(DOWNLOAD, context, link, media, settings);
    }

    public static void openAnimeEpisodeLink(Object context, Object link, Object media, Object settings) {
        // From the anime details screen, open sets the request's type to "anime"; from other
        // screens the type comes from the media object.
        open(PLAY, context, link, media, settings);
    }

    public static void openDetails(Object context, Object link, Object media, Object settings) {
        // Plays the link in the player; it does not open a details screen.
        open(PLAY, context, link, media, settings);
    }

    public static void openDownload(Object context, Object link, Object media, Object settings) {
        // Queues a download; it does not open a downloads screen.
        open(DOWNLOAD, context, link, media, settings);
    }

    public static void openDownloadStream(Object context, Object link, Object media, Object settings) {
        open(DOWNLOAD, context, link, media, settings);
    }

    public static void openEntryStream(Object context, Object link, Object media, Object settings) {
        open(PLAY, context, link, media, settings);
    }

    public static void openEpisode(Object context, Object link, Object media, Object settings) {
        open(PLAY, context, link, media, settings);
    }

    public static void openEpisode(Object context, Object link, Object media, Object settings, Object extra, Object flag) {
        // extra and flag go through the same type sort in open: a Number or Boolean flag is
        // dropped, and a String extra becomes the link only when no earlier argument was text.
        open(PLAY, context, link, media, settings, extra, flag);
    }

    public static void openEpisodeDownload(Object context, Object link, Object media, Object settings) {
        open(DOWNLOAD, context, link, media, settings);
    }

    public static void openEpisodeForSeason(Object context, Object link, Object media, Object settings) {
        open(PLAY, context, link, media, settings);
    }

    public static void openEpisodeFromAdapter(Object context, Object link, Object media, Object settings) {
        open(PLAY, context, link, media, settings);
    }

    public static void openEpisodeFromDetails(Object context, Object link, Object media, Object settings) {
        open(PLAY, context, link, media, settings);
    }

    public static void openEpisodeLink(Object context, Object link, Object media, Object settings) {
        open(PLAY, context, link, media, settings);
    }

    public static void openEpisodeLinkExternally(Object context, Object link, Object media, Object settings) {
        // Hands the link to an outside app through a system chooser.
        open(EXTERNAL, context, link, media, settings);
    }

    public static void openEpisodeSource(Object context, Object link, Object media, Object settings) {
        open(PLAY, context, link, media, settings);
    }

    public static void openEpisodeStream(Object context, Object link, Object media, Object settings) {
        open(PLAY, context, link, media, settings);
    }

    public static void openEpisodeStreamAlt(Object context, Object link, Object media, Object settings) {
        open(PLAY, context, link, media, settings);
    }

    public static void openEpisodeWithPlayer(Object context, Object link, Object media, Object settings) {
        open(PLAY, context, link, media, settings);
    }

    public static void openMedia(Object context, Object link, Object media, Object settings) {
        open(PLAY, context, link, media, settings);
    }

    public static void openMediaLink(Object context, Object link, Object media, Object settings) {
        open(PLAY, context, link, media, settings);
    }

    public static void openMediaStream(Object context, Object link, Object media, Object settings) {
        open(PLAY, context, link, media, settings);
    }

    public static void openMovie(Object context, Object link, Object media, Object settings) {
        open(PLAY, context, link, media, settings);
    }

    public static void openMovieDownload(Object context, Object link, Object media, Object settings) {
        open(DOWNLOAD, context, link, media, settings);
    }

    public static void openMovieStream(Object context, Object link, Object media, Object settings) {
        open(PLAY, context, link, media, settings);
    }

    public static void openSeason(Object context, Object link, Object media, Object settings) {
        open(PLAY, context, link, media, settings);
    }

    public static void openSeasonEpisodeLink(Object context, Object link, Object media, Object settings) {
        open(PLAY, context, link, media, settings);
    }

    public static void openSeasonLink(Object context, Object link, Object media, Object settings) {
        open(PLAY, context, link, media, settings);
    }

    public static void openSeasonSource(Object context, Object link, Object media, Object settings) {
        open(PLAY, context, link, media, settings);
    }

    public static void openSeasonStream(Object context, Object link, Object media, Object settings) {
        open(PLAY, context, link, media, settings);
    }

    public static void openSeasonStream(Object context, Object link, Object media, Object settings, Object extra, Object flag) {
        open(PLAY, context, link, media, settings, extra, flag);
    }

    public static void openSerieEpisodeLink(Object context, Object link, Object media, Object settings) {
        open(PLAY, context, link, media, settings);
    }

    public static void openSeries(Object context, Object link, Object media, Object settings) {
        open(PLAY, context, link, media, settings);
    }

    public static void openSource(Object context, Object link, Object media, Object settings) {
        open(PLAY, context, link, media, settings);
    }

    public static void openStream(Object context, Object link, Object media, Object settings) {
        open(PLAY, context, link, media, settings);
    }

    public static void openStream(Object context, Object link, Object media, Object settings, Object extra, Object flag) {
        open(PLAY, context, link, media, settings, extra, flag);
    }

    public static void openStreamExternally(Object context, Object link, Object media, Object settings) {
        open(EXTERNAL, context, link, media, settings);
    }

    public static void openStreamLink(Object context, Object link, Object media, Object settings, Object extra, Object flag) {
        open(PLAY, context, link, media, settings, extra, flag);
    }

    public static void openStreaming(Object context, Object link, Object media, Object settings) {
        open(PLAY, context, link, media, settings);
    }

    public static void playAnimeEpisode(Object context, Object link, Object media, Object settings) {
        open(PLAY, context, link, media, settings);
    }

    public static void playCastStream(Object context, Object link, Object media, Object settings, Object extra) {
        // extra joins the type sort in open like any other argument.
        open(CAST, context, link, media, settings, extra);
    }

    public static void playDirectUrl(Object context, Object link, Object media, Object settings) {
        // A direct URL takes the same PLAY path; the player gets it both as EXTRA_LINK and inside
        // the PlaybackRequest.
        open(PLAY, context, link, media, settings);
    }

    public static void playDownload(Object context, Object link, Object media, Object settings) {
        // Queues a download, as playDownloadLink does; neither plays anything.
        open(DOWNLOAD, context, link, media, settings);
    }

    public static void playDownloadLink(Object context, Object link, Object media, Object settings) {
        open(DOWNLOAD, context, link, media, settings);
    }

    public static void playEpisode(Object context, Object link, Object media, Object settings) {
        open(PLAY, context, link, media, settings);
    }

    public static void playEpisodeLink(Object context, Object link, Object media, Object settings) {
        open(PLAY, context, link, media, settings);
    }

    public static void playEpisodeStream(Object context, Object link, Object media, Object settings) {
        open(PLAY, context, link, media, settings);
    }

    public static void playEpisodeUrl(Object context, Object link, Object media, Object settings) {
        open(PLAY, context, link, media, settings);
    }

    public static void playHostStream(Object context, Object link, Object media, Object settings) {
        open(PLAY, context, link, media, settings);
    }

    public static void playItem(Object context, Object link, Object media, Object settings) {
        open(PLAY, context, link, media, settings);
    }

    public static void playLink(Object context, Object link, Object media, Object settings) {
        open(PLAY, context, link, media, settings);
    }

    public static void playLinkExternally(Object context, Object link, Object media, Object settings) {
        // ItemClickDispatcher.startExternalPlayer lands here; when its settings argument is a
        // SettingsManager, open drops it in the type sort.
        open(EXTERNAL, context, link, media, settings);
    }

    public static void playLinkInApp(Object context, Object link, Object media, Object settings) {
        open(PLAY, context, link, media, settings);
    }

    public static void playMedia(Object context, Object link, Object media, Object settings) {
        open(PLAY, context, link, media, settings);
    }

    public static void playMediaLink(Object context, Object link, Object media, Object settings) {
        open(PLAY, context, link, media, settings);
    }

    public static void playMediaLinkExternally(Object context, Object link, Object media, Object settings) {
        open(EXTERNAL, context, link, media, settings);
    }

    public static void playMediaStream(Object context, Object link, Object media, Object settings) {
        open(PLAY, context, link, media, settings);
    }

    public static void playMovie(Object context, Object link, Object media, Object settings) {
        open(PLAY, context, link, media, settings);
    }

    public static void playMovieLink(Object context, Object link, Object media, Object settings) {
        open(PLAY, context, link, media, settings);
    }

    public static void playMovieLinkExternally(Object context, Object link, Object media, Object settings) {
        open(EXTERNAL, context, link, media, settings);
    }

    public static void playMovieVideo(Object context, Object link, Object media, Object settings) {
        open(PLAY, context, link, media, settings);
    }

    public static void playSeasonDetailsLink(Object context, Object link, Object media, Object settings) {
        open(PLAY, context, link, media, settings);
    }

    public static void playSeasonEpisode(Object context, Object link, Object media, Object settings) {
        open(PLAY, context, link, media, settings);
    }

    public static void playSeasonLink(Object context, Object link, Object media, Object settings) {
        open(PLAY, context, link, media, settings);
    }

    public static void playSeasonLinkExternally(Object context, Object link, Object media, Object settings) {
        open(EXTERNAL, context, link, media, settings);
    }

    /**
     * The one-time Cast hint on a screen's cast item, in place of the previous one; dismissed lets go
     * of it. Returns the hint shown.
     */
    public static com.google.android.gms.cast.framework.IntroductoryOverlay showCastHint(android.app.Activity activity,
            com.google.android.gms.cast.framework.IntroductoryOverlay previous, android.view.MenuItem castItem,
            com.google.android.gms.cast.framework.IntroductoryOverlay.OnOverlayDismissedListener dismissed) {
        // The previous overlay is removed first, so two hints do not stack on the screen.
        if (previous != null) {
            previous.remove();
        }
        // setSingleTime asks the Cast framework to show this hint only once; the overlay colour is
        // passed as a colour resource id.
        com.google.android.gms.cast.framework.IntroductoryOverlay overlay = new com.google.android.gms.cast.framework.IntroductoryOverlay.Builder(activity, castItem)
                .setTitleText(activity.getString(com.welredor.app.R.string.introducing_cast)).setOverlayColor(com.welredor.app.R.color.main_color)
                .setSingleTime().setOnOverlayDismissedListener(dismissed).build();
        overlay.show();
        // Returned so the caller can pass it back as previous on the next call.
        return overlay;
    }

    public static void playSerieEpisode(Object context, Object link, Object media, Object settings) {
        open(PLAY, context, link, media, settings);
    }

    public static void playServerLink(Object context, Object link, Object media, Object settings) {
        open(PLAY, context, link, media, settings);
    }

    public static void playSource(Object context, Object link, Object media, Object settings) {
        open(PLAY, context, link, media, settings);
    }

    public static void playSourceLink(Object context, Object link, Object media, Object settings) {
        open(PLAY, context, link, media, settings);
    }

    public static void playStream(Object context, Object link, Object media, Object settings) {
        open(PLAY, context, link, media, settings);
    }

    public static void playStream(Object context, Object link, Object media, Object settings, Object extra, Object flag) {
        open(PLAY, context, link, media, settings, extra, flag);
    }

    public static void playStreamLink(Object context, Object link, Object media, Object settings) {
        open(PLAY, context, link, media, settings);
    }

    public static void startDownload(Object context, Object link, Object media, Object settings) {
        // Takes the link from the arguments; the overload below derives it from the title instead.
        open(DOWNLOAD, context, link, media, settings);
    }

    /** A series or anime (type) has no link of its own: its first episode's first server is downloaded. */
    public static void startDownload(Context context, media.MediaItem3 title, Object settings, String type) {
        // The link is the first server's link of the first episode. When the title has no seasons,
        // episodes or servers it is null, and the DOWNLOAD action then only shows a toast.
        episodes.Season first = firstEpisode(title);
        boolean servers = first != null && first.getVideos() != null && !first.getVideos().isEmpty();
        open(DOWNLOAD, context, servers ? first.getVideos().get(0).getLink() : null, title, settings);
    }

    /** The first episode of a series' or anime's first season; null when there is none. */
    public static episodes.Season firstEpisode(media.MediaItem3 title) {
        // getSeasons yields ServerGroup entries, each with its own episode list; only index 0 is
        // read at both levels.
        List<servers.ServerGroup> seasons = title.getSeasons();
        List<episodes.Season> list = seasons == null || seasons.isEmpty() ? null : seasons.get(0).getEpisodes();
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    public static void startDownloadForServer(Object context, Object link, Object media, Object settings) {
        open(DOWNLOAD, context, link, media, settings);
    }

    public static void startEpisodeCast(Object context, Object link, Object media, Object settings) {
        open(CAST, context, link, media, settings);
    }

    public static void startEpisodeDownload(Object context, Object link, Object media, Object settings) {
        open(DOWNLOAD, context, link, media, settings);
    }

    public static void startEpisodeStream(Object context, Object link, Object media, Object settings) {
        open(PLAY, context, link, media, settings);
    }

    public static void startEpisodeStream(Object context, Object link, Object media, Object settings, Object extra, Object flag) {
        open(PLAY, context, link, media, settings, extra, flag);
    }

    public static void startMovieStream(Object context, Object link, Object media, Object settings) {
        open(PLAY, context, link, media, settings);
    }

    public static void startPlayer(Object context, Object link, Object media, Object settings, Object extra, Object flag) {
        // extra and flag are sorted by type in open like the other arguments.
        open(PLAY, context, link, media, settings, extra, flag);
    }

    public static void startPreview(Object context, Object link, Object media, Object settings, Object extra, Object flag) {
        open(PLAY, context, link, media, settings, extra, flag);
    }

    public static void startSeriesDownload(Object context, Object link, Object media, Object settings) {
        open(DOWNLOAD, context, link, media, settings);
    }

    public static void startStream(Object context, Object link, Object media, Object settings, Object extra, Object flag) {
        open(PLAY, context, link, media, settings, extra, flag);
    }

    public static void startStreaming(Object context, Object link, Object media, Object settings, Object extra, Object flag) {
        open(PLAY, context, link, media, settings, extra, flag);
    }

    public static void startTrailer(Object context, Object link, Object media, Object settings, Object extra, Object flag) {
        // A trailer link plays in the same player as any stream.
        open(PLAY, context, link, media, settings, extra, flag);
    }

    public static void streamAnime(Object context, Object link, Object media, Object settings) {
        open(PLAY, context, link, media, settings);
    }

    public static void streamEpisode(Object context, Object link, Object media, Object settings) {
        open(PLAY, context, link, media, settings);
    }

    public static void streamMovie(Object context, Object link, Object media, Object settings) {
        open(PLAY, context, link, media, settings);
    }

    public static void streamMovieSource(Object context, Object link, Object media, Object settings) {
        open(PLAY, context, link, media, settings);
    }

    /** Plays a title of the given type ("anime", "serie", ...) in the player; the player picks the link. */
    public static void handleMediaAction(Context context, Object media, Object settings, String type) {
        // Calls start directly, so media reaches the request unfiltered and open's anime-screen
        // rule does not apply; the player gets a null link and the caller's type.
        start(PLAY, context, null, media, type);
    }

    /**
     * Finds the context, the link (the first text argument) and the title or episode (the first
     * argument that is none of context, text, number, flag or manager) among the arguments and
     * runs the action.
     */
    private static void open(int action, Object... args) {
        Context context = null;
        String link = null;
        Object media = null;
        // Each slot keeps its first match: with (context, "a", "b", title) the link is "a" and "b"
        // is ignored, since text never fills the media slot. Nulls match nothing, so a null link
        // lets a later text argument become the link.
        for (Object arg : args) {
            if (arg instanceof Context) {
                if (context == null) {
                    context = (Context) arg;
                }
            } else if (arg instanceof CharSequence) {
                if (link == null) {
                    link = arg.toString();
                }
            } else if (arg != null && !(arg instanceof Number) && !(arg instanceof Boolean)
                    && !(arg instanceof SettingsManager) && !(arg instanceof AuthManager)
                    && !(arg instanceof TokenManager) && !(arg instanceof Settings2) && media == null) {
                // Numbers, Booleans and the four manager types are excluded, so settings or a flag
                // in any position do not become the title. If the title argument is null, the next
                // object of any other type fills the media slot.
                media = arg;
            }
        }
        // Nothing can be started without a Context, so the call throws at once.
        if (context == null) {
            throw new IllegalArgumentException("no context among the arguments");
        }
        // The anime screen's episodes are the anime's: the player fetches their title as one.
        start(action, context, link, media, context instanceof com.welredor.app.ui.animes.AnimeDetailsActivity ? "anime" : null);
    }

    private static void start(int action, Context context, String link, Object media, String type) {
        switch (action) {
            case EXTERNAL: {
                // A null link shows a toast and no intent is sent.
                if (link == null) {
                    showToast(context, "No link to open");
                    return;
                }
                Intent view = new Intent(Intent.ACTION_VIEW);
                view.setDataAndType(Uri.parse(link), "video/*");
                Intent chooser = Intent.createChooser(view, null);
                // NEW_TASK is always added, so the chooser also starts from a non-Activity
                // context.
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    // If no activity matches, a toast is shown instead of letting the exception
                    // escape.
                    context.startActivity(chooser);
                } catch (ActivityNotFoundException e) {
                    showToast(context, "No app can play this link");
                }
                return;
            }
            case DOWNLOAD: {
                if (link == null) {
                    showToast(context, "No link to download");
                    return;
                }
                // download returns the download id, which this path does not use.
                download(context, link, media);
                return;
            }
            case CAST: {
                // With a null link the cast attempt is skipped, and castNow returns false when no
                // session is connected; in both cases control falls into default and plays locally
                // with EXTRA_CAST true.
                if (link != null && castNow(context, link, media)) {
                    return;
                }
                // No connected receiver: the link plays here.
            }
            // fall through
            default: {
                // The player is addressed by its class-name string; a wrong PLAYER_ACTIVITY would
                // surface only at startActivity below, where nothing is caught.
                Intent player = new Intent().setClassName(context, PLAYER_ACTIVITY);
                // May be null when the call comes from handleMediaAction.
                player.putExtra(EXTRA_LINK, link);
                player.putExtra(EXTRA_REQUEST, request(link, media, type));
                player.putExtra(EXTRA_CAST, action == CAST);
                if (type != null) {
                    // type is "anime" from the anime details screen, or the caller's type from
                    // handleMediaAction; otherwise no type extra is sent.
                    player.putExtra("type", type);
                }
                // Parcelable is tried first. An object that is neither is not attached here,
                // though request still copies its fields when it is one of the known types.
                if (media instanceof Parcelable) {
                    player.putExtra(EXTRA_MEDIA, (Parcelable) media);
                } else if (media instanceof Serializable) {
                    player.putExtra(EXTRA_MEDIA, (Serializable) media);
                }
                // A non-Activity context needs NEW_TASK to start an activity.
                if (!(context instanceof Activity)) {
                    player.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(player);
            }
        }
    }

    /**
     * What the player plays: the link with the title, the episode (an episodes.Season with its
     * series id) or the home row it belongs to.
     */
    private static db.PlaybackRequest request(String link, Object media, String type) {
        // Every branch passes 28 positional arguments to PlaybackRequest.build, so a new field
        // must go in at the same index in each of the four calls. For a title, the name is
        // getTitle, or getName when the title is null, and it fills both position 5 and position
        // 24.
        if (media instanceof media.MediaItem3) {
            media.MediaItem3 title = (media.MediaItem3) media;
            String name = title.getTitle() != null ? title.getTitle() : title.getName();
            return db.PlaybackRequest.build(title.getId(), null, null, type != null ? type : title.getType(), name, link,
                    title.getPosterPath(), null, null, null, null, null, null, null, null, null, title.getPremium(), null,
                    title.getBackdropPath(), null, null, null, null, name, title.getVoteAverage(), null, null, null);
        }
        if (media instanceof episodes.Season) {
            episodes.Season episode = (episodes.Season) media;
            // Episodes default to the type "serie". The series id fills positions 1 and 20, the
            // episode id goes at 9 and again as text at 11, the episode name at 13 and 24, and the
            // vote is fixed at 0.
            return db.PlaybackRequest.build(episode.getMediaId(), null, null, type != null ? type : "serie", null, link,
                    episode.getStillPath(), null, episode.getId(), null, String.valueOf(episode.getId()), null,
                    episode.getName(), episode.getSeasonNumber(), null, null, null, null, null, episode.getMediaId(),
                    episode.getIntroStart(), episode.getIntroEnd(), null, episode.getName(), 0, null, null, null);
        }
        if (media instanceof models.MediaItem2) {
            models.MediaItem2 row = (models.MediaItem2) media;
            String name = row.getTitle() != null ? row.getTitle() : row.getName();
            // Same layout as the title branch except position 19, which holds the backdrop there
            // and stays null here.
            return db.PlaybackRequest.build(row.getId(), null, null, type != null ? type : row.getType(), name, link,
                    row.getPosterPath(), null, null, null, null, null, null, null, null, null, row.getPremium(),
                    null, null, null, null, null, null, name, row.getVoteAverage(), null, null, null);
        }
        // Any other media, null included, gives a request with only type, link and a vote of 0
        // set.
        return db.PlaybackRequest.build(null, null, null, type, null, link, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, 0, null, null, null);
    }

    /**
     * Loads the link as the only item of the connected receiver's queue (autoplay, 2 s preload) and
     * opens the expanded controller. False when no session is connected.
     */
    private static boolean castNow(Context context, String link, Object media) {
        // The current session is looked up on each call; a session that exists but is not
        // connected counts as none.
        com.google.android.gms.cast.framework.CastSession session = com.google.android.gms.cast.framework.CastContext
                .getSharedInstance(context).getSessionManager().getCurrentCastSession();
        com.google.android.gms.cast.framework.media.RemoteMediaClient client =
                session != null && session.isConnected() ? session.getRemoteMediaClient() : null;
        if (client == null) {
            return false;
        }
        com.google.android.gms.cast.MediaMetadata metadata = new com.google.android.gms.cast.MediaMetadata(com.google.android.gms.cast.MediaMetadata.MEDIA_TYPE_MOVIE);
        // Only titles and home rows supply a title; episodes and other objects are sent without
        // title metadata.
        String title = media instanceof media.MediaItem3 ? ((media.MediaItem3) media).getTitle()
                : media instanceof models.MediaItem2 ? ((models.MediaItem2) media).getTitle() : null;
        if (title != null) {
            metadata.putString(com.google.android.gms.cast.MediaMetadata.KEY_TITLE, title);
        }
        // The link serves as the content id the receiver loads; STREAM_TYPE_BUFFERED marks it as
        // on-demand, not live.
        com.google.android.gms.cast.MediaInfo info = new com.google.android.gms.cast.MediaInfo.Builder(link)
                .setStreamType(com.google.android.gms.cast.MediaInfo.STREAM_TYPE_BUFFERED)
                .setMetadata(metadata).build();
        // queueLoad replaces the receiver's queue with this one item, with start index 0, repeat
        // mode 0 and no custom data.
        client.queueLoad(new com.google.android.gms.cast.MediaQueueItem[]{
                new com.google.android.gms.cast.MediaQueueItem.Builder(info).setAutoplay(true).setPreloadTime(2).build()}, 0, 0, null);
        Intent controls = new Intent(context, com.welredor.app.ui.player.cast.ExpandedControlsActivity.class);
        if (!(context instanceof Activity)) {
            controls.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(controls);
        // True tells start not to fall through to the local player.
        return true;
    }

    /** Where a download of a title keeps the title's id, under the system download's id. */
    public static final String DOWNLOADED_TITLES = "downloaded_titles";

    /**
     * Queues the link with the system download manager, with the headers of the chosen stream.
     * The download of a title is named after it and remembers its id (DOWNLOADED_TITLES), which
     * the downloads list plays it by.
     */
    private static long download(Context context, String link, Object media) {
        Uri uri = Uri.parse(link);
        String name = uri.getLastPathSegment();
        if (name == null || name.isEmpty()) {
            name = "video";
        }
        // Only titles and home rows supply an id and a title; episodes and other media download
        // under the file name and are not recorded.
        String id = media instanceof media.MediaItem3 ? ((media.MediaItem3) media).getId()
                : media instanceof models.MediaItem2 ? ((models.MediaItem2) media).getId() : null;
        String title = media instanceof media.MediaItem3 ? ((media.MediaItem3) media).getTitle()
                : media instanceof models.MediaItem2 ? ((models.MediaItem2) media).getTitle() : null;
        // setDestinationInExternalFilesDir places the file in this app's own external Movies
        // directory, which needs no storage permission; the notification stays after the download
        // completes.
        DownloadManager.Request request = new DownloadManager.Request(uri)
                .setTitle(title != null ? title : name)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_MOVIES, name);
        // Sends the User-Agent and Referer of the stream last chosen (the AppConfig globals), so
        // hosts that check them serve the file; each header is skipped when null.
        if (AppConfig.userAgent != null) {
            request.addRequestHeader("User-Agent", AppConfig.userAgent);
        }
        if (AppConfig.referer != null) {
            request.addRequestHeader("Referer", AppConfig.referer);
        }
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // enqueue returns the id the system assigns; the download itself runs outside this
        // process.
        long downloadId = manager.enqueue(request);
        if (id != null) {
            // Maps the download id as text to the title id, for example key "42" to the title's
            // id; apply writes in the background.
            context.getSharedPreferences(DOWNLOADED_TITLES, Context.MODE_PRIVATE).edit()
                    .putString(String.valueOf(downloadId), id).apply();
        }
        return downloadId;
    }

    // ---- ads ----
    // The details screens load a banner into their banner container and preload the interstitial
    // of the network the settings name. Nothing loads for a premium user.

    public static void initAds(SettingsManager settings, Activity activity, Object manager) {
        // Only preloads the interstitial.
        loadInterstitial(settings, activity, manager);
    }

    public static void setupAds(SettingsManager settings, Activity activity, Object manager) {
        loadInterstitial(settings, activity, manager);
    }

    public static void loadBannerAds(SettingsManager settings, Activity activity, Object manager) {
        // Like initAds and setupAds, this only preloads the interstitial; no banner is loaded.
        loadInterstitial(settings, activity, manager);
    }

    public static void loadInterstitial(SettingsManager settings, Activity activity, Object manager) {
        // Runs only when p_2.c(activity) returns something other than 1; a null unit id means the
        // ids from the settings are used.
        if (p_2.c(activity) != 1) {
            preloadInterstitial(activity, settings.getSettings(), null);
        }
    }

    /** The binding arguments are the screen's own; its banner container is found by id. */
    public static void showAds(SettingsManager settings, Activity activity, Object a, Object b, Object c, Object d) {
        loadBanner(settings, activity, a, b, c, d);
    }

    public static void setupNativeAds(SettingsManager settings, Activity activity, Object a, Object b, Object c, Object d) {
        loadBanner(settings, activity, a, b, c, d);
    }

    public static void loadNativeAds(SettingsManager settings, Activity activity, Object a, Object b, Object c, Object d) {
        loadBanner(settings, activity, a, b, c, d);
    }

    public static void loadBanner(SettingsManager settings, Activity activity, Object a, Object b, Object c, Object d) {
        // Same p_2.c gate as loadInterstitial; the banner uses the ids from the settings.
        if (p_2.c(activity) != 1) {
            loadBannerInto(activity, settings.getSettings(), null);
        }
    }

    /** Banner and interstitial with the given unit ids (null: the ids of the settings). */
    public static void loadAds(Activity activity, String bannerId, String interstitialId, MediaRepository repository) {
        // Same gate; repository.getConfig() is read once for each ad kind.
        if (p_2.c(activity) != 1) {
            loadBannerInto(activity, repository.getConfig(), bannerId);
            preloadInterstitial(activity, repository.getConfig(), interstitialId);
        }
    }

    private static void loadBannerInto(Activity activity, AppSettings settings, String unitId) {
        // banner_container is tried first, then ad_banner_top; a screen with neither, or where the
        // view found is not a ViewGroup, gets no banner.
        View found = activity.findViewById(R.id.banner_container);
        if (found == null) {
            found = activity.findViewById(R.id.ad_banner_top);
        }
        if (!(found instanceof ViewGroup)) {
            return;
        }
        final ViewGroup container = (ViewGroup) found;
        // Names are matched exactly, case included: "Appodeal", "UnityAds", "Ironsource" or
        // "Admob"; any other value, null included, loads nothing.
        String network = settings.getAdNetwork();
        if ("Appodeal".equals(network) && settings.getAppodealAppKey() != null) {
            // The container's visibility changes only when Appodeal reports a load or a show;
            // failures leave it as it was.
            Appodeal.setBannerCallbacks(new BannerCallbacks() {
                @Override
                public void onBannerLoaded(int height, boolean isPrecache) {
                    container.setVisibility(View.VISIBLE);
                }

                @Override
                public void onBannerFailedToLoad() {
                }

                @Override
                public void onBannerShown() {
                    container.setVisibility(View.VISIBLE);
                }

                @Override
                public void onBannerShowFailed() {
                }

                @Override
                public void onBannerClicked() {
                }

                @Override
                public void onBannerExpired() {
                }
            });
            // Initialises Appodeal for banners with the settings' key, then shows the banner in
            // this activity; unitId plays no part here.
            Appodeal.initialize(activity, settings.getAppodealAppKey(), Appodeal.BANNER);
            Appodeal.show(activity, Appodeal.BANNER);
        } else if ("UnityAds".equals(network) && (unitId != null || settings.getUnityBannerId() != null)) {
            // The container is made visible as soon as the view is added, without waiting for a
            // load.
            container.addView(new BannerView(activity));
            container.setVisibility(View.VISIBLE);
        } else if ("Ironsource".equals(network) && settings.getIronsourceAppKey() != null) {
            // IronSource is initialised for banners before its banner layout is added; the
            // container is shown at once.
            IronSource.init(activity, settings.getIronsourceAppKey(), IronSource.AD_UNIT.BANNER);
            container.addView(new IronSourceBannerLayout(activity));
            container.setVisibility(View.VISIBLE);
        } else if ("Admob".equals(network) && (unitId != null || settings.getAdmobBannerId() != null)) {
            // An explicit unitId takes precedence over the AdMob banner id from the settings.
            loadAdmobBanner(activity, container, unitId != null ? unitId : settings.getAdmobBannerId());
        }
    }

    /** Places an AdMob banner of this unit in the container, which shows once the banner loads. */
    public static void loadAdmobBanner(Activity activity, final ViewGroup container, String unitId) {
        // AdSize.BANNER is the standard 320x50 banner size.
        com.google.android.gms.ads.AdView banner = new com.google.android.gms.ads.AdView(activity);
        banner.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        banner.setAdUnitId(unitId);
        banner.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                container.setVisibility(View.VISIBLE);
            }
        });
        // The view is added before loadAd; onAdLoaded then shows the container, and a failed load
        // leaves it as it was.
        container.addView(banner);
        banner.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    /** Networks that keep a loaded interstitial themselves get it loaded now. */
    private static void preloadInterstitial(Activity activity, AppSettings settings, String unitId) {
        // Reads the interstitial network setting, which is separate from the banner's ad network
        // setting.
        String network = settings.getInterstitialNetwork();
        if ("Appodeal".equals(network) && settings.getAppodealAppKey() != null) {
            // Appodeal is only initialised for interstitials here; no load call follows.
            Appodeal.initialize(activity, settings.getAppodealAppKey(), Appodeal.INTERSTITIAL);
        } else if ("Ironsource".equals(network) && settings.getIronsourceAppKey() != null) {
            IronSource.init(activity, settings.getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
            // init runs before loadInterstitial, which this SDK requires.
            IronSource.loadInterstitial();
        } else if ("UnityAds".equals(network)) {
            // An explicit unitId takes precedence over the placement from the settings; with
            // neither, nothing loads, and the null listener means the load result is not observed.
            String placement = unitId != null ? unitId : settings.getUnityInterstitialPlacementId();
            if (placement != null) {
                UnityAds.load(placement, null);
            }
        }
    }
}
