package androidx.activity;

import views.LoadingScreen;

/** Delayed task of the app kept under this name; kind 13 loads a loading screen's content again. */
public final class i_2 implements Runnable {
    public final Object target;
    public final int kind;

    public i_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 13) {
            ((LoadingScreen) target).reload();
            return;
        }
        throw new IllegalStateException("i_2 kind " + kind + " is no task");
    }
}
