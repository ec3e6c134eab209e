/*
 * Handles a pick from the stream list dialog. which indexes the episodes of streams, and the
 * picked entry's header and user agent are first copied into global AppConfig. Embedded entries
 * open EmbedActivity with their link, and entries with the resolve flag go to a resolver whose
 * result reaches StreamResolveListener. Any other entry is cast when a connected session was
 * supplied, offered in a bottom sheet of external players when that setting is 1, or else played
 * directly through the owner. index is handed on to direct playback and to the sheet's easyplex
 * listener; it is not used to pick the entry.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.j1_2;
import androidx.appcompat.widget.m1_2;

import dialogs.DialogUtils;

import episodes.Season;

import app.ui.callbacks2.AdRewardClickListener;
import app.ui.listeners.StreamActionClickListener;

import extractor.ActionCallback;

import sheets.StreamSheetClickListener;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.welredor.app.R;
import com.welredor.app.ui.player.activities.EmbedActivity;

import utils.AppConfig;

public final class StreamChoiceClickListener implements DialogInterface.OnClickListener {
    public final CommentsFragment.RewardOwner owner;
    public final Season streams;
    public final CastSession castSession;
    public final int index;

    public StreamChoiceClickListener(int index, CastSession castSession, Season streams, CommentsFragment.RewardOwner owner) {
        this.owner = owner;
        this.streams = streams;
        this.castSession = castSession;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        CommentsFragment.RewardOwner owner = this.owner;
        Season streams = this.streams;
        // Header and user agent are global in AppConfig and take the stream's non-empty values.
        // A stream without them clears the values set by an earlier pick.
        if (streams.getEpisodes().get(which).getHeader() != null && !streams.getEpisodes().get(which).getHeader().isEmpty()) {
            AppConfig.header = streams.getEpisodes().get(which).getHeader();
        } else {
            AppConfig.header = null;
        }
        if (streams.getEpisodes().get(which).getUserAgent() != null && !streams.getEpisodes().get(which).getUserAgent().isEmpty()) {
            AppConfig.userAgent = streams.getEpisodes().get(which).getUserAgent();
        } else {
            AppConfig.userAgent = null;
        }
        // The checks run in this order, so an entry with embed 1 opens the embed page even if its
        // resolve flag is also 1.
        if (streams.getEpisodes().get(which).getEmbed() == 1) {
            Intent embedIntent = new Intent(owner.fragment.context, EmbedActivity.class);
            embedIntent.putExtra("link", streams.getEpisodes().get(which).getLink());
            owner.fragment.context.startActivity(embedIntent);
        } else if (streams.getEpisodes().get(which).getResolveFlag() == 1) {
            // The resolve path reads the current session from the shared CastContext at click
            // time, not the session stored in this listener.
            CastSession castSession = CastContext.getSharedInstance().getSessionManager().getCurrentCastSession();
            // Every resolving pick replaces the fragment's previous resolver with a new one.
            owner.fragment.resolver = new ActionCallback(owner.fragment.context);
            // ActionCallback.config and key are static and shared by all resolvers; config is
            // replaced only when the settings hold one and m1_2.m is false, otherwise the earlier
            // value stays.
            if (owner.fragment.settingsManager.getSettings().getResolverConfig() != null && !m1_2.m(owner.fragment.settingsManager)) {
                ActionCallback.config = j1_2.e(owner.fragment.settingsManager, owner.fragment.resolver);
            }
            ActionCallback.key = AppConfig.resolverKey;
            ActionCallback resolver = owner.fragment.resolver;
            // The listener is set before resolve is called, so it is in place whenever the
            // resolver reports back.
            resolver.listener = new StreamResolveListener(which, castSession, streams, owner);
            resolver.resolve(streams.getEpisodes().get(which).getLink());
        } else {
            CastSession castSession2 = this.castSession;
            // Uses the session captured when this listener was created; a null or disconnected
            // session falls through to the local options.
            if (castSession2 != null && castSession2.isConnected()) {
                owner.castStream(streams, castSession2, streams.getEpisodes().get(which).getLink());
            } else if (owner.fragment.settingsManager.getSettings().getExternalPlayers() == 1) {
                Dialog dialog = new Dialog(owner.fragment.context);
                WindowManager.LayoutParams layoutParams = android.support.v4.media.a_2.g(0,
                        android.support.v4.media.a_2.f(dialog, 1, R.layout.dialog_bottom_stream, false));
                DialogUtils.copyWindowAttributes(dialog, layoutParams);
                // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet is pinned to
                // the bottom at full width and height.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                LinearLayout ll_vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout llmxpplayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout ll_easyplex = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout ll_webcast = (LinearLayout) dialog.findViewById(R.id.webCast);
                ll_vlc.setOnClickListener(new StreamActionClickListener(owner, streams, which, dialog, 2));
                llmxpplayer.setOnClickListener(new StreamSheetClickListener(owner, streams, which, dialog, 1));
                ll_webcast.setOnClickListener(new AdRewardClickListener(owner, streams, which, dialog, 3));
                // StreamItemClickListener plays the picked entry through playStream with index and
                // then dismisses this dialog.
                ll_easyplex.setOnClickListener(new StreamItemClickListener(owner, streams, this.index, which, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                android.support.v4.media.d_2.k(dialog, 14, dialog.findViewById(R.id.bt_close), layoutParams);
            } else {
                String link = streams.getEpisodes().get(which).getLink();
                // Direct playback passes index, the whole streams list, the picked entry and its
                // link to the owner.
                owner.playStream(this.index, streams, streams.getEpisodes().get(which), link);
            }
        }
    }
}
