// RxJava 2's Completable.fromAction(Action) (CompletableFromAction) under the name the first-commit code
// uses: a thin Completable that hands each subscriber on to it.
package completable;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.functions.Action;

public class ActionCompletable extends Completable {
    private final Completable source;

    public ActionCompletable(Action action) {
        this.source = Completable.fromAction(action);
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }
}
