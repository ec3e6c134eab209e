/*
 * Shows the replies loaded for one comment row. The subscription joins the presenter's taskGroup,
 * so it is disposed along with the presenter's other work. Each emitted value is taken as a
 * SourceList whose comments replace the replies adapter's data before the list redraws.
 */
package discussion;

import org.jetbrains.annotations.NotNull;

import comments.CommentPresenter;
import content.SourceList;
import io.reactivex.disposables.Disposable;
import observers.CallbackWrapper;

/** Shows the replies loaded for a comment row; a failed load leaves the replies as they were. */
public final class CommentSubscriber implements CallbackWrapper<Object> {
    public final CommentPresenter.CommentPresenterHolder holder;

    public CommentSubscriber(CommentPresenter.CommentPresenterHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
        holder.presenter.taskGroup.add(d);
    }

    @Override
    public void onNext(@NotNull Object value) {
        CommentPresenter presenter = holder.presenter;
        presenter.repliesAdapter.setData(((SourceList) value).getComments(), presenter.context, presenter.userManager, null);
        presenter.repliesAdapter.notifyDataSetChanged();
    }

    /**
     * Errors are dropped, so the replies already shown stay as they were.
     */
    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
