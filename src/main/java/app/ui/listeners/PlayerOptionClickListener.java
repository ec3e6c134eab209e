package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.ArrayList;

import app.callbacks.EpisodeQualityCallback;
import models.MediaItem2;
import streams.StreamLink;

/**
 * The VLC row (kind 5) of an episode's player chooser: opens the first quality's link in VLC, or
 * VLC's store page when it is not installed, and closes the chooser.
 */
public final class PlayerOptionClickListener implements View.OnClickListener {
    public final EpisodeQualityCallback callback;
    public final ArrayList<StreamLink> qualities;
    public final MediaItem2 episode;
    public final Dialog dialog;
    public final int kind;

    public PlayerOptionClickListener(EpisodeQualityCallback callback, ArrayList<StreamLink> qualities, MediaItem2 episode, Dialog dialog, int kind) {
        this.callback = callback;
        this.qualities = qualities;
        this.episode = episode;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(qualities.get(0).url), "video/*");
        intent.setPackage("org.videolan.vlc");
        intent.putExtra("title", episode.getTitle() != null ? episode.getTitle() : episode.getName());
        try {
            callback.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            callback.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=org.videolan.vlc")));
        }
        dialog.hide();
    }
}
