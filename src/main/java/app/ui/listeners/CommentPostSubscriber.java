/*
 * Handles the reply to posting a comment on an episode. On success it shows a toast, clears the
 * input field and fetches the episode's comments again. It passes the reply to a
 * CommentsReloadObserver, which reads this object's fields to refresh the shared comments adapter.
 * The context, repository, auth manager and adapter are all reached through the
 * CommentsRefreshSubscriber passed in. The subscription, error and completion handlers are empty,
 * so a failed post shows nothing.
 */
package app.ui.listeners;

import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import comments.CommentItem;
import io.reactivex.disposables.Disposable;
import mainthread.MainThreadScheduler;
import reactive.CallbackWrapper;
import schedulers.BackgroundSchedulers;

public final class CommentPostSubscriber
        implements CallbackWrapper {
    public final CommentsRefreshSubscriber parent;
    public final EditText commentInput;
    public final Integer episodeId;
    public final RecyclerView commentList;

    public CommentPostSubscriber(CommentsRefreshSubscriber commentsRefreshSubscriber, EditText editText, Integer num, RecyclerView recyclerView) {
        this.parent = commentsRefreshSubscriber;
        this.commentInput = editText;
        this.episodeId = num;
        this.commentList = recyclerView;
    }

    @Override
    public final void onNext(Object obj) {
        CommentItem newComment = (CommentItem) obj;

        Toast.makeText(parent.adapterHolder.outer.context, "Comment added successfully", Toast.LENGTH_SHORT).show();
        commentInput.setText("");
        // The fetch uses the auth token read at this moment. It runs on
        // BackgroundSchedulers.worker and delivers on the main thread, which the observer needs
        // because it updates the RecyclerView.
        parent.adapterHolder.outer.mediaRepository.apiService.getComments(episodeId,parent.adapterHolder.outer.authManager.getAuth().token).subscribeOn(BackgroundSchedulers.worker).observeOn(MainThreadScheduler.get()).subscribe(new CommentsReloadObserver(this));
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
