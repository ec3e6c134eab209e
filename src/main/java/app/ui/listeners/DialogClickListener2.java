/*
 * Dispatches a click to one of several actions chosen by an integer code, casting four untyped
 * payload fields to the types that branch needs. Playback branches read the first stream link's
 * url, pass it with the media item to a ViewUtils method and dismiss the dialog supplied as the
 * fourth payload. The comment branch instead treats the fourth payload as a RecyclerView and posts
 * asynchronously without closing anything. Any code outside 0 to 5 forwards all four payloads and
 * the clicked view to ShippingAdapter.ItemViewHolder.c.
 */
package app.ui.listeners;


import app.ui.callbacks2.EpisodeSelector;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.R;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.adapters.ShippingAdapter;

import java.util.ArrayList;

import callbacks.CommentPostObserver;
import app.callbacks.CommentsObserver;
import app.ui.callbacks2.EpisodeSelector;
import app.ui.callbacks2.EpisodeAdapter2.EpisodeAdapterHolder.EpisodeStreamSourceCallback;
import app.ui.callbacks2.EpisodeAdapter2.EpisodeAdapterHolder.SourceSelectHandler;
import downloads.SourceChoiceHolder;
import mainthread.MainThreadScheduler;
import media.MediaItem3;
import models.MediaItem2;
import episodes.Season;
import schedulers.ComputationScheduler;
import content.SourceList;
import streams.StreamLink;
import utils.ViewUtils;

public final  class DialogClickListener2 implements View.OnClickListener {
    // Selects which of the dialog actions onClick performs.
    public final int action;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Holds the Dialog to dismiss in every playback branch, but the RecyclerView in action 4.
     */
    public final Object fourth;

    @Override
    public final void onClick(View view) {
        switch(this.action) {
            case 0:
                // The first link's quality is used, so an empty stream list throws before the
                // dialog is dismissed.
                QualityChoiceCallback listener = (QualityChoiceCallback)this.first;
                ArrayList<StreamLink> stream = (ArrayList)this.second;
                Season result = (Season)this.third;
                Dialog dialog = (Dialog)this.fourth;
                String quality = ((StreamLink)stream.get(0)).url;
                ViewUtils.playLinkExternally(listener.holder.adapter.context, quality, result, listener.holder.adapter.authManager);
                dialog.dismiss();
                return;
            case 1:
                SourceSelectHandler call = (SourceSelectHandler)this.first;
                ArrayList<StreamLink> stream2 = (ArrayList)this.second;
                MediaItem3 result2 = (MediaItem3)this.third;
                Dialog dialog2 = (Dialog)this.fourth;
                String quality2 = ((StreamLink)stream2.get(0)).url;
                // Unlike the other branches, the url is passed last and the whole media item is
                // passed rather than one of its entries.
                ViewUtils.playMediaLink(call.holder.adapter.context, result2, call.holder.adapter.authManager, quality2);
                dialog2.dismiss();
                return;
            case 2:
                EpisodeStreamSourceCallback choiceCallback = (EpisodeStreamSourceCallback)this.first;
                ArrayList<StreamLink> stream3 = (ArrayList)this.second;
                MediaItem3 result3 = (MediaItem3)this.third;
                Dialog dialog3 = (Dialog)this.fourth;
                String quality3 = ((StreamLink)stream3.get(0)).url;
                // Plays the first item of the first group, so empty groups or items lists throw
                // before the dismiss.
                ViewUtils.playLink(choiceCallback.viewHolder.adapter.context, quality3, result3.getGroups().get(0).getItems().get(0), choiceCallback.viewHolder.adapter.authManager);
                dialog3.dismiss();
                return;
            case 3:
                EpisodeSelector.AnimeSection loaderCallbacks = (EpisodeSelector.AnimeSection)this.first;
                String tag = (String)this.second;
                MediaItem2 result4 = (MediaItem2)this.third;
                Dialog dialog4 = (Dialog)this.fourth;
                // The tag string goes where the other branches pass the url, and no stream list is
                // read.
                ViewUtils.playMovieLinkExternally(loaderCallbacks.loader.context, tag, result4, loaderCallbacks.loader.authManager);
                dialog4.dismiss();
                return;
            case 4:
                CommentsObserver observer = (CommentsObserver)this.first;
                EditText editText = (EditText)this.second;
                Integer metaId = (Integer)this.third;
                RecyclerView recyclerView = (RecyclerView)this.fourth;
                // A null or empty Editable triggers the prompt instead of posting.
                if (editText.getText() == null || editText.getText().length() == 0) {
                    Toast.makeText(observer.fragment.context, R.string.type_to_comment, Toast.LENGTH_SHORT).show();
                } else {
                    // Posts the text with the meta id turned into a string (a null Integer becomes
                    // "null"); the call runs on the computation scheduler and CommentPostObserver
                    // gets the result on the main thread together with the field, id and list.
                    observer.fragment.apiService.commentApi.addComment(editText.getText().toString(), String.valueOf(metaId)).subscribeOn(ComputationScheduler.scheduler).observeOn(MainThreadScheduler.get()).subscribe(new CommentPostObserver(observer, editText, metaId, recyclerView));
                }
                return;
            case 5:
                SourceChoiceHolder choice = (SourceChoiceHolder)this.first;
                ArrayList<StreamLink> stream4 = (ArrayList)this.second;
                SourceList result5 = (SourceList)this.third;
                Dialog dialog5 = (Dialog)this.fourth;
                String quality4 = ((StreamLink)stream4.get(0)).url;
                // Opens externally with the first source item; an empty items list throws before
                // the dismiss.
                ViewUtils.playLinkExternally(choice.callback.holder.adapter.context, quality4, result5.getItems().get(0), choice.callback.holder.adapter.authManager);
                dialog5.dismiss();
                return;
            default:
                // Every code outside 0 to 5 lands here; a payload of the wrong type fails with
                // ClassCastException at these casts.
                ShippingAdapter.ItemViewHolder.c((ShippingAdapter.ShippingAdapterClickListener)this.first, (ShippingAdapter)this.second, (ShippingAdapter.ItemViewHolder)this.third, (ShippingAdapter.CountryAdapterClickListener)this.fourth, view);
                return;
        }
    }

    /**
     * The caller chooses the action code and must supply payloads matching that branch's casts,
     * with a Dialog as fourth for the playback codes.
     */
    public DialogClickListener2(Object first, Object second, Object third, Object fourth, int action) {
        this.action = action;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
