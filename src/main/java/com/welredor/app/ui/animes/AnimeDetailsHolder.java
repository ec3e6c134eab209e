package com.welredor.app.ui.animes;

import androidx.appcompat.app.AlertDialog;

import com.welredor.app.R;

import java.util.ArrayList;

import app.ui.listeners.StreamChoiceListener2;
import content.SourceList;
import media.MediaItem3;
import models.MediaItem2;
import streams.StreamLink;

/**
 * The player sheet of one anime episode: it offers the episode's resolved links
 * (StreamChoiceListener2 then opens the player choice). Its owner, the details screen's
 * EpisodeListener, is read under several names by the sheet's listeners.
 */
public final class AnimeDetailsHolder {
    public final AnimeDetailsActivity.EpisodeListener listener;
    public final AnimeDetailsActivity.StreamCallback callback;
    public final AnimeDetailsActivity.StreamCallback parent;
    public final AnimeDetailsActivity.StreamCallback owner;
    public final MediaItem2 episode;
    public final SourceList sources;
    public final MediaItem3 anime;

    public AnimeDetailsHolder(AnimeDetailsActivity.EpisodeListener listener, MediaItem2 episode, SourceList sources, MediaItem3 anime) {
        this.listener = listener;
        this.callback = listener;
        this.parent = listener;
        this.owner = listener;
        this.episode = episode;
        this.sources = sources;
        this.anime = anime;
    }

    /** The resolved links of the episode, one row per quality. */
    public void showStreams(ArrayList<StreamLink> links) {
        String[] labels = new String[links.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = links.get(i).label;
        }
        new AlertDialog.Builder(listener.activity, R.style.MyAlertDialogTheme)
                .setTitle(R.string.select_qualities)
                .setItems(labels, new StreamChoiceListener2(this, links, episode, sources, anime))
                .show();
    }
}
