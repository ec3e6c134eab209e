/*
 * Plays the quality the user picks in the dialog that QualityResolveCallback builds. The picked
 * index selects a StreamLink, whose url is played with the season's video at sourceIndex through
 * the parent callback's holder.
 */
package app.ads;

import android.content.DialogInterface;

import app.ads.EpisodeAdapter2.QualityResolveCallback;
import streams.StreamLink;
import episodes.Episode;
import episodes.Season;

import java.util.ArrayList;

public final class QualityClickListener2 implements DialogInterface.OnClickListener {
    public final QualityResolveCallback parentCallback;
    public final Season episode;
    /**
     * A raw list of StreamLink objects; each element is cast when it is clicked.
     */
    public final ArrayList qualities;
    public final int position, sourceIndex;

    public QualityClickListener2(QualityResolveCallback parentCallback, Season episode, ArrayList qualities, int position, int sourceIndex) {
        this.parentCallback = parentCallback;
        this.episode = episode;
        this.qualities = qualities;
        this.position = position;
        this.sourceIndex = sourceIndex;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the index of the tapped dialog row, and the rows follow the list's order, so
        // the third label maps to qualities.get(2).
        String videoId = ((StreamLink) qualities.get(which)).url;
        Episode selectedEpisode = episode.getVideos().get(sourceIndex);
        parentCallback.holder.playVideo(position, episode, selectedEpisode, videoId);
    }
}
