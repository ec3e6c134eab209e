/*
 * Sends one of the chooser's links to VLC as an explicit view intent titled with the season's
 * name. If no activity answers, VLC's store page opens instead. The link is picked by index, and
 * the context comes through the holder's parent adapter.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.ArrayList;

import episodes.Season;
import streams.StreamLink;

/**
 * The VLC option of an episode's player chooser (kind 1): the chosen link opens in VLC, or, when
 * VLC is not installed, its store page does. The chooser is hidden afterwards.
 */
public final class TypedActionListener implements View.OnClickListener {
    /**
     * Used both as the intent's target package and in the store link, so the two always name the
     * same app.
     */
    static final String VLC_PACKAGE = "org.videolan.vlc";

    public final EpisodeListAdapter.ChoiceListener.SourceItemHolder holder;
    public final ArrayList links;
    public final int which;
    public final Season season;
    public final Dialog dialog;
    public final int kind;

    public TypedActionListener(EpisodeListAdapter.ChoiceListener.SourceItemHolder holder, ArrayList links, int which, Season season, Dialog dialog, int kind) {
        this.holder = holder;
        this.links = links;
        this.which = which;
        this.season = season;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Context context = holder.parent.outer.context;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // which must be a valid index into links and must point to a StreamLink; otherwise get or
        // the cast throws before anything starts.
        intent.setDataAndType(Uri.parse(((StreamLink) links.get(which)).url), "video/*");
        intent.setPackage(VLC_PACKAGE);
        intent.putExtra("title", season.getName());
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + VLC_PACKAGE)));
        }
        // hide keeps the dialog object, so it can be shown again with show().
        dialog.hide();
    }
}
