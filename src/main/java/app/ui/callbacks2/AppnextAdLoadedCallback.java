package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import episodes.Season;
import extractor.ActionCallback;
import media.MediaItem3;
import servers.ServerGroup;
import streams.StreamLink;
import utils.ViewUtils;

/**
 * The MX Player option of the anime player chooser (kind 1, built by CastPlaybackCallback): the
 * first resolved link of the anime's first episode opens in an external player, and the chooser
 * closes.
 */
public final class AppnextAdLoadedCallback implements View.OnClickListener {
    /** The anime's quality callback (a CastPlaybackCallback) that built the chooser. */
    public final ActionCallback.QualityCallback callback;
    public final ArrayList qualities;
    public final MediaItem3 media;
    public final Dialog dialog;
    public final int kind;

    public AppnextAdLoadedCallback(ActionCallback.QualityCallback callback, ArrayList qualities, MediaItem3 media, Dialog dialog, int kind) {
        this.callback = callback;
        this.qualities = qualities;
        this.media = media;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Season episode = (Season) ((ServerGroup) media.getSeasons().get(0)).getEpisodes().get(0);
        ViewUtils.openEpisodeLinkExternally(view.getContext(), ((StreamLink) qualities.get(0)).url, episode, null);
        dialog.hide();
    }
}
