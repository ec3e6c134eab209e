package observers;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.welredor.app.ui.streaming.StreamingetailsActivity;

import app.ui.main.GenreSpinnerListener2;
import content.SourceList;

/** Observer whose kind picks the screen that takes the value. */
public final class DispatchObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public DispatchObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 2:
                // The genre screen's by-year list.
                ((GenreSpinnerListener2) target).fragment.adapter.submitList((PagedList) value);
                break;
            case 10: {
                // The channel's sources, fetched with the access token, are what its play button
                // lists; a null answer keeps the ones it has.
                StreamingetailsActivity activity = (StreamingetailsActivity) target;
                SourceList sources = (SourceList) value;
                if (sources != null && sources.getSources() != null) {
                    activity.sources = sources.getSources();
                }
                break;
            }
            default:
                throw new IllegalStateException("No observer for kind " + kind);
        }
    }
}
