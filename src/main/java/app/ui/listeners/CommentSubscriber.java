/*
 * Subscriber for a comment post from the anime details screen. On success it confirms with a
 * toast, clears the input, reloads the comments for the video and wires a comments observer that
 * refreshes the recycler. The subscription, error and completion callbacks are empty.
 */
package app.ui.listeners;

import android.annotation.SuppressLint;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.R;
import com.welredor.app.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import observers.CallbackWrapper;
import io.reactivex.disposables.Disposable;

public final class CommentSubscriber implements CallbackWrapper {
    public final AnimeDetailsActivity activity;
    public final EditText input;
    public final String videoId;
    public final RecyclerView recycler;

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }
    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public final void onNext(@NotNull Object value) {
        Toast.makeText(this.activity, "Comment added successfully", Toast.LENGTH_SHORT).show();
        this.input.setText("");
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        // videoId must hold a decimal integer, or Integer.parseInt throws NumberFormatException;
        // by then the toast has already shown and the input is already cleared.
        animeDetailsActivity.viewModel.loadComments(Integer.parseInt(this.videoId));
        AnimeDetailsActivity animeDetailsActivity2 = this.activity;
        // Each successful post replaces the observer an earlier post added for this recycler (kept
        // in its tag); other observers of commentsData, such as the open dialog's, stay.
        Observer previous = (Observer) this.recycler.getTag(R.id.rv_comments);
        if (previous != null) {
            animeDetailsActivity2.viewModel.commentsData.removeObserver(previous);
        }
        // Kind 0 makes the observer treat each value as the comments source list and rebind this
        // recycler to the activity's comments adapter.
        MultiTypeObserver observer = new MultiTypeObserver(0, this, this.recycler);
        this.recycler.setTag(R.id.rv_comments, observer);
        animeDetailsActivity2.viewModel.commentsData.observe(animeDetailsActivity2, observer);
    }
    @Override
    public final void onError(@NotNull Throwable e) {
    }
    @Override
    public final void onComplete() {
    }

    public CommentSubscriber(AnimeDetailsActivity activity, EditText editText, String videoId, RecyclerView recycler) {
        this.activity = activity;
        this.input = editText;
        this.videoId = videoId;
        this.recycler = recycler;
    }
}
