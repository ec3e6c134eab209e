package tasks;

import android.app.Activity;

/**
 * One Runnable for several small tasks of the app; kind picks which one:
 * 5 stops counting the frames of an activity (target the Sentry frames tracker, argument the activity).
 */
public final class IndexedTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public IndexedTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
                ((io.sentry.android.core.b_2) target).e((Activity) argument);
                return;
            default:
                throw new IllegalStateException("IndexedTask kind " + kind + " is not known");
        }
    }
}
