package dispatch;

/** A click listener whose kind picks what a tap does with target and item. */
public abstract class KindClickListener extends TargetClickListener {
    public final Object item;

    protected KindClickListener(int kind, Object target, Object item) {
        super(target, kind);
        this.item = item;
    }
}
