package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import actions.MediaOptionListener;
import content.SourceList;
import downloads.DownloadAdapter;
import episodes.Episode;
import episodes.Season;

/**
 * The VLC row of a download row's episode player chooser: opens episode n of the first season in
 * VLC (its store page when it is not installed) and closes the chooser. SourceCastClickListener
 * is the same row for another player.
 */
public class SourcePlayerClickListener implements View.OnClickListener {
    public final DownloadAdapter.DownloadAdapterHolder.DetailClickHandler handler;
    public final SourceList sources;
    public final int n;
    public final Dialog dialog;
    public final int kind;
    private final String playerPackage;

    public SourcePlayerClickListener(DownloadAdapter.DownloadAdapterHolder.DetailClickHandler handler, SourceList sources, int n, Dialog dialog, int kind) {
        this(handler, sources, n, dialog, kind, "org.videolan.vlc");
    }

    SourcePlayerClickListener(DownloadAdapter.DownloadAdapterHolder.DetailClickHandler handler, SourceList sources, int n, Dialog dialog, int kind, String playerPackage) {
        this.playerPackage = playerPackage;
        this.handler = handler;
        this.sources = sources;
        this.n = n;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Season season = (Season) sources.getSeasons().get(0);
        DownloadAdapter adapter = handler.outer.outer;
        MediaOptionListener.open(adapter.context, ((Episode) season.getEpisodes().get(n)).getLink(), season.getName(), season.getImage(), adapter.settings.getSettings().getUserAgent(), playerPackage, dialog);
    }
}
