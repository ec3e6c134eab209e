/*
 * Handles the web-cast row of a player chooser. It casts the link at index through the
 * cast-section handler and then hides the chooser.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import cast.CastSection;
import extractor.ActionCallback;
import media.MediaItem3;
import streams.StreamLink;

/**
 * Web-cast row of a cast-section player chooser (kind 4): casts the picked link of the title and
 * hides the chooser.
 */
public final class AppnextAdOpenedCallback implements View.OnClickListener {
    public final ActionCallback.QualityCallback owner;
    public final ArrayList links;
    public final int index;
    public final MediaItem3 media;
    public final Dialog dialog;
    public final int kind;

    public AppnextAdOpenedCallback(ActionCallback.QualityCallback owner, ArrayList links, int index, MediaItem3 media, Dialog dialog, int kind) {
        this.owner = owner;
        this.links = links;
        this.index = index;
        this.media = media;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // owner must be an EpisodeClickCallback; any other QualityCallback fails this cast with a
        // ClassCastException.
        CastSection.CastSectionHandler handler = ((CastSection.CastSectionHandler.EpisodeClickCallback) owner).handler;
        // index selects which resolved link is cast, so it must lie within links.
        handler.castEpisode(media, ((StreamLink) links.get(index)).url);
        dialog.hide();
    }
}
