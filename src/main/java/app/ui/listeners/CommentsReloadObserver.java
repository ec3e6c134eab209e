/*
 * Applies a freshly fetched comment list after a post. It replaces the data in the shared comments
 * adapter, scrolls the list to its last item and notifies the adapter. Every value it touches
 * comes through the chain parent.parent.adapterHolder.outer.
 */
package app.ui.listeners;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import reactive.CallbackWrapper;
import content.SourceList;

public final class CommentsReloadObserver
        implements CallbackWrapper {
    public final CommentPostSubscriber parent;

    public CommentsReloadObserver(CommentPostSubscriber commentPostSubscriber) {
        parent = commentPostSubscriber;
    }

    @Override
    public final void onNext(Object obj) {
        SourceList comments = (SourceList) obj;
        parent.parent.adapterHolder.outer.commentsAdapter.setData(comments.getComments(), parent.parent.adapterHolder.outer.context, parent.parent.adapterHolder.outer.tokenManager, parent.parent.adapterHolder.outer.mediaRepository);
        // The target is the adapter's item count minus one; with 5 comments the list scrolls to
        // position 4, the last row.
        parent.commentList.scrollToPosition(parent.commentList.getAdapter().getItemCount() - 1);
        // notifyDataSetChanged redraws every row from the data just passed to setData.
        parent.parent.adapterHolder.outer.commentsAdapter.notifyDataSetChanged();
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
