/*
 * Observes comment lists for a movie or series details screen and redraws the comments section
 * when new data arrives. The kind code picks the screen: 0 casts the stored activity to
 * MovieDetailsActivity, and any other value casts it to SerieDetailsActivity, so the activity
 * passed in must match the kind. Both paths refill that screen's shared commentsAdapter, toggle an
 * empty-state view, show a count and rebind the send button.
 */
package ad;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welredor.app.R;
import com.welredor.app.ui.moviedetails.MovieDetailsActivity;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;

import content.SourceList;

public final class CommentsObserver implements Observer {

    private final AppCompatActivity activity;
    private final EditText inputText;
    private final String mediaId;
    private final RecyclerView recyclerView;
    private final LinearLayout emptyView;
    private final TextView countText;
    private final FloatingActionButton sendButton;
    /**
     * Fixed at construction; selects which activity type onChanged casts to.
     */
    private final int kind;

    public CommentsObserver(AppCompatActivity movieDetailsActivity, RecyclerView recyclerView, LinearLayout noCommentsView, TextView commentsText, FloatingActionButton submitComment, EditText editComment, String id, int kind) {
        this.kind = kind;
        activity = movieDetailsActivity;
        this.recyclerView = recyclerView;
        emptyView = noCommentsView;
        countText = commentsText;
        sendButton = submitComment;
        inputText = editComment;
        mediaId = id;
    }

    @Override
    public void onChanged(Object param) {
        switch(kind) {

        case 0:
            final MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) activity;
            // The observed value must be a SourceList; its comments feed both the adapter and the
            // count text.
            SourceList response = (SourceList) param;
            movieDetailsActivity.commentsAdapter.update(response.getComments(), movieDetailsActivity, movieDetailsActivity.sessionManager, movieDetailsActivity.preferences);
            // The adapter is attached again on every change, not only on the first.
            recyclerView.setAdapter(movieDetailsActivity.commentsAdapter);
            // Reads the adapter's count after update, so the empty view follows what the adapter
            // holds rather than the raw list.
            if (movieDetailsActivity.commentsAdapter.getItemCount() == 0)
                emptyView.setVisibility(View.VISIBLE);
            else emptyView.setVisibility(View.GONE);

            // For example, 3 comments give "3 " followed by the comments_size string.
            countText.setText(response.getComments().size() + " " + movieDetailsActivity.getString(R.string.comments_size));

            // The listener is replaced on each change; a tap submits the current input for mediaId
            // and passes the list view to submitComment.
            sendButton.setOnClickListener(v -> {

                movieDetailsActivity.submitComment(inputText, mediaId, recyclerView);
            });
            break;
        default:
            // Same steps as kind 0, run against the SerieDetailsActivity fields.
            final SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) activity;
            SourceList response2 = (SourceList) param;
            serieDetailsActivity.commentsAdapter.update(response2.getComments(), serieDetailsActivity, serieDetailsActivity.sessionManager, serieDetailsActivity.preferences);
            recyclerView.setAdapter(serieDetailsActivity.commentsAdapter);
            if (serieDetailsActivity.commentsAdapter.getItemCount() == 0)
                emptyView.setVisibility(View.VISIBLE);
            else emptyView.setVisibility(View.GONE);

            countText.setText(response2.getComments().size() + " " + serieDetailsActivity.getString(R.string.comments_size));

            sendButton.setOnClickListener(v -> {
                serieDetailsActivity.submitComment(inputText, mediaId, recyclerView);
            });
            break;
        }
    }
}
