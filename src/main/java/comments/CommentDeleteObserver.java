/*
 * Handles the answer to a comment delete request. A result shows a short toast and has the adapter
 * tell its owner to reload. An error is only logged.
 */
package comments;

import android.util.Log;
import android.widget.Toast;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Result of deleting a comment: on success the adapter's owner reloads the comments. */
public final class CommentDeleteObserver implements Observer<Object> {
    private final CommentsAdapter adapter;

    public CommentDeleteObserver(CommentsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object result) {
        // The adapter gets its context in setItems, so the context can still be null here; the
        // toast is then skipped but the reload still runs.
        if (adapter.context != null) {
            Toast.makeText(adapter.context, "Comment deleted", Toast.LENGTH_SHORT).show();
        }
        adapter.onCommentsChanged();
    }

    @Override
    public void onError(Throwable e) {
        Log.e("CommentDeleteObserver", "comment not deleted", e);
    }

    @Override
    public void onComplete() {
    }
}
