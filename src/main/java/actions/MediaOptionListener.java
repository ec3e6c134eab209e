package actions;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.ui.callbacks2.EpisodeAdapter;
import models.MediaItem2;
import utils.AppConfig;

/**
 * The MX Player row of an episode row's player chooser: opens the episode's link in MX Player
 * (its store page when it is not installed) and closes the chooser. MediaDialogListener is the
 * same row for another player.
 */
public class MediaOptionListener extends ItemDialogClickListener<EpisodeAdapter.EpisodeViewHolder> {
    private final String playerPackage;

    public MediaOptionListener(EpisodeAdapter.EpisodeViewHolder holder, MediaItem2 item, Dialog dialog, int kind) {
        this(holder, item, dialog, kind, "com.mxtech.videoplayer.ad");
    }

    protected MediaOptionListener(EpisodeAdapter.EpisodeViewHolder holder, MediaItem2 item, Dialog dialog, int kind, String playerPackage) {
        super(holder, item, dialog, kind);
        this.playerPackage = playerPackage;
    }

    @Override
    public void onClick(View view) {
        launch(holder, item, playerPackage, dialog);
    }

    /** Hands an episode row's link to the outside player of package playerPackage. */
    public static void launch(EpisodeAdapter.EpisodeViewHolder holder, MediaItem2 item, String playerPackage, Dialog dialog) {
        open(holder.outer.context, item.getLink(), (String.valueOf(item.getSeason()).length() < 2 ? "S0" : "S") + item.getSeason() + "E" + item.getEpisodeNumber() + " : " + item.getTitle(), item.getPoster(), holder.outer.appConfig.getSettings().getUserAgent(), playerPackage, dialog);
    }

    /**
     * Opens link in the outside player of package playerPackage with the given user agent; the
     * chooser is hidden once the player starts, else the player's store page opens.
     */
    public static void open(Context context, String link, String title, String poster, String userAgent, String playerPackage, Dialog dialog) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(link), "video/*");
        intent.setPackage(playerPackage);
        intent.putExtra("title", title);
        intent.putExtra("poster", poster);
        Bundle headers = new Bundle();
        headers.putString("User-Agent", userAgent);
        // Only Web Video Caster also gets the referer of the stream.
        if ("com.instantbits.cast.webvideo".equals(playerPackage) && AppConfig.referer != null) {
            headers.putString("Referer", AppConfig.referer);
        }
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);
        try {
            context.startActivity(intent);
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + playerPackage)));
        }
    }
}
