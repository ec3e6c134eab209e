// RxJava 2's io.reactivex.schedulers.Schedulers under the name the first-commit code uses: each field is
// the shared scheduler of that name (a thin alias, no code of its own).
package rxjava;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class ComputationScheduler {
    public static final Scheduler instance = Schedulers.io();

    private ComputationScheduler() {
    }
}
