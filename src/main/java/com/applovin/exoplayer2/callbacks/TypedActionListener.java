/*
 * Packs a type code, a target and an argument into one object that implements many single-method
 * callback interfaces, so a single class can be handed out wherever any of those callbacks is
 * expected. Each callback method casts target and argument to the types that callback needs and
 * forwards to them. onDownloaded, invoke and run first switch on type so one interface method can
 * serve unrelated jobs, and the other methods ignore type. The three fields are final and set only
 * by the constructor, so an instance fired repeatedly always acts on the same bound values, and a
 * mismatched target or argument shows up as a ClassCastException only when the callback runs.
 */
package com.applovin.exoplayer2.callbacks;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.preference.Preference;

import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Log;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welredor.app.R;
import com.welredor.app.ui.animes.AnimeDetailsActivity;
import com.welredor.app.ui.downloadmanager.ui.settings.sections.StorageSettingsFragment;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer.PlayerSubtitleTask;
import com.welredor.app.ui.streaming.StreamingetailsActivity;
import com.welredor.app.ui.viewmodels.AnimeViewModel;
import com.stripe.android.view.PaymentMethodsAdapter;

import actions.DisposableListener;

import app.ui.listeners.AnimeDetailsObserver;

import net.lingala.zip4j.ZipFile;

import commands.PaymentListener;

import entities.CachedItem;
import media.MediaItem3;

import hosts.SubtitleSink;

import net.lingala.zip4j.model.FileHeader;

import app.player.callbacks.SubtitleFileUnzipper;
import app.player.callbacks.AssSubtitleUnzipper;
import app.player.callbacks.AssSrtUnzipConsumer;
import app.player.callbacks.VttSrtUnzipConsumer;
import app.player.callbacks.AssUnzipConsumer;
import app.player.callbacks.SrtUnzipConsumer;

import app.ads.ItemListAdapter;

import java.io.File;
import java.util.List;

import hosts.SubtitleSink;
import app.converter.VideoLink;

import logging.AppLog;

import entries.JsonEntry;

import net.lingala.zip4j.exception.ZipException;

import com.android.volley.Response;

import picker.ItemPicker;

import repository.CacheRepository;

import download.FileDownloader;

import watchlist.WatchlistFragment;

