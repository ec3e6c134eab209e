/*
 * Acts as one callback object for many unrelated call sites: the constructor captures a mode
 * number and two untyped values, and each interface method casts `first` and `second` to the types
 * that its own call site supplies. Only `onPreferenceClick`, `invoke` and the no-argument `run`
 * switch on `mode`. The other methods ignore it and assume one fixed pairing of types. The creator
 * must pass a mode and objects that match the callback it registers, because a wrong pairing fails
 * with a `ClassCastException` when the callback fires, not when the object is built. No method
 * changes any field after construction.
 */
package com.applovin.exoplayer2.a;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.Settings;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.preference.Preference;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Log;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welredor.app.R;
import com.welredor.app.ui.downloadmanager.ui.settings.sections.AppearanceSettingsFragment;
import com.welredor.app.ui.downloadmanager.ui.settings.sections.StorageSettingsFragment;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;
import com.welredor.app.ui.viewmodels.AnimeViewModel;

import adapters.MoviesAdapter;
import adapters.WatchlistToggleSection;

import comments.CommentItem;

import comments.CommentDeleteObserver;
import comments.CommentsAdapter;

import download.FileDownloader;

import entities.AnimeEntity;
import entities.MediaEntity;
import entities.SavedItem;

import extractor.ActionCallback;

import io.sentry.ITransaction;
import io.sentry.Scope;
import io.sentry.ScopeCallback;

import java.io.File;
import java.util.ArrayList;

import lists.CommentPresenter;
import lists.FavoritesFragment;

import logging.Logger;

import media.MediaItem3;

import net.lingala.zip4j.exception.ZipException;

import com.android.volley.Response;

import app.player.callbacks.AssSubtitleUnzipper;
import app.player.callbacks.AssSrtUnzipConsumer;
import app.player.callbacks.SubtitleFileUnzipper;

import repository.MediaRepository;

import rxandroid.AndroidSchedulers;

import rxfunctions.Action;

import rxschedulers.Schedulers;

import settings.SettingsRepository;
import settings.SettingsRepository;

import streams.StreamLink;

import subtitles.Subtitle;

import net.lingala.zip4j.ZipFile;

import net.lingala.zip4j.model.FileHeader;

