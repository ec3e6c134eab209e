package dispatch;

import android.view.View;

/** A click listener whose kind picks what a tap does with target. */
public abstract class TargetClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    protected TargetClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
