// RxJava 2's io.reactivex.schedulers.Schedulers under the name the first-commit code uses: each field is
// the shared scheduler of that name (a thin alias, no code of its own).
package app.rx.scheduler;

import io.reactivex.Scheduler;

public final class Schedulers {
    public static final Scheduler IO = io.reactivex.schedulers.Schedulers.io();

    private Schedulers() {
    }
}
