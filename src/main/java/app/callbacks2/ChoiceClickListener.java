/*
 * Dispatches a click in a choice dialog to one of several playback actions, chosen by the integer
 * type given at construction. Each case casts the untyped source, value and extra fields to the
 * types it expects. It then reaches the owning screen's context and activityContext and passes a
 * stream URL and media item to a ViewUtils method or to an ExternalPlayerLauncher. The dialog is
 * hidden after the action returns. Callers must pair each type with matching object types, because
 * a mismatch only fails with ClassCastException when the user clicks.
 */
package app.callbacks2;


import app.ui.callbacks2.CastPlaybackCallback;
import android.app.Dialog;
import android.view.View;

import adapters.DownloadRepository;
import adapters.EpisodeListOwner;

import app.callbacks.EpisodeQualityCallback;

import app.ui.callbacks2.DetailFragment;
import app.ui.callbacks2.CommentsFragment;
import app.ui.callbacks2.StreamSelectListener2;

import binders.EpisodeBinder;

import com.welredor.app.ui.seriedetails.EpisodeDetailsActivity;
import com.welredor.app.ui.streaming.StreamingetailsActivity;

import episodes.Episode;
import models.MediaItem2;

import java.util.ArrayList;

import streams.StreamLink;

import media.ItemSource;
import media.MediaItem3;

import episodes.Season;
import servers.ServerGroup;

import content.SourceList;

import utils.ViewUtils;

public final class ChoiceClickListener implements View.OnClickListener {
    // Selects which action this listener performs.
    public final int type;
    /**
     * Owner of the action. Case 0 calls it directly; the other cases reach a screen's context
     * through its outer fields.
     */
    public final Object source;
    /**
     * Usually a list whose first element is the StreamLink to play. Case 0 expects an ItemSource
     * here, case 2 a MediaItem3, and case 5 ignores it.
     */
    public final Object value;
    /**
     * Holds a media item, a SourceList or a URL string, depending on type.
     */
    public final Object extra;
    public final Dialog dialog;

    /**
     * Overload resolution decides which constructor runs. If the second argument's static type is
     * String, the other constructor is more specific and binds that string to extra instead of
     * source's neighbour value.
     */
    public ChoiceClickListener(Object source, Object value, Object extra, Dialog dialog, int i) {
        this.type = i;
        this.source = source;
        this.value = value;
        this.extra = extra;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Object extra = this.extra;
        Object obj = this.source;
        Dialog dialog = this.dialog;
        Object value = this.value;
        // Any type outside 0 to 6 falls through to the default branch.
        switch (this.type) {
            case 0:
                ((ExternalPlayerLauncher) obj).launchWithData((ItemSource) value, (String) extra);
                break;
            case 1: {
                StreamSelectListener2 listener = (StreamSelectListener2) obj;
                ArrayList list = (ArrayList) value;
                MediaItem2 mediaItem = (MediaItem2) extra;
                CommentsFragment.PlayerFragmentCallback parent = listener.parent;
                // Only the first link in the list is played. An empty list throws
                // IndexOutOfBoundsException, and the dialog then stays shown.
                ViewUtils.playEpisode(parent.outer.context, ((StreamLink) list.get(0)).url, mediaItem, parent.outer.activityContext);
                break;
            }
            case 2: {
                DetailFragment.DetailSourceListener listener = (DetailFragment.DetailSourceListener) obj;
                String streamUrl = (String) extra;
                MediaItem3 mediaItem = (MediaItem3) value;
                DetailFragment detailFragment = listener.outer;
                // The URL comes straight from extra. The episode argument is the first episode of
                // the item's first season group, cast to Season.
                ViewUtils.playEpisodeUrl(detailFragment.context, streamUrl, (Season) ((ServerGroup) mediaItem.getSeasons().get(0)).getEpisodes().get(0), detailFragment.activityContext);
                break;
            }
            case 3: {
                CastPlaybackCallback callback = (CastPlaybackCallback) obj;
                ArrayList list = (ArrayList) value;
                MediaItem3 mediaItem = (MediaItem3) extra;
                DetailFragment.DetailSourceListener listener = callback.listener;
                // Follows the same path as case 2, but the URL is the first StreamLink of the list
                // and the call goes to playEpisodeLink.
                ViewUtils.playEpisodeLink(listener.outer.context, ((StreamLink) list.get(0)).url, (Season) ((ServerGroup) mediaItem.getSeasons().get(0)).getEpisodes().get(0),
                        listener.outer.activityContext);
                break;
            }
            case 4: {
                EpisodeQualityCallback callback = (EpisodeQualityCallback) obj;
                ArrayList list = (ArrayList) value;
                MediaItem2 mediaItem = (MediaItem2) extra;
                String streamUrl = ((StreamLink) list.get(0)).url;
                EpisodeDetailsActivity activity = callback.activity;
                // The activity serves both as the Context and as the holder of activityContext.
                ViewUtils.playEpisode(activity, streamUrl, mediaItem, activity.activityContext);
                break;
            }
            case 5: {
                StreamingetailsActivity activity = (StreamingetailsActivity) obj;
                // Here extra is the URL, the media comes from the activity, and value is not read.
                ViewUtils.playSource(activity, (String) extra, activity.media, activity.activityContext);
                break;
            }
            case 6: {
                EpisodeListOwner owner = (EpisodeListOwner) obj;
                ArrayList list = (ArrayList) value;
                SourceList sourceList = (SourceList) extra;
                EpisodeBinder binder = owner.wrapper;
                // The context is reached two outer levels above the binder.
                ViewUtils.openEpisodeLink(binder.outer.outer.context, ((StreamLink) list.get(0)).url, (Season) sourceList.getEpisodes().get(0), binder.outer.outer.activityContext);
                break;
            }
            default: {
                DownloadRepository repository = (DownloadRepository) obj;
                ArrayList list = (ArrayList) value;
                SourceList sourceList = (SourceList) extra;
                EpisodeBinder binder = repository.wrapper;
                // Uses the same lookup as case 6 but calls playEpisodeLink instead of
                // openEpisodeLink.
                ViewUtils.playEpisodeLink(binder.outer.outer.context, ((StreamLink) list.get(0)).url, (Season) sourceList.getEpisodes().get(0), binder.outer.outer.activityContext);
                break;
            }
        }
        // Runs after every case, but only if that case did not throw.
        dialog.hide();
    }

    /**
     * Takes the String extra before value. Otherwise it matches the first constructor field for
     * field.
     */
    public ChoiceClickListener(Object source, String extra, Object value, Dialog dialog, int i) {
        this.type = i;
        this.source = source;
        this.extra = extra;
        this.value = value;
        this.dialog = dialog;
    }
}
