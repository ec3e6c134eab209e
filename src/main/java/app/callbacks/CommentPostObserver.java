/*
 * Handles the result of posting a comment on a series. On each emitted comment it shows a
 * confirmation toast, hides the keyboard, clears the input and asks the view model to reload the
 * comments for serieId. It then attaches a fresh MultiActionObserver to the comments LiveData on
 * the activity's lifecycle. Error, subscribe and completion callbacks do nothing.
 */
package app.callbacks;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.MultiActionObserver;

import reactive.CallbackWrapper;

import io.reactivex.disposables.Disposable;

import com.welredor.app.R;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;

import utils.ViewUtils;

import org.jetbrains.annotations.NotNull;

import comments.CommentItem;

public final class CommentPostObserver implements CallbackWrapper {
    public final SerieDetailsActivity activity;
    public final EditText commentInput;
    public final String serieId;
    public final RecyclerView commentList;

    public CommentPostObserver(SerieDetailsActivity activity, EditText commentInput, String serieId, RecyclerView commentList) {
        this.activity = activity;
        this.commentInput = commentInput;
        this.serieId = serieId;
        this.commentList = commentList;
    }

    @Override
    public final void onError(@NotNull Throwable error) {
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onNext(@NotNull Object obj) {
        // The cast throws ClassCastException if the stream emits anything but a CommentItem; the
        // item is not used after the cast.
        CommentItem commentResponse = (CommentItem) obj;
        SerieDetailsActivity activity = this.activity;
        ViewUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.comment_sent));
        int counter = SerieDetailsActivity.instanceCount;
        View currentFocus = activity.getCurrentFocus();
        // getCurrentFocus is null when no view has focus; then there is no window token and the
        // keyboard is left as it is.
        if (currentFocus != null) {
            ((InputMethodManager) activity.getSystemService("input_method")).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
        // The input is cleared only after a successful post, so a failed post leaves the typed
        // text in place.
        this.commentInput.setText("");
        // serieId must be a decimal integer string, or parseInt throws. Each successful post replaces
        // the observer an earlier post on this list added to comments (kept in the list's tag) with
        // one tied to the activity's lifecycle; other observers of comments stay.
        activity.serieDetailViewModel.loadComments(Integer.parseInt(this.serieId));
        Object previous = this.commentList.getTag(R.id.rv_comments);
        if (previous != null) {
            activity.serieDetailViewModel.comments.removeObserver((MultiActionObserver) previous);
        }
        MultiActionObserver observer = new MultiActionObserver(this, this.commentList, 3);
        // The tag is written before observe is called, so the next post on this list can find and
        // remove this observer.
        this.commentList.setTag(R.id.rv_comments, observer);
        activity.serieDetailViewModel.comments.observe(activity, observer);
    }

    @Override
    public final void onComplete() {

    }
}
