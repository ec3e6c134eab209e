/*
 * Routes a tap in a stream-option dialog to one of four actions, chosen by the integer passed last
 * to the constructor. Branch 0 checks that streaming is enabled for a season, branch 1 starts
 * playback from a media item, and branch 2 or any other value opens an external player. owner and
 * item are untyped and are cast according to branch, so the caller must pair them with the
 * matching branch value or a ClassCastException follows.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.callbacks.ActionHandler;
import cast.CastSection;
import downloads.DownloadAdapter.DownloadAdapterHolder.SeasonClickCallback;
import episodes.Season;
import media.MediaItem3;
import content.SourceList;
import utils.ItemClickDispatcher;

public final class StreamActionClickListener implements View.OnClickListener {
    public final int branch;
    public final Object owner;

    public final Object item;

    public final int position;
    public final Dialog dialog;

    public StreamActionClickListener(final Object container, final Object payload, final int index, final Dialog host,  final int viewOffset) {
        this.branch   = viewOffset;
        this.owner    = container;
        this.item     = payload;
        this.position = index;
        this.dialog   = host;
    }


    @Override
    public final void onClick(final View view) {
        Dialog dialog = this.dialog;
        int position = this.position;
        Object extra = this.item;
        Object holder   = this.owner;
        switch(this.branch) {
            case (0): {
                EpisodeListAdapter.ChoiceListener adapter = (EpisodeListAdapter.ChoiceListener)holder;
                final Season cast = (Season)extra;
                // Any value other than 1 counts as disabled: the toast is shown and the dialog
                // stays open so another option can be picked.
                if(cast.getEnableStream()!=1){
                    Toast.makeText(adapter.adapter.context, "Stream is currently not available for this Media", Toast.LENGTH_SHORT).show();
                }else{
                    adapter.onStreamSelected(cast, position);
                    dialog.dismiss();
                }
            }
            break;
            case (1):{
                final CastSection.CastSectionHandler application = (CastSection.CastSectionHandler)  holder;
                final MediaItem3            UPnPS     = (MediaItem3)        extra;
                // The link always comes from the first season's first item, with position indexing
                // its videos; for example, position 2 plays the third video there.
                application.startPlayer(UPnPS, UPnPS.getSeasons().get(0).getItems().get(0).getVideos().get(position).getLink(), UPnPS.getTitle());
                dialog.hide();
            }
            break;
            case (2):{
                final ActionHandler.DetailsListener adapter = (ActionHandler.DetailsListener)holder;
                final Season adapter2= (Season)extra;
                final ActionHandler h = adapter.handler;
                final Context context = h.context;
                final String o = adapter2.getVideos().get(position).getLink();
                ItemClickDispatcher.startExternalPlayer(context, o, adapter2, h.settingsManager);
                dialog.dismiss();
            }break;
            // Reached for every branch value other than 0, 1 and 2, including 3 as wired by the
            // source chooser; it plays the video at position in the source list's first item.
            default:{
                final SeasonClickCallback callback = (SeasonClickCallback)holder;
                final SourceList sourceList =(SourceList)extra;
                ItemClickDispatcher.startExternalPlayer(callback.holder.adapter.context, sourceList.getItems().get(0).getVideos().get(position).getLink(),sourceList.getItems().get(0), callback.holder.adapter.settingsManager);
                dialog.hide();
            }break;
        }
    }
}