public final class TypedActionListener implements com.applovin.exoplayer2.l.p_2.a_2,
        com.applovin.impl.sdk.utils.b_2.a_2, Response.Listener,
        ListenerSet.Event, ItemPicker.SelectionItem, Preference.OnPreferenceClickListener,
        DisposableListener, FileDownloader.ContentListener, OnUserEarnedRewardListener,
        PaymentListener, io.sentry.util.HintUtils.SentryConsumer {

    /**
     * Selects the branch in the switching methods: 11 picks the player subtitle path in
     * onDownloaded, 10 picks the watchlist toggle in run, and any other value falls to each
     * switch's default.
     */
    public final int type;
    /**
     * Object the callback acts on; its expected class depends on which interface method fires and,
     * in the switching methods, on type.
     */
    public final Object target;
    /**
     * Second bound value, cast alongside target; some branches, such as invoke case 5 and its
     * default, do not read it.
     */
    public final Object argument;

    /**
     * Handles a finished subtitle download, with file as the downloaded file. Type 11 reads the
     * format from the first JsonEntry of a list bound to a PlayerSubtitleTask. Any other type
     * takes the format as a String bound to an ItemListAdapter view holder. Both paths look up a
     * header in subs.zip first and otherwise pick an unzip consumer by format.
     */
    @Override
    public final void onDownloaded(File file) throws ZipException {
        int kind = type;
        Object obj = target;
        Object obj2 = argument;
        switch (kind) {
            case 11:
                PlayerSubtitleTask playerSubtitleTask = (PlayerSubtitleTask) obj;
                // The list must hold at least one JsonEntry, because list.get(0) runs as soon as
                // no header is found.
                List list = (List) obj2;
                Log.d("TAG", "file download completed");
                ZipFile zipFile2 = new ZipFile(
                        "subs.zip");
                String absolutePath = Environment.getDataDirectory().getAbsolutePath();
                Context context = playerSubtitleTask.player;
                // The header name looked up is the app-specific external files directory for the
                // data directory path, with /subs.zip appended.
                FileHeader getEntry = zipFile2.getFileHeader(
                        context.getExternalFilesDir(absolutePath) + "/subs.zip");
                // When that header exists it is removed and the method returns without unpacking
                // anything.
                if (getEntry != null) {
                    zipFile2.removeFile(getEntry);
                    return;
                } else if (((JsonEntry) list.get(0)).getFormat() != null && !((JsonEntry) list.get(0)).getFormat().isEmpty() && ((JsonEntry) list.get(0)).getFormat().equals("vtt")) {
                    // Each format branch reopens the archive at the external path and hands every
                    // header to a consumer bound to the task and the downloaded file; vtt passes 0
                    // as the consumer's third argument.
                    new ZipFile(
                            context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getFileHeaders().forEach(new VttSrtUnzipConsumer(playerSubtitleTask, file, 0));
                    return;
                } else if (((JsonEntry) list.get(0)).getFormat() != null && !((JsonEntry) list.get(0)).getFormat().isEmpty() && ((JsonEntry) list.get(0)).getFormat().equals("ass")) {
                    new ZipFile(
                            context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getFileHeaders().forEach(new AssUnzipConsumer(playerSubtitleTask, file));
                    return;
                } else if (((JsonEntry) list.get(0)).getFormat() != null && !((JsonEntry) list.get(0)).getFormat().isEmpty() && ((JsonEntry) list.get(0)).getFormat().equals("srt")) {
                    new ZipFile(
                            context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getFileHeaders().forEach(new SrtUnzipConsumer(playerSubtitleTask, file));
                    return;
                } else {
                    // A format that is null, empty or anything other than vtt, ass or srt shows
                    // cannot_load_subs as a short toast, duration 0.
                    Toast.makeText(context, R.string.cannot_load_subs, 0).show();
                    return;
                }
            default:
                ItemListAdapter.ItemViewHolder itemViewHolder = (ItemListAdapter.ItemViewHolder) obj;
                String str = (String) obj2;
                int viewType = ItemListAdapter.ItemViewHolder.viewType;
                Log.d("TAG", "file download completed");
                ZipFile zipFile = new ZipFile(
                        "subs.zip");
                ItemListAdapter itemListAdapter = itemViewHolder.adapter;
                FileHeader getEntry2 = zipFile.getFileHeader(
                        itemListAdapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                if (getEntry2 != null) {
                    zipFile.removeFile(getEntry2);
                    return;
                } else if (str != null && !str.isEmpty() && str.equals("vtt")) {
                    // All three consumers on this path receive 2 as their third argument, unlike
                    // the player path.
                    new ZipFile(
                            itemListAdapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getFileHeaders().forEach(new SubtitleFileUnzipper(itemViewHolder, file, 2));
                    return;
                } else if (str != null && !str.isEmpty() && str.equals("ass")) {
                    new ZipFile(
                            itemListAdapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getFileHeaders().forEach(new AssSubtitleUnzipper(itemViewHolder, file, 2));
                    return;
                } else if (str != null && !str.isEmpty() && str.equals("srt")) {
                    new ZipFile(
                            itemListAdapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getFileHeaders().forEach(new AssSrtUnzipConsumer(itemViewHolder, file, 2));
                    return;
                } else {
                    Toast.makeText(itemListAdapter.context, R.string.cannot_load_subs, 0).show();
                    return;
                }
        }
    }

    /**
     * Parses argument as a decimal id, so a non-numeric id throws NumberFormatException before any
     * load starts. It then observes details with the activity as lifecycle owner; LiveData hands
     * its latest value to a newly active observer, so registering after load still delivers the
     * result.
     */
    @Override
    public final void onReady() {
        AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) target;
        String id = (String) argument;
        animeDetailsActivity.viewModel.load(Integer.parseInt(id));
        animeDetailsActivity.viewModel.details.observe(animeDetailsActivity,
                new AnimeDetailsObserver(animeDetailsActivity, 1));
    }

    /**
     * Opens the directory chooser at the Uri bound as argument, for the save-downloads preference,
     * and returns true to mark the click handled.
     */
    @Override
    public final boolean onPreferenceClick(Preference preference) {
        StorageSettingsFragment storageSettingsFragment = (StorageSettingsFragment) target;
        Uri uri = (Uri) this.argument;
        int requestCode = StorageSettingsFragment.requestCode;
        // dirChooserPrefKey is set before the launch, so it is already in place when the chooser returns.
        storageSettingsFragment.dirChooserPrefKey = storageSettingsFragment.getString(R.string.pref_key_save_downloads_in);
        storageSettingsFragment.dirChooserLauncher.launch(uri);
        return true;
    }

    /**
     * Parses a Volley string response as a JSON object. When vid is present, non-null and
     * non-empty, it adds one VideoLink for each entry under links.mp4, built from that entry's q,
     * the vid and the entry's k.
     */
    @Override
    public final void onResponse(Object response) {
        List links = (List) target;
        SubtitleSink callback = (SubtitleSink) argument;
        String str = (String) response;
        JsonObject asJsonObject = (JsonObject) new Gson().fromJson(str, JsonObject.class);
        String asString = asJsonObject.has("vid") && !asJsonObject.get("vid").isJsonNull()
                ? asJsonObject.get("vid").getAsString() : null;
        if (asString != null && !asString.isEmpty()) {
            // Once vid is set, links.mp4 must exist and each entry must have q and k. Example:
            // {"vid":"x","links":{"mp4":{"1":{"q":"720p","k":"abc"}}}} adds
            // VideoLink("720p","x","abc").
            JsonObject asJsonObject2 = asJsonObject.get("links").getAsJsonObject().get("mp4").getAsJsonObject();
            for (String str2 : asJsonObject2.keySet()) {
                JsonObject entry = asJsonObject2.get(str2).getAsJsonObject();
                String quality = entry.get("q").getAsString();
                String key = entry.get("k").getAsString();
                links.add(new VideoLink(quality, asString, key));
            }
        }
        // links is the list bound as target, so entries from earlier responses stay in it. The
        // sink is called whenever the list is non-empty, even if this response added nothing.
        if (!links.isEmpty()) {
            ((SubtitleSink) callback).onLinksReady(links);
        }
    }

    /**
     * ListenerSet dispatch, where obj is the listener being notified. Types 0 and 1 forward to
     * static helpers, 4 and 5 call AnalyticsListener methods, and every other type reports that
     * DRM keys were restored.
     */
    @Override
    public final void invoke(Object obj) {
        int kind = type;
        Object obj2 = argument;
        Object obj3 = target;
        switch (kind) {
            case 0:
                com.applovin.exoplayer2.a.a_2.o((com.applovin.exoplayer2.a.b_2.a_2) obj3, (Exception) obj2,
                        (com.applovin.exoplayer2.a.b_2) obj);
                return;
            case 1:
                com.applovin.exoplayer2.a.a_2.d0((com.applovin.exoplayer2.a.b_2.a_2) obj3,
                        (com.applovin.exoplayer2.g.a_2) obj2, (com.applovin.exoplayer2.a.b_2) obj);
                return;
            // Type 4 passes target as the event time and argument as the discarded load data.
            case 4:
                ((AnalyticsListener) obj).onUpstreamDiscarded(
                        (AnalyticsListener.EventTime) obj3, (MediaLoadData) obj2);
                return;
            case 5:
                ((AnalyticsListener) obj).onDrmKeysLoaded((AnalyticsListener.EventTime) obj3);
                return;
            default:
                ((AnalyticsListener) obj).onDrmKeysRestored((AnalyticsListener.EventTime) obj3);
                return;
        }
    }

    /**
     * Plays the media item bound as argument once the reward is earned; the reward item itself is
     * not examined.
     */
    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) target;
        MediaItem3 mediaItem = (MediaItem3) this.argument;
        int rewardType = StreamingetailsActivity.rewardType;
        streamingetailsActivity.playMedia(mediaItem);
    }

    /**
     * Type 10 toggles the bound media item through the watchlist repository, reached via the
     * observer's adapter and fragment. Any other type deletes a cached item through the view
     * model's repository DAO.
     */
    @Override
    public final void run() {
        int kind = type;
        Object obj = this.argument;
        Object obj2 = target;
        switch (kind) {
            case 10:
                {
                    WatchlistFragment.MediaAdapter.WatchlistToggleObserver observer =
                            (WatchlistFragment.MediaAdapter.WatchlistToggleObserver) obj2;
                    MediaItem3 mediaItem = (MediaItem3) obj;
                    observer.adapter.fragment.watchlistRepository.toggle(mediaItem);
                    return;
                }
            default:
                {
                    AnimeViewModel animeViewModel = (AnimeViewModel) obj2;
                    CachedItem cachedItem = (CachedItem) obj;
                    CacheRepository cacheRepository = animeViewModel.repository;
                    // The item's name is logged with the %s pattern before the delete call, so the
                    // log line appears even if the delete fails.
                    Object[] objArr = {cachedItem.getName()};
                    AppLog.shared.log("Removing %s to database", objArr);
                    cacheRepository.dao.delete(cachedItem);
                    return;
                }
        }
    }

    /**
     * Stores the values without checks in the order (type, target, argument);
     * TypedDispatchListener takes (target, type) instead.
     */
    public TypedActionListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.argument = obj2;
    }

    /**
     * Sentry consumer that deletes the file bound as argument unless the hint reports a retry, so
     * a retried event still finds its file.
     */
    @Override
    public final void accept(Object obj) {
        if (!((io.sentry.hints.Retryable) obj).isRetry()) {
            ((File) argument).delete();
        }
    }

    /**
     * Forwards the click, with the adapter in target and the view holder in argument, to a static
     * helper of PaymentMethodsAdapter and returns its result unchanged.
     */
    @Override
    public final boolean onAction(View view, PaymentListener.PaymentViewHolderAction paymentViewHolderAction) {
        return PaymentMethodsAdapter.e((PaymentMethodsAdapter) target,
                (PaymentMethodsAdapter.ViewHolder.PaymentMethodViewHolder) argument, view, paymentViewHolderAction);
    }

    /**
     * Passes target, argument and the newly created activity to a static helper; the activity is
     * cast to MaxDebuggerAdUnitWaterfallsListActivity, so any other activity fails the cast.
     */
    @Override
    public final void onActivityCreated(Activity activity) {
        com.applovin.impl.mediation.debugger.ui.a.d_2.d(
                (com.applovin.impl.mediation.debugger.b.a.a_2) target, (com.applovin.impl.sdk.o_2) argument,
                (MaxDebuggerAdUnitWaterfallsListActivity) activity);
    }
}
