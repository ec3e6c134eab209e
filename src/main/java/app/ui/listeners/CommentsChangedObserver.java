/*
 * Shows each new comments value on an anime detail screen. It loads the list into the activity's
 * shared adapter, attaches that adapter to the RecyclerView, toggles the empty-state view, writes
 * the count label and rebinds the add button. All state lives in the AnimeDetailsActivity and the
 * views passed to the constructor. Each call replaces the adapter data and the button's click
 * listener rather than adding to them.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welredor.app.R;
import com.welredor.app.ui.animes.AnimeDetailsActivity;

import androidx.lifecycle.Observer;

import content.SourceList;

public final class CommentsChangedObserver
        implements Observer {
    public final AnimeDetailsActivity activity;
    public final RecyclerView commentList;
    public final LinearLayout emptyView;
    public final TextView countText;
    public final FloatingActionButton addButton;
    public final EditText commentInput;
    public final String animeKey;

    @Override
    public final void onChanged(Object obj) {
        SourceList comments = (SourceList) obj;
        activity.commentsAdapter.setData(comments.getComments(), activity, activity.tokenManager, activity.mediaRepository);
        commentList.setAdapter(activity.commentsAdapter);
        // The adapter's item count decides the empty view: zero comments gives VISIBLE, three
        // comments give GONE.
        if (activity.commentsAdapter.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        // The count is the emitted list's size followed by the localized comments_size string; 4
        // comments gives "4 " plus that string.
        countText.setText(comments.getComments().size() + " " + activity.getString(R.string.comments_size));
        // A new listener is built on every change and replaces the previous one, so the button
        // keeps exactly one handler carrying the current input field and anime key.
        CommentsClickListener listener = new CommentsClickListener(activity, commentInput, animeKey, commentList, 0);
        addButton.setOnClickListener(listener);
    }

    public CommentsChangedObserver(AnimeDetailsActivity animeDetailsActivity, RecyclerView recyclerView, LinearLayout linearLayout, TextView textView, FloatingActionButton floatingActionButton, EditText editText, String str) {
        activity = animeDetailsActivity;
        commentList = recyclerView;
        emptyView = linearLayout;
        countText = textView;
        addButton = floatingActionButton;
        commentInput = editText;
        animeKey = str;
    }
}
