package app.ui.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.ArrayList;

import app.callbacks.EpisodeQualityCallback;
import models.MediaItem2;
import streams.LinkChoice;
import streams.StreamLink;

/**
 * The VLC row (kind 5) of an episode's player chooser: opens the first quality's link in VLC, or
 * VLC's store page when it is not installed, and closes the chooser.
 */
public final class PlayerOptionClickListener extends LinkChoice<MediaItem2> implements View.OnClickListener {
    public PlayerOptionClickListener(EpisodeQualityCallback callback, ArrayList<StreamLink> qualities, MediaItem2 episode, Dialog dialog, int kind) {
        super(callback, qualities, episode, dialog, kind);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(links.get(0).url), "video/*");
        intent.setPackage("org.videolan.vlc");
        intent.putExtra("title", item.getTitle() != null ? item.getTitle() : item.getName());
        Activity activity = ((EpisodeQualityCallback) owner).activity;
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=org.videolan.vlc")));
        }
        dialog.dismiss();
    }
}
