package episodelist;

import android.app.Dialog;

import ad.WebAdCountDown;
import downloads.DownloadAdapter;
import models.MediaItem2;

/** The web ad shown before an episode of a download row plays (see WebAdCountDown): at the end the episode plays. */
public final class WebviewCountDownTimer extends WebAdCountDown {
    public final DownloadAdapter.DownloadAdapterHolder holder;
    public final MediaItem2 item;

    public WebviewCountDownTimer(DownloadAdapter.DownloadAdapterHolder holder, Dialog dialog, MediaItem2 item) {
        super(dialog, holder.outer.settingsManager);
        this.holder = holder;
        this.item = item;
    }

    @Override
    protected void done() {
        holder.outer.countDownTimer = null;
        holder.playEpisode(item);
    }
}
