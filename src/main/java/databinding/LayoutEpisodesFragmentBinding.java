/*
 * Holds the episodes screen's server spinner, list and container views, resolved once from the
 * inflated layout. inflate creates the tree without attaching it, attaches it on request and then
 * calls bind. bind requires all three children and fails on the first one that is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.R;
import widgets.ItemSpinner;

/**
 * View binding of R.layout.layout_episodes_fragment, written by hand in the shape of a generated one.
 */
public final class LayoutEpisodesFragmentBinding {
    private final LinearLayout rootView;
    public final ItemSpinner serversSpinner;
    public final RecyclerView recyclerView;
    public final FrameLayout container;

    private LayoutEpisodesFragmentBinding(LinearLayout rootView, ItemSpinner serversSpinner, RecyclerView recyclerView, FrameLayout container) {
        this.rootView = rootView;
        this.serversSpinner = serversSpinner;
        this.recyclerView = recyclerView;
        this.container = container;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutEpisodesFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's root, not the parent; the
        // parent still shapes its layout parameters.
        View root = inflater.inflate(R.layout.layout_episodes_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** The data-binding form: the binding component (may be null) is not used. */
    public static LayoutEpisodesFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return inflate(inflater, parent, attachToParent);
    }

    public static LayoutEpisodesFragmentBinding bind(View rootView) {
        int id;
        // Lookups run in field order, and the first null jumps past the return to the throw with
        // id still holding the identifier that was not found.
        missingId: {
            id = R.id.serversSpinner;
            ItemSpinner serversSpinner = rootView.findViewById(id);
            if (serversSpinner == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.container;
            FrameLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }
            return new LayoutEpisodesFragmentBinding((LinearLayout) rootView, serversSpinner, recyclerView, container);
        }
        // getResourceName turns the numeric id into its resource name, so the message shows the
        // layout's id name rather than a bare number.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
