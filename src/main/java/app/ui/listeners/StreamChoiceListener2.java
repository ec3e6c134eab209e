/*
 * Handles a tap on one entry of a stream-choice list for an anime episode, where the tapped
 * position which selects the stream link. When the player-choice setting is 1, which, the links
 * and the episode are given to listeners on four player entries of a bottom dialog. Otherwise the
 * URL of the link at that position is loaded at once through AnimeDetailsActivity.loadStream with
 * the episode, source list and media. streams must hold StreamLink objects in the order the list
 * showed them.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.welredor.app.R;
import com.welredor.app.ui.animes.AnimeDetailsActivity;
import com.welredor.app.ui.animes.AnimeDetailsHolder;

import java.util.ArrayList;

import dialogs.DialogUtils;
import models.MediaItem2;
import media.MediaItem3;
import content.SourceList;
import streams.StreamLink;

public final class StreamChoiceListener2 implements android.content.DialogInterface.OnClickListener {
    public final AnimeDetailsHolder owner;
    /**
     * Raw list whose elements are cast to StreamLink when read.
     */
    public final ArrayList streams;
    public final MediaItem2 episode;
    public final SourceList extras;
    public final MediaItem3 media;

    public StreamChoiceListener2(AnimeDetailsHolder ref, ArrayList streamLinks, MediaItem2 ep, SourceList itemSources, MediaItem3 media) {
        this.owner = ref;
        this.streams = streamLinks;
        this.episode = ep;
        this.extras = itemSources;
        this.media = media;
    }
    @Override
    public final void onClick(android.content.DialogInterface dialogInterface, int which) {
        ArrayList streamLinks = this.streams;
        MediaItem2 ep = this.episode;
        SourceList itemSources = this.extras;
        MediaItem3 media = this.media;
        AnimeDetailsHolder ref = this.owner;
        AnimeDetailsActivity.EpisodeListener listener = ref.listener;
        if (listener.activity.settingsManager.getSettings().getPlayerChoice() == 1) {
            android.app.Dialog dialog = new Dialog(listener.activity);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            // Not cancelable, so back presses and outside taps do not close it; the close button
            // gets its own listener.
            dialog.setCancelable(false);
            // Stays 0; the same value goes to the window-params helper and to three of the
            // listeners.
            int windowFlags = 0;
            android.view.Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams windowParams = android.support.v4.media.a_2.g(windowFlags, dialogWindow);
            DialogUtils.copyWindowAttributes(dialog, windowParams);
            windowParams.gravity = 80;
            windowParams.width = -1;
            windowParams.height = -1;
            LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyPlex = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
            // Each player listener gets which, so the link chosen in the list is the one used by
            // whichever player is picked.
            MediaLaunchClickListener dVar = new MediaLaunchClickListener(which, windowFlags, ref, streamLinks, ep);
            webCast.setOnClickListener(dVar);
            ActionClickListener4 eVar4 = new ActionClickListener4(ref, streamLinks, which, ep, dialog, windowFlags);
            vlc.setOnClickListener(eVar4);
            ActionClickListener5 eVar5 = new ActionClickListener5(ref, streamLinks, which, ep, dialog, windowFlags);
            mxPlayer.setOnClickListener(eVar5);
            // This listener alone also gets the source list and the media, the same extras the
            // direct path passes to loadStream.
            EpisodeClickListener eVar6 = new EpisodeClickListener(ref, streamLinks, which, ep, itemSources, media, dialog);
            easyPlex.setOnClickListener(eVar6);
            dialog.show();
            dialog.getWindow().setAttributes(windowParams);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 0));
            dialog.show();
            dialog.getWindow().setAttributes(windowParams);
            // Returning here keeps the direct load below from running while the dialog is shown.
            return;
        }
        // which must be a valid position in streams, or get throws IndexOutOfBoundsException.
        AnimeDetailsActivity.loadStream(listener.activity, ((StreamLink) streamLinks.get(which)).url, ep, itemSources, media);
    }
}
