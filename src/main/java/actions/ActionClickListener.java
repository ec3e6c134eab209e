package actions;

import android.view.View;

import app.ui.main.GenresTabFragment;
import dispatch.TargetClickListener;

/** Click listener whose kind picks the action on target. */
public final class ActionClickListener extends TargetClickListener {
    public ActionClickListener(Object target, int kind) {
        super(target, kind);
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
                // The genres tab's filter button opens its genre spinner.
                ((GenresTabFragment) target).binding.genreSpinner.performClick();
                break;
            default:
                throw new IllegalStateException("No click handler for kind " + kind);
        }
    }
}
