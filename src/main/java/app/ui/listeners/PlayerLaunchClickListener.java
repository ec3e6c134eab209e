package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import actions.MediaOptionListener;
import app.ui.callbacks2.DetailFragment;
import episodes.Episode;
import episodes.Season;
import media.MediaItem3;
import servers.ServerGroup;

/**
 * The MX Player row of a details card's episode player chooser: opens episode n of the first season of
 * the first server group in MX Player (its store page when it is not installed) and closes the chooser.
 * EpisodeVlcClickListener is the same row for another player.
 */
public class PlayerLaunchClickListener implements View.OnClickListener {
    public final DetailFragment.DetailSourceListener listener;
    public final MediaItem3 media;
    public final int n;
    public final Dialog dialog;
    public final int kind;
    private final String playerPackage;

    public PlayerLaunchClickListener(DetailFragment.DetailSourceListener listener, MediaItem3 media, int n, Dialog dialog, int kind) {
        this(listener, media, n, dialog, kind, "com.mxtech.videoplayer.ad");
    }

    protected PlayerLaunchClickListener(DetailFragment.DetailSourceListener listener, MediaItem3 media, int n, Dialog dialog, int kind, String playerPackage) {
        this.playerPackage = playerPackage;
        this.listener = listener;
        this.media = media;
        this.n = n;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Season season = (Season) ((ServerGroup) media.getServerGroups().get(0)).getSeasons().get(0);
        DetailFragment fragment = listener.fragment;
        MediaOptionListener.open(fragment.context, ((Episode) season.getEpisodes().get(n)).getLink(), season.getName(), media.getPosterPath(), fragment.settings.getSettings().getUserAgent(), playerPackage, dialog);
    }
}
