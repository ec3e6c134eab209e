package comments;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.disposables.CompositeDisposable;
import managers.AuthManager;
import network.ApiClient;

/**
 * Comments with their replies. A comment row (CommentPresenterHolder) loads the replies to its
 * comment from the backend; they are shown through repliesAdapter.
 */
public class CommentPresenter {
    public final Context context;
    public final ApiClient api;
    public final AuthManager userManager;
    public final CompositeDisposable taskGroup = new CompositeDisposable();
    /** The replies of the comment whose replies were asked for last. */
    public final CommentsAdapter repliesAdapter = new CommentsAdapter();

    public CommentPresenter(Context context, ApiClient api, AuthManager userManager) {
        this.context = context;
        this.api = api;
        this.userManager = userManager;
    }

    /** One comment row; presenter and this$0 are the list. */
    public static class CommentPresenterHolder extends RecyclerView.ViewHolder {
        public final CommentPresenter presenter;
        public final CommentPresenter this$0;

        public CommentPresenterHolder(CommentPresenter presenter, @NonNull View itemView) {
            super(itemView);
            this.presenter = presenter;
            this.this$0 = presenter;
        }
    }
}
