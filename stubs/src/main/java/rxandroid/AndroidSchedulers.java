// RxAndroid 2's io.reactivex.android.schedulers.AndroidSchedulers under the name the first-commit code
// uses: each method hands on to AndroidSchedulers.mainThread() (a thin alias, no code of its own).
package rxandroid;

import io.reactivex.Scheduler;

public final class AndroidSchedulers {
    public static Scheduler mainThread() {
        return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    }

    private AndroidSchedulers() {
    }
}
