/*
 * Finds and holds the two views of one queue row, a progress bar and its progress text. inflate
 * builds the row and passes its root to bind. bind requires both children and throws, naming the
 * first one absent, if either is missing.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welredor.app.R;

/**
 * View binding of R.layout.queue_item, written by hand in the shape of a generated one.
 */
public final class QueueItemBinding {
    private final LinearLayout rootView;
    public final ProgressBar progressBar;
    public final TextView progressText;

    private QueueItemBinding(LinearLayout rootView, ProgressBar progressBar, TextView progressText) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.progressText = progressText;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static QueueItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that root is the row itself and not parent; it is added by hand
        // when asked.
        View root = inflater.inflate(R.layout.queue_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static QueueItemBinding bind(View rootView) {
        int id;
        // id tracks the latest lookup, so a break leaves the missing view's id for the exception
        // below.
        missingId: {
            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progressText;
            TextView progressText = rootView.findViewById(id);
            if (progressText == null) {
                break missingId;
            }
            // Both views exist here; a root that is not a LinearLayout fails the cast.
            return new QueueItemBinding((LinearLayout) rootView, progressBar, progressText);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
