package androidx.activity;

import androidx.activity.result.ActivityResultRegistry;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * Delivers an immediately available result for one request code.
 */
public final class f_2 implements Runnable {
    public final ActivityResultRegistry e;
    public final ActivityResultContract.SynchronousResult d;
    public final int c;

    public f_2(ActivityResultRegistry owner, int requestCode, ActivityResultContract.SynchronousResult resultHolder) {
        super();
        this.e = owner;
        this.c = requestCode;
        this.d = resultHolder;
    }

    @Override
    public final void run() {
        Object result = this.d.getValue();
        // A request code with no registered key drops the result; with no active callback the
        // registry keeps the result until one is registered, and a launched key sees it once.
        this.e.dispatchResult(this.c, result);
    }
}
