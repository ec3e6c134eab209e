package androidx.compose.ui.platform;

/**
 * Delayed task of the app kept under this name. Kind 9 runs 300 ms after a favorite's removal
 * dialog closes (dialog.DialogActionListener); the favorites presenter keeps no rows of its own,
 * so there is nothing left to drop once the removal observer has answered.
 */
public final class r_2 implements Runnable {
    public final Object target;
    public final int kind;

    public r_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 9) {
            return;
        }
        throw new IllegalStateException("r_2 kind " + kind + " is no task");
    }
}
