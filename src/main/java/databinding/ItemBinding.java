package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welredor.app.R;

/**
 * View binding of R.layout.item, written by hand in the shape of a generated one.
 * Callers fill either label or title.
 */
public final class ItemBinding {
    private final FrameLayout rootView;
    public final TextView label;
    public final TextView title;

    private ItemBinding(FrameLayout rootView, TextView label, TextView title) {
        this.rootView = rootView;
        this.label = label;
        this.title = title;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    /** Inflates the layout for parent without attaching it (the parent only supplies layout params). */
    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.label;
            TextView label = rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            return new ItemBinding((FrameLayout) rootView, label, title);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
