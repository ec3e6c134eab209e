// RxJava 2's io.reactivex.schedulers.Schedulers under the name the first-commit code uses: each field is
// the shared scheduler of that name (a thin alias, no code of its own).
package schedulers;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class WorkerThreads {
    public static final Scheduler BACKGROUND = Schedulers.io();
    public static final Scheduler SECONDARY = Schedulers.io();

    private WorkerThreads() {
    }
}
