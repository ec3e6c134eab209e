// RxAndroid 2's io.reactivex.android.schedulers.AndroidSchedulers under the name the first-commit code
// uses: each method hands on to AndroidSchedulers.mainThread() (a thin alias, no code of its own).
package uithread;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class MainThreadScheduler {
    public static Scheduler get() {
        return AndroidSchedulers.mainThread();
    }

    private MainThreadScheduler() {
    }
}