public final class o_2 implements com.applovin.exoplayer2.l.p_2.a_2, Response.Listener, ListenerSet.Event, PopupMenu.OnMenuItemClickListener,
        Preference.OnPreferenceClickListener, OnUserEarnedRewardListener, Action, FileDownloader.OnDownloadListener, ScopeCallback {
    /**
     * Picks the branch in the three methods that switch on it. Any value a switch does not list
     * falls into that switch's default branch, so a mistyped mode runs the default code instead of
     * failing.
     */
    public final int mode;
    /**
     * Captured as `Object`, so nothing checks its type until a callback casts it.
     */
    public final Object first;
    public final Object second;

    public o_2(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    /**
     * Opens an archive named `subs.zip` and looks for an entry named by the app's external-files
     * path plus `/subs.zip`. If that entry exists, it is removed and no subtitle is extracted. If
     * it does not exist, the subtitle type picks an extractor: `vtt`, `ass` and `srt` each hand
     * every header of the external `subs.zip` to a different consumer, together with the
     * downloaded file and the listener. A null, empty or unknown type shows a short toast instead.
     * Zip errors propagate as `ZipException`.
     */
    @Override
    public final void onDownloadComplete(File file) throws ZipException {
        EasyPlexMainPlayer.SubtitleDownloadListener listener = (EasyPlexMainPlayer.SubtitleDownloadListener) first;
        Subtitle subtitle = (Subtitle) second;
        Log.d("TAG", "file download completed");
        ZipFile archive = new ZipFile("subs.zip");
        String absolutePath = Environment.getDataDirectory().getAbsolutePath();
        Context context = listener.owner;
        // The lookup key is a path string, for example `<externalFilesDir(dataDir)>/subs.zip`, so
        // a match needs an entry stored under that exact name.
        FileHeader entry = archive.getFileHeader(context.getExternalFilesDir(absolutePath) + "/subs.zip");
        if (entry != null) {
            archive.removeFile(entry);
        } else if (subtitle.getType() != null && !subtitle.getType().isEmpty() && subtitle.getType().equals("vtt")) {
            new ZipFile(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getFileHeaders()
                    .forEach(new AssSubtitleUnzipper(listener, file, 1));
        } else if (subtitle.getType() != null && !subtitle.getType().isEmpty() && subtitle.getType().equals("ass")) {
            new ZipFile(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getFileHeaders()
                    .forEach(new AssSrtUnzipConsumer(listener, file, 1));
        } else if (subtitle.getType() != null && !subtitle.getType().isEmpty() && subtitle.getType().equals("srt")) {
            new ZipFile(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getFileHeaders()
                    .forEach(new SubtitleFileUnzipper(listener, file, 1));
        } else {
            // A duration of 0 is `Toast.LENGTH_SHORT`.
            Toast.makeText(context, R.string.cannot_load_subs, 0).show();
        }
    }

    /**
     * Mode 7 opens the system ringtone picker for the notification sound. Every other mode opens
     * the storage directory chooser. Both branches return true, which marks the click as handled.
     */
    @Override
    public final boolean onPreferenceClick(Preference preference) {
        int mode = this.mode;
        Object second = this.second;
        Object first = this.first;
        switch (mode) {
            case 7:
                {
                    AppearanceSettingsFragment fragment = (AppearanceSettingsFragment) first;
                    SettingsRepository settings = (SettingsRepository) second;
                    Intent intent = new Intent("android.intent.action.RINGTONE_PICKER");
                    // Type 2 is `RingtoneManager.TYPE_NOTIFICATION`, which matches the default
                    // notification URI passed next.
                    intent.putExtra("android.intent.extra.ringtone.TYPE", 2);
                    intent.putExtra("android.intent.extra.ringtone.SHOW_DEFAULT", true);
                    intent.putExtra("android.intent.extra.ringtone.SHOW_SILENT", true);
                    intent.putExtra("android.intent.extra.ringtone.DEFAULT_URI",
                            Settings.System.DEFAULT_NOTIFICATION_URI);
                    String sound = ((SettingsRepository) settings).notifySound();
                    // The preselected sound has three cases. A stored URI string is parsed and
                    // preselected. An empty string passes a null existing URI, which is how the
                    // picker marks silence; `SHOW_SILENT` is enabled above for that reason. A null
                    // value, meaning nothing stored, preselects the system default notification
                    // sound.
                    if (sound != null) {
                        if (sound.length() == 0) {
                            intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", (Parcelable) null);
                        } else {
                            intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", Uri.parse(sound));
                        }
                    } else {
                        intent.putExtra("android.intent.extra.ringtone.EXISTING_URI",
                                Settings.System.DEFAULT_NOTIFICATION_URI);
                    }
                    fragment.ringtonePickerLauncher.launch(intent);
                    return true;
                }
            default:
                {
                    StorageSettingsFragment fragment = (StorageSettingsFragment) first;
                    Uri uri = (Uri) second;
                    // Records on the fragment which preference key this chooser launch belongs to,
                    // then opens the chooser at `uri` from `second`.
                    fragment.dirChooserPrefKey = fragment.getString(R.string.pref_key_move_after_download_in);
                    fragment.dirChooserLauncher.launch(uri);
                    return true;
                }
        }
    }

    /**
     * Clears the scope's transaction only when it is the same instance captured in `second`,
     * compared by reference. A different transaction bound in the meantime is left in place. The
     * counterpart in `p_2.run(Scope)` binds a transaction only when none is bound.
     */
    @Override
    public final void run(Scope scope) {
        ITransaction transaction = (ITransaction) second;
        scope.withTransaction(current -> {
            if (current == transaction) {
                scope.clearTransaction();
            }
            return;
        });
    }

    /**
     * Parses the body as a JSON object and walks the array at `qualities.auto`. Each element's
     * `url` becomes a `StreamLink` labelled `Normal`, appended to the list captured in `first`.
     * For example, `{"qualities":{"auto":[{"url":"a"},{"url":"b"}]}}` adds two links. A missing
     * key throws before the callback is called.
     */
    @Override
    public final void onResponse(Object response) {
        ArrayList links = (ArrayList) first;
        ActionCallback.Callback callback = (ActionCallback.Callback) second;
        String body = (String) response;
        for (JsonElement element : ((JsonObject) new Gson().fromJson(body, JsonObject.class)).get("qualities").getAsJsonObject().get("auto").getAsJsonArray()) {
            String url = element.getAsJsonObject().get("url").getAsString();
            StreamLink link = new StreamLink();
            link.label = "Normal";
            link.url = url;
            links.add(link);
        }
        // The test is on the captured list, so links that were already in it also count toward
        // success. The callback receives that same list object with the flag `false`.
        if (!links.isEmpty()) {
            callback.onLinksReady(links, false);
            return;
        }
        // Reached only when the list is still empty after parsing, for example when `auto` is an
        // empty array.
        callback.onError();
    }

    /**
     * Mode 0 forwards the captured values and the target to `a_2.E`. Modes 2, 3 and 4 deliver
     * seek-started, metadata and player-error events to an `AnalyticsListener`, each with the
     * captured event time. Any other mode delivers `onDrmSessionReleased`.
     */
    @Override
    public final void invoke(Object target) {
        int mode = this.mode;
        Object second = this.second;
        Object first = this.first;
        switch (mode) {
            case 0:
                a_2.E((b_2.a_2) first, (String) second, (b_2) target);
                return;
            case 2:
                {
                    AnalyticsListener.EventTime time = (AnalyticsListener.EventTime) first;
                    AnalyticsListener listener = (AnalyticsListener) target;
                    listener.onSeekStarted(time);
                    return;
                }
            case 3:
                {
                    AnalyticsListener.EventTime time = (AnalyticsListener.EventTime) first;
                    Metadata metadata = (Metadata) second;
                    ((AnalyticsListener) target).onMetadata(time, metadata);
                    return;
                }
            case 4:
                {
                    AnalyticsListener.EventTime time = (AnalyticsListener.EventTime) first;
                    PlaybackException error = (PlaybackException) second;
                    ((AnalyticsListener) target).onPlayerError(time, error);
                    return;
                }
            default:
                ((AnalyticsListener) target).onDrmSessionReleased((AnalyticsListener.EventTime) first);
                return;
        }
    }

    /**
     * Only the `delete_menu` item does anything, yet the method returns true for every item, so no
     * menu click falls through to other handlers.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        CommentsAdapter.CommentViewHolder holder = (CommentsAdapter.CommentViewHolder) first;
        CommentItem comment = (CommentItem) second;
        CommentsAdapter adapter = holder.owner;
        if (item.getItemId() == R.id.delete_menu) {
            MediaRepository repository = adapter.repository;
            // The API takes the comment id as a string.
            String id = String.valueOf(comment.getId());
            // The request runs on the background scheduler, and its result is delivered on the
            // Android main thread to a `CommentDeleteObserver` bound to the adapter, so the
            // observer may touch views.
            repository.apiService.deleteComment(id).subscribeOn(Schedulers.BACKGROUND)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentDeleteObserver(adapter));
        }
        return true;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // Hands the captured media item to the card holder once the rewarded ad grants its reward.
        // The reward details are not used.
        MoviesAdapter.MovieCardHolder holder = (MoviesAdapter.MovieCardHolder) first;
        MediaItem3 media = (MediaItem3) second;
        holder.onRewarded(media);
    }

    /**
     * Runs one database or view-model action chosen by mode. Mode 10 saves a media entity through
     * the DAO reached from the watchlist observer's holder. Mode 11 asks the favorites view model
     * to remove the entity. Mode 12 logs the saved item's id and deletes it. Any other mode saves
     * an anime entity through the view model's repository.
     */
    @Override
    public final void run() {
        int mode = this.mode;
        Object second = this.second;
        Object first = this.first;
        switch (mode) {
            case 10:
                {
                    WatchlistToggleSection.ItemHolder.WatchlistToggleObserver observer =
                            (WatchlistToggleSection.ItemHolder.WatchlistToggleObserver) first;
                    MediaEntity entity = (MediaEntity) second;
                    observer.holder.owner.repository.mediaDao.save(entity);
                    return;
                }
            case 11:
                {
                    FavoritesFragment.FavoritesHolder holder = (FavoritesFragment.FavoritesHolder) first;
                    MediaEntity entity = (MediaEntity) second;
                    holder.owner.viewModel.removeFavorite(entity);
                    return;
                }
            case 12:
                {
                    CommentPresenter.CommentPresenterHolder holder = (CommentPresenter.CommentPresenterHolder) first;
                    SavedItem savedItem = (SavedItem) second;
                    MediaRepository repository = holder.owner.repository;
                    // Packed into an array because the logger takes printf-style arguments for the
                    // `%s` placeholder.
                    Object[] args = {savedItem.getId()};
                    Logger.tree.log("Removing %s to database", args);
                    repository.mediaDao.delete(savedItem);
                    return;
                }
            default:
                {
                    AnimeViewModel model = (AnimeViewModel) first;
                    AnimeEntity anime = (AnimeEntity) second;
                    model.mediaRepository.animeDao.save(anime);
                    return;
                }
        }
    }
}
