/*
 * Holds a kind code and two untyped values, and implements many unrelated callback interfaces so
 * that one small object can serve as whichever listener an API needs. Each callback method casts
 * first and second to the types that callback expects. Only invoke reads kind, to choose among
 * three dispatches. The other callbacks assume the object was built with values of their own
 * types, and a mismatch shows up as a ClassCastException when the callback runs.
 */
package com.applovin.exoplayer2.a;

import android.os.Bundle;
import android.os.Environment;
import android.widget.Toast;

import com.applovin.exoplayer2.ac_2;
import com.facebook.internal.PlatformServiceClient;
import com.facebook.login.GetTokenLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Log;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welredor.app.R;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer.PlayerSubtitleTask;
import com.welredor.app.ui.viewmodels.SerieDetailViewModel;

import hosts.SubtitleSink;

import app.player.callbacks.SubtitleFileUnzipper;
import app.player.callbacks.AssSubtitleUnzipper;
import app.player.callbacks.AssSrtUnzipConsumer;

import app.converter.VideoLink;
import app.converter.VideoLinksSink;

import action.Action;
import consumer.ActionListener;
import download.FileDownloader;
import downloadmanager.InfoListener;
import downloadmanager.VerifyChecksumHandler;
import media.SerieItem;
import com.android.volley.Response;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;
import entries.JsonEntry;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.lingala.zip4j.exception.ZipException;

