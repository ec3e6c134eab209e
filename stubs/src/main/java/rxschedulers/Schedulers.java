// RxJava 2's io.reactivex.schedulers.Schedulers under the name the first-commit code uses: each field is
// the shared scheduler of that name (a thin alias, no code of its own).
package rxschedulers;

import io.reactivex.Scheduler;

public final class Schedulers {
    public static final Scheduler BACKGROUND = io.reactivex.schedulers.Schedulers.io();
    public static final Scheduler WORKER = io.reactivex.schedulers.Schedulers.io();

    private Schedulers() {
    }
}
