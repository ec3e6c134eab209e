package dispatch;

import android.view.View;

/** A click listener whose kind picks what a tap does with target and item. */
public abstract class KindClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object item;

    protected KindClickListener(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }
}