public final class d_2 implements
        com.applovin.exoplayer2.l.p_2.a_2,
        Response.Listener,
        PlatformServiceClient.CompletedListener,
        SynchronizationGuard.CriticalSection,
        ListenerSet.Event,
        ActionListener,
        FileDownloader.Listener,
        Action {

    /**
     * Picks the branch in invoke: 0 and 1 pass the captured values to static a_2 methods, and any
     * other value forwards audio attributes to an AnalyticsListener. Every other callback ignores
     * it.
     */
    public final int kind;
    /**
     * The runtime type of first and second depends on which callback the instance is handed to;
     * nothing checks them until the cast inside that callback.
     */
    public final Object first;
    public final Object second;

    public d_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Runs after the subtitle archive has downloaded. first must be a PlayerSubtitleTask, whose
     * outer activity supplies both the files directory and the Toast context, and second a
     * JsonEntry whose format picks the unpacker. The downloaded file is not read here; it is
     * handed to the chosen consumer.
     */
    @Override
    public final void onDownloaded(File file) throws ZipException {
        PlayerSubtitleTask subtitleTask = (PlayerSubtitleTask) this.first;
        JsonEntry entry = (JsonEntry) this.second;

        // Dereferences the task, so a null first fails here with a NullPointerException before any
        // archive work.
        subtitleTask.getClass();
        Log.d("TAG", "file download completed");

        // The archive is opened by the bare name subs.zip, while the header lookup below and every
        // unpack branch use the full path under the external files directory.
        ZipFile zipArchive = new ZipFile("subs.zip");
        FileHeader unzippedFiles =
                zipArchive.getFileHeader(
                        subtitleTask.outer.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())
                                + "/subs.zip");

        // Otherwise unpack the archive with the handler matching the subtitle format.
        if (unzippedFiles != null) {
            // A header for that path exists inside the archive, so it is removed and nothing is
            // unpacked on this call.
            zipArchive.removeFile(unzippedFiles);
        } else if (entry.getFormat() != null && !entry.getFormat().isEmpty() && entry.getFormat().equals("vtt")) {
            ZipFile zipFileUnzipper;
            zipFileUnzipper = new ZipFile(subtitleTask.outer
                    .getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())
                    + "/subs.zip");
            // Every entry of the archive, in header order, goes to one shared consumer instance. A
            // ZipException from reading the headers propagates out of this method.
            zipFileUnzipper
                    .getFileHeaders()
                    .forEach(
                            new SubtitleFileUnzipper(subtitleTask, file, 0));
        } else if (entry.getFormat() != null && !entry.getFormat().isEmpty() && entry.getFormat().equals("ass")) {
            ZipFile zipFileUnzipper;
            zipFileUnzipper = new ZipFile(subtitleTask.outer
                    .getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())
                    + "/subs.zip");
            // Same traversal as the vtt branch, with the ass consumer.
            zipFileUnzipper
                    .getFileHeaders()
                    .forEach(
                            new AssSubtitleUnzipper(subtitleTask, file, 0));
        } else if (entry.getFormat() != null && !entry.getFormat().isEmpty() && entry.getFormat().equals("srt")) {
            ZipFile zipFileUnzipper;
            zipFileUnzipper = new ZipFile(subtitleTask.outer
                    .getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())
                    + "/subs.zip");
            // Same traversal again, with the srt consumer.
            zipFileUnzipper
                    .getFileHeaders()
                    .forEach(
                            new AssSrtUnzipConsumer(subtitleTask, file, 0));
        } else {
            // Reached when the entry has no format or a format other than vtt, ass or srt; the
            // user sees a short message and nothing is unpacked.
            Toast.makeText(subtitleTask.outer, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Error path of an info request: first is the VerifyChecksumHandler, second the request UUID,
     * and the argument is the Throwable. It is logged with its full stack trace before the
     * listeners are told.
     */
    @Override
    public final void accept(Object o) {
        VerifyChecksumHandler verifyChecksumHandler;
        UUID uuid;
        verifyChecksumHandler = (VerifyChecksumHandler) this.first;
        uuid = (UUID) this.second;
        Throwable th;
        th = (Throwable) o;
        VerifyChecksumHandler instance = VerifyChecksumHandler.instance;

        verifyChecksumHandler.getClass();
        android.util.Log.e("e", "Getting info " + uuid + " error: " + android.util.Log.getStackTraceString(th));
        // Removal happens before notification, so a listener that starts a new request for the
        // same UUID inside onInfo keeps that new entry.
        verifyChecksumHandler.infoRequests.remove(uuid);
        Iterator<InfoListener> it = verifyChecksumHandler.listeners.iterator();
        while (it.hasNext()) {
            InfoListener listener = it.next();
            // Null entries in the listener collection are skipped; each other listener gets a null
            // info together with the error.
            if (listener != null) {
                listener.onInfo(uuid, null, th);
            }
        }
    }

    /**
     * Parses a JSON string; first is the caller's list to fill and second the sink to notify. Each
     * entry under links.mp4 adds a VideoLink built from its q, the vid and its k; for example
     * {"vid":"x","links":{"mp4":{"a":{"q":"720p","k":"t"}}}} adds VideoLink("720p", "x", "t").
     */
    @Override
    public final void onResponse(Object obj) {
        List<VideoLink> list;
        VideoLinksSink videoLinksSink;
        list = (List) this.first;
        videoLinksSink = (VideoLinksSink) this.second;
        String json = (String) obj;
        Gson gson = new Gson();
        JsonObject root = (JsonObject) gson.fromJson(json, JsonObject.class);
        // A missing or JSON-null vid becomes null, and parsing is then skipped. A non-empty vid
        // without links or links.mp4 throws a NullPointerException at getAsJsonObject.
        String vid = root.has("vid") && !root.get("vid").isJsonNull() ? root.get("vid").getAsString() : null;

        if (vid != null && !vid.isEmpty()) {
            JsonObject links = root.get("links").getAsJsonObject();
            JsonObject mp4 = links.get("mp4").getAsJsonObject();
            for (String key : mp4.keySet()) {
                JsonObject link = mp4.get(key).getAsJsonObject();
                String quality = link.get("q").getAsString();
                String value = link.get("k").getAsString();
                list.add(new VideoLink(quality, vid, value));
            }
        }
        // The list belongs to the caller, so entries it already held also make it non-empty and
        // are passed along. second must also be a SubtitleSink, or this cast fails.
        if (!list.isEmpty()) {
            ((SubtitleSink) videoLinksSink).onLinksLoaded(list);
        }
    }

    /**
     * For kinds 0 and 1 the argument must be a b_2, passed together with the captured values. For
     * any other kind it must be an AnalyticsListener, with first as the event time and second as
     * the new attributes.
     */
    @Override
    public final void invoke(Object o) {
        final int kind = this.kind;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 0:
                a_2.V((b_2.a_2) first, (ac_2) second, (b_2) o);
                break;
            case 1:
                a_2.h0((b_2.a_2) first, (com.applovin.exoplayer2.h.m_2) second, (b_2) o);
                break;
            default:
                ((AnalyticsListener) o).onAudioAttributesChanged((AnalyticsListener.EventTime) first, (AudioAttributes) second);
                break;
        }
    }

    /**
     * Runs under the synchronization guard. For every map entry (a String key and an Integer
     * value) it calls uploader.i.d with the value widened to long, for example 3 becomes 3L, and
     * reason INVALID_PAYLOD. An empty map records nothing, and the result is always null.
     */
    @Override
    public final Object execute() {
        Map.Entry entry;
        Uploader uploader = (Uploader) this.first;
        Map validMap = (Map) this.second;

        uploader.getClass();

        Iterator<Map.Entry> validIt = validMap.entrySet().iterator();
        long longValue;
        LogEventDropped.Reason reason;
        String str;
        while (true) {
            if (!validIt.hasNext()) {
                break;
            }
            entry = validIt.next();
            longValue = ((Integer) entry.getValue()).intValue();
            reason = LogEventDropped.Reason.INVALID_PAYLOD;
            str = (String) entry.getKey();
            uploader.i.d(longValue, reason, str);
        }
        return null;
    }

    /**
     * Converts the captured MediaItem3 to a SerieItem and inserts it through the view model's
     * repository DAO on whichever thread calls run.
     */
    @Override
    public final void run() {
        SerieDetailViewModel serieDetailViewModel;
        SerieItem serieItem;
        serieDetailViewModel = (SerieDetailViewModel) this.first;
        serieItem = SerieItem.of((media.MediaItem3) this.second);

        serieDetailViewModel.repository.dao.insert(serieItem);
    }

    /**
     * Forwards the bundle result of the platform service call, with the captured handler and login
     * request, to the static GetTokenLoginMethodHandler.b.
     */
    @Override
    public final void completed(Bundle bundle) {
        GetTokenLoginMethodHandler getTokenLoginMethodHandler;
        LoginClient.Request request;
        getTokenLoginMethodHandler = (GetTokenLoginMethodHandler) this.first;
        request = (LoginClient.Request) this.second;
        GetTokenLoginMethodHandler.b(getTokenLoginMethodHandler, request, bundle);
    }
}
