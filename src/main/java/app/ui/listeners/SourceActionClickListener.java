package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.welredor.app.ui.seriedetails.SerieDetailsActivity.SerieDetailsActivityState;

import content.SourceList;
import episodes.Episode;
import episodes.Season;

/**
 * The MX Player row of a series episode's player chooser: opens episode n of the first season in
 * MX Player, or its store page when it is not installed, and closes the chooser.
 * SourceDialogClickListener is the same row for another player.
 */
public class SourceActionClickListener implements View.OnClickListener {
    private final SerieDetailsActivityState state;
    private final SourceList sources;
    private final int n;
    private final Dialog dialog;
    private final int kind;
    private final String playerPackage;

    public SourceActionClickListener(SerieDetailsActivityState state, SourceList sources, int n, Dialog dialog, int kind) {
        this(state, sources, n, dialog, kind, "com.mxtech.videoplayer.ad");
    }

    protected SourceActionClickListener(SerieDetailsActivityState state, SourceList sources, int n, Dialog dialog, int kind, String playerPackage) {
        this.playerPackage = playerPackage;
        this.state = state;
        this.sources = sources;
        this.n = n;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        Episode episode = (Episode) ((Season) sources.getSeasons().get(0)).getEpisodes().get(n);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(episode.getLink()), "video/*");
        intent.setPackage(playerPackage);
        intent.putExtra("title", episode.getName());
        try {
            state.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            state.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + playerPackage)));
        }
        dialog.dismiss();
    }
}
