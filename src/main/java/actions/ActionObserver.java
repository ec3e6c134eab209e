package actions;

import java.util.List;

import content.SourceList;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Refills an episode's comment list with the list the backend sends back after a comment was
 * deleted. A failed request leaves the list as it was.
 */
public final class ActionObserver implements Observer<SourceList> {

    /** Owner of an episode comment list (the series episode section). */
    public interface Host {
        void showComments(List<comments.CommentItem> comments);
    }

    private final Host host;

    public ActionObserver(Host host) {
        this.host = host;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(SourceList response) {
        if (response.getComments() != null) {
            host.showComments(response.getComments());
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
