package dispatch;

import android.view.View;

import com.welredor.app.ui.streaming.StreamingetailsActivity;

/** Click listener on a title's button; kind picks the screen and the action. */
public final class ItemClickListener extends KindClickListener {
    /** Lines of the overview shown while it is folded. */
    static final int FOLDED_LINES = 3;

    public ItemClickListener(int kind, Object target, Object item) {
        super(kind, target, item);
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 9: {
                // The streaming details screen's more button: the overview unfolds, or folds again.
                StreamingetailsActivity activity = (StreamingetailsActivity) target;
                boolean folded = activity.binding.overviewText.getMaxLines() == FOLDED_LINES;
                activity.binding.overviewText.setMaxLines(folded ? Integer.MAX_VALUE : FOLDED_LINES);
                break;
            }
            default:
                throw new IllegalStateException("No click handler for kind " + kind);
        }
    }
}
