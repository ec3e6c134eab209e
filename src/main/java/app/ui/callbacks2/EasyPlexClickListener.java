/*
 * Serves two roles chosen by constructor. Built with a router, sources, position and dialog, a
 * click plays the episode at that position in the first season through the router's callback and
 * then dismisses the dialog. Built with an episode holder, it takes resolved stream links and
 * plays one of them. When there are several it first shows a quality chooser, and when there are
 * none it shows an error toast.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.welredor.app.R;

import java.util.ArrayList;

import content.SourceList;
import episodes.Episode;
import episodes.Season;
import extractor.ActionCallback;
import models.MediaItem2;
import streams.StreamLink;

/**
 * Built-in player row of a card's player chooser (kind 0: a StreamRouter's source dialog): plays
 * the picked episode of the first season here and dismisses the chooser. Built for an episode row
 * (holder) it is instead the resolver callback of a supported-host link: the row plays the
 * resolved stream, after a quality chooser when there are several.
 */
public final class EasyPlexClickListener implements View.OnClickListener, ActionCallback.QualityCallback {
    public final StreamRouter router;
    public final MediaItem2 media;
    public final SourceList sources;
    public final int position;
    public final Dialog dialog;
    public final int kind;
    public final EpisodeAdapter.EpisodeViewHolder holder;

    public EasyPlexClickListener(StreamRouter router, MediaItem2 media, SourceList sources, int position, Dialog dialog, int kind) {
        // Leaves holder null, so this instance only handles clicks; the stream callbacks read
        // holder.
        this(router, media, sources, position, dialog, kind, null);
    }

    public EasyPlexClickListener(EpisodeAdapter.EpisodeViewHolder holder, MediaItem2 media) {
        // Leaves router, sources and dialog null, so this instance only answers the resolver; a
        // click reads all three.
        this(null, media, null, 0, null, 0, holder);
    }

    private EasyPlexClickListener(StreamRouter router, MediaItem2 media, SourceList sources, int position, Dialog dialog, int kind, EpisodeAdapter.EpisodeViewHolder holder) {
        this.router = router;
        this.media = media;
        this.sources = sources;
        this.position = position;
        this.dialog = dialog;
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // position indexes the episodes of the first season only and must lie within that list.
        String link = ((Episode) ((Season) sources.getSeasons().get(0)).getEpisodes().get(position)).getLink();
        CommentsFragment.PlayerFragmentCallback.playLocal(router.callback, media, link);
        dialog.dismiss();
    }

    @Override
    public void onError() {
        android.widget.Toast.makeText(holder.outer.context, "Error", android.widget.Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStreamLinksLoaded(ArrayList<StreamLink> streamLinks, boolean multipleQualities) {
        // The chooser needs both the flag and more than one link; flagged with a single link, that
        // link plays at once.
        if (multipleQualities && streamLinks.size() > 1) {
            // Labels keep the order of streamLinks, so the chosen index which maps straight back
            // to its link.
            CharSequence[] labels = new CharSequence[streamLinks.size()];
            for (int i = 0; i < streamLinks.size(); i++) {
                labels[i] = streamLinks.get(i).label;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(holder.outer.context, R.style.MyAlertDialogTheme);
            builder.setTitle(R.string.select_qualities);
            // Backing out of the chooser plays nothing.
            builder.setCancelable(true);
            builder.setItems(labels, (chooser, which) -> EpisodeAdapter.EpisodeViewHolder.playAnime(holder, media, streamLinks.get(which).url));
            builder.show();
        } else if (!streamLinks.isEmpty()) {
            EpisodeAdapter.EpisodeViewHolder.playAnime(holder, media, streamLinks.get(0).url);
        } else {
            // An empty list is reported the same way as a failed resolve.
            onError();
        }
    }
}
