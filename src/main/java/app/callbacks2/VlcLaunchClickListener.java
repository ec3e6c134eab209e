package app.callbacks2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.d_2;
import android.support.v4.media.a_2;
import android.view.View;

import app.callbacks.ActionHandler;

import app.ui.callbacks2.DetailFragment;

import cast.CastSection;

import downloads.DownloadItem;

import episodes.Episode;
import episodes.StreamInfo;

import dialogs.DialogUtils;

import java.io.Serializable;
import java.util.ArrayList;

import streams.StreamLink;

import media.ItemSource;
import media.MediaItem3;

import settings.SettingsManager;

import utils.ViewUtils;

public final class VlcLaunchClickListener implements View.OnClickListener {
    // Selects which action this listener performs.
    public final int type;
    /**
     * ExternalPlayerLauncher, SourceSelectHandler, CastSectionHandler or ActionHandler, matching
     * type 0, 1, 2 or other.
     */
    public final Object source;
    /**
     * ItemSource for type 0, MediaItem3 for types 1 and 2, and Episode for the default branch.
     */
    public final Object item;
    /**
     * A URL String for types 0, 2 and the default branch, and an ArrayList of StreamLink for type
     * 1.
     */
    public final Serializable value;
    /**
     * A Context for type 0, a DownloadItem for type 1, a StreamInfo for the default branch, and
     * unread for type 2.
     */
    public final Object extra;
    public final Dialog dialog;

    /**
     * Always sets type 3, so onClick takes the default branch and calls onStreamSelected with
     * these three values.
     */
    public VlcLaunchClickListener(ActionHandler source, Episode item, String value, StreamInfo extra, Dialog dialog) {
        this.type = 3;
        this.source = source;
        this.item = item;
        this.value = value;
        this.extra = extra;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        Intent vlcIntent;
        Bundle headers;
        String userAgent;
        Intent product;

        Object extra = this.extra;
        switch (this.type) {
            case 0: {
                ExternalPlayerLauncher launcher = (ExternalPlayerLauncher) source;
                String videoUrl = (String) value;
                ItemSource item = (ItemSource) this.item;
                // For this type, extra must be a Context.
                Context ctx = (Context) extra;
                vlcIntent = new Intent(Intent.ACTION_VIEW);
                vlcIntent.setDataAndType(Uri.parse(videoUrl), "video/*");
                vlcIntent.setPackage("org.videolan.vlc");
                vlcIntent.putExtra("title", item.getTitle());
                headers = a_2.d(vlcIntent, "poster", item.getPoster());
                userAgent = launcher.presenter.outer.host;
                DialogUtils.putUserAgentHeader(userAgent, headers, "User-Agent");
                vlcIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                vlcIntent.putExtra("headers", headers);
                vlcIntent.putExtra("secure_uri", true);
                // Without a handler for the package, startActivity throws and the store intent is
                // built instead.
                try {
                    ctx.startActivity(vlcIntent);
                    // Hidden only when the player starts; on the fallback path the dialog stays
                    // open.
                    dialog.hide();
                } catch (ActivityNotFoundException exception) {
                    product = new Intent(Intent.ACTION_VIEW);
                    d_2.l("market://details?id=org.videolan.vlc", product, ctx, product);
                }
                return;
            }
            case 1: {
                // The source is a SourceSelectHandler whose listener's outer fragment supplies the
                // context.
                DetailFragment.DetailSourceListener listener = ((DetailFragment.DetailSourceListener.SourceSelectHandler) source).listener;
                ArrayList list = (ArrayList) value;
                MediaItem3 mediaItem = (MediaItem3) item;
                DownloadItem download = (DownloadItem) extra;
                Context ctx = listener.outer.context;
                // Only the first link is used; an empty list throws IndexOutOfBoundsException
                // before the dialog is hidden.
                String videoUrl = ((StreamLink) list.get(0)).url;
                SettingsManager activityContext = listener.outer.activityContext;
                // The DownloadItem carried in extra is passed to playDownload along with the URL
                // and item.
                ViewUtils.playDownload(ctx, videoUrl, mediaItem, download);
                this.dialog.hide();
                return;
            }
            case 2: {
                // The handler's outer CastSection provides the context and activityContext for
                // playItem.
                CastSection section = ((CastSection.CastSectionHandler) source).outer;
                Context ctx = section.context;
                ViewUtils.playItem(ctx, (String) value, (MediaItem3) item, section.activityContext);
                this.dialog.hide();
                return;
            }
            // Reached for type 3 from the first constructor and for any value other than 0, 1 or
            // 2.
            default:
                ((ActionHandler) source).onStreamSelected((Episode) item, (String) value, (StreamInfo) extra);
                // This branch dismisses the dialog, whereas the others call hide.
                this.dialog.dismiss();
                return;
        }
    }

    /**
     * The generic constructor. Here item is typed as MediaItem3, while case 0 casts it to
     * ItemSource.
     */
    public VlcLaunchClickListener(Object obj, Serializable serializable, MediaItem3 mediaItem3, Object obj2, Dialog dialog, int i) {
        this.type = i;
        this.source = obj;
        this.value = serializable;
        this.item = mediaItem3;
        this.extra = obj2;
        this.dialog = dialog;
    }
}
