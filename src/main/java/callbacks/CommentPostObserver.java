/*
 * Observer of the post-comment request. On success it toasts, empties the input and requests the
 * episode's comments again for the purchase code, delivering them to the same CommentsObserver so
 * it refills the list it filled before; subscription, error and completion do nothing.
 */
package callbacks;

import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import app.callbacks.CommentsObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import observers.CallbackWrapper;

/**
 * Handles a comment posted on an episode: clears the input and loads the episode's comments
 * again into the same list (through the CommentsObserver that filled it). Errors are ignored.
 */
public final class CommentPostObserver implements CallbackWrapper {
    public final CommentsObserver observer;
    public final EditText input;
    public final Integer episodeId;
    public final RecyclerView commentList;

    public CommentPostObserver(CommentsObserver observer, EditText input, Integer episodeId, RecyclerView commentList) {
        this.observer = observer;
        this.input = input;
        this.episodeId = episodeId;
        this.commentList = commentList;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull Object value) {
        Toast.makeText(observer.fragment.context, "Comment added successfully", Toast.LENGTH_SHORT).show();
        input.setText("");
        // Fetched on the io scheduler and delivered on the main thread, since the observer updates
        // the comment list's views.
        observer.fragment.apiService.getEpisodeComments(episodeId, observer.fragment.settingsManager.getSettings().code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
