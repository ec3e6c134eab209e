package adapters;

import app.ui.listeners.EpisodeListAdapter;
import content.SourceList;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives an episode's comments loaded again after a change and puts them in the comments list
 * of the episode list the row belongs to.
 */
public final class EpisodeListCallback implements Observer<SourceList> {
    public final EpisodeListAdapter.ChoiceListener choiceListener;

    public EpisodeListCallback(EpisodeListAdapter.ChoiceListener choiceListener) {
        this.choiceListener = choiceListener;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(SourceList comments) {
        EpisodeListAdapter adapter = choiceListener.outer;
        // No comments dialog is open when the list has no comments adapter yet.
        if (adapter.commentsAdapter != null) {
            adapter.commentsAdapter.setData(comments.getComments(), adapter.context, adapter.tokenManager, adapter.mediaRepository);
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
