package androidx.activity;

import androidx.activity.result.ActivityResultRegistry;

import contracts.ResultContract;

/**
 * Delivers an immediately available result for one request code.
 */
public final class f_2 implements Runnable {
    public final ComponentActivity$b e;
    public final ResultContract.ImmediateResult d;
    public final int c;

    public f_2(ComponentActivity$b owner, int requestCode, ResultContract.ImmediateResult resultHolder) {
        super();
        this.e = owner;
        this.c = requestCode;
        this.d = resultHolder;
    }

    @Override
    public final void run() {
        Object result = this.d.value;
        final ActivityResultRegistry activityResultRegistry = this.e;
        final int requestCode = this.c;
        // A request code with no registered key drops the result.
        final String str = (String)activityResultRegistry.b.get(requestCode);
        if (str == null) {
            return;
        }
        final ActivityResultRegistry.a_2 callbackEntry = (ActivityResultRegistry.a_2)activityResultRegistry.f.get(str);
        if (callbackEntry != null && callbackEntry.a != null) {
            // Removing the key works as a one-shot guard, so the callback sees the result at most
            // once.
            if (activityResultRegistry.e.remove(str)) {
                callbackEntry.a.b(result);
            }
        } else {
            // No active callback: keep the result until one is registered.
            activityResultRegistry.h.remove(str);
            activityResultRegistry.g.put(str, result);
        }
    }
}
