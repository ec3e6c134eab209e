package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import episodes.Episode;
import episodes.Season;

/**
 * The MX Player row of an episode's player chooser: opens server n of the episode in MX Player, or
 * its store page when it is not installed, and closes the chooser. VlcPlayerClickListener is the
 * same row for another player.
 */
public class MxPlayerClickListener implements View.OnClickListener {
    private final EpisodeListAdapter.ChoiceListener holder;
    private final Season episode;
    private final int n;
    private final Dialog dialog;
    private final int kind;
    private final String playerPackage;

    public MxPlayerClickListener(EpisodeListAdapter.ChoiceListener holder, Season episode, int n, Dialog dialog, int kind) {
        this(holder, episode, n, dialog, kind, "com.mxtech.videoplayer.ad");
    }

    protected MxPlayerClickListener(EpisodeListAdapter.ChoiceListener holder, Season episode, int n, Dialog dialog, int kind, String playerPackage) {
        this.playerPackage = playerPackage;
        this.holder = holder;
        this.episode = episode;
        this.n = n;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        String link = ((Episode) episode.getVideos().get(n)).getLink();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(link), "video/*");
        intent.setPackage(playerPackage);
        intent.putExtra("title", episode.getName());
        try {
            holder.adapter.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            holder.adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + playerPackage)));
        }
        dialog.dismiss();
    }
}
