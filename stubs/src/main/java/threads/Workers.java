// RxJava 2's io.reactivex.schedulers.Schedulers under the name the first-commit code uses: each field is
// the shared scheduler of that name (a thin alias, no code of its own).
package threads;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class Workers {
    public static final Scheduler background = Schedulers.io();

    private Workers() {
    }
}
