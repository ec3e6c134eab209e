package handlers;

import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.R;
import com.welredor.app.ui.moviedetails.MovieDetailsActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Result of posting a comment on a movie: on success the input is cleared, the comments are loaded
 * again and the list scrolls to the last one. A failure leaves the typed text in place.
 */
public final class CommentObserver implements Observer<Object> {
    public final MovieDetailsActivity activity;
    public final EditText input;
    public final String movieId;
    public final RecyclerView recyclerView;

    public CommentObserver(MovieDetailsActivity activity, EditText input, String movieId, RecyclerView recyclerView) {
        this.activity = activity;
        this.input = input;
        this.movieId = movieId;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object response) {
        Toast.makeText(activity, R.string.comment_sent, Toast.LENGTH_SHORT).show();
        input.setText(null);
        // movieId must be a decimal integer string, or parseInt throws.
        activity.viewModel.loadComments(Integer.parseInt(movieId));
        if (activity.commentsAdapter != null && activity.commentsAdapter.getItemCount() > 0) {
            recyclerView.scrollToPosition(activity.commentsAdapter.getItemCount() - 1);
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.e("CommentObserver", "comment not sent", e);
    }

    @Override
    public void onComplete() {
    }
}
