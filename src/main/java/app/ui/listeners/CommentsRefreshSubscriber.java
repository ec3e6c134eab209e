/*
 * Receives an episode's comment list from a reactive stream and shows it. The list goes into the
 * comments adapter of the enclosing EpisodeListAdapter, that adapter is attached to the
 * RecyclerView, and the empty view and count label are updated. The add button is then bound to a
 * MultiClickListener that carries this object. CommentPostSubscriber reaches the adapter, context
 * and services through this object's adapterHolder field. The subscription, error and completion
 * handlers are empty, so a failed load leaves the views unchanged.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import reactive.CallbackWrapper;
import content.SourceList;

public final class CommentsRefreshSubscriber
        implements CallbackWrapper {
    /**
     * Its outer field is the EpisodeListAdapter whose context, token manager, repository and
     * comments adapter every handler here uses.
     */
    public final EpisodeListAdapter.ChoiceListener adapterHolder;
    public final RecyclerView commentList;
    public final LinearLayout emptyView;
    public final TextView countText;
    public final FloatingActionButton addButton;
    public final EditText commentInput;
    public final Integer episodeId;

    public CommentsRefreshSubscriber(EpisodeListAdapter.ChoiceListener choiceListener, RecyclerView recyclerView, LinearLayout linearLayout, TextView textView, FloatingActionButton floatingActionButton, EditText editText, Integer num) {
        this.adapterHolder = choiceListener;
        this.commentList = recyclerView;
        this.emptyView = linearLayout;
        this.countText = textView;
        this.addButton = floatingActionButton;
        this.commentInput = editText;
        this.episodeId = num;
    }

    @Override
    public final void onNext(Object obj) {
        SourceList comments = (SourceList) obj;
        adapterHolder.outer.commentsAdapter.setData(comments.getComments(), adapterHolder.outer.context, adapterHolder.outer.tokenManager, adapterHolder.outer.mediaRepository);
        commentList.setAdapter(adapterHolder.outer.commentsAdapter);
        // Zero items shows the empty view; any other count hides it.
        if (adapterHolder.outer.commentsAdapter.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        // Unlike the anime screen, this label uses a fixed English suffix; 2 comments reads "2
        // Comments".
        countText.setText(comments.getComments().size() + " Comments");
        // Passing this gives the click listener the adapter holder and views. Setting the listener
        // replaces any earlier one on the button.
        MultiClickListener listener = new MultiClickListener(this, commentInput, episodeId, commentList, 0);
        addButton.setOnClickListener(listener);
    }

    @Override
    public final void onSubscribe(@NotNull Disposable it) {

    }

    @Override
    public final void onError(Throwable th) {

    }

    @Override
    public final void onComplete() {

    }
}
