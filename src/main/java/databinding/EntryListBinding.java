/*
 * Binds the entry list layout. inflate creates the tree and hands it to bind, which requires both
 * the list and its empty view and throws, naming the first one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welredor.app.R;
import widgets.EmptyRecyclerView;

/**
 * View binding of R.layout.entry_list, written by hand in the shape of a generated one.
 */
public final class EntryListBinding {
    private final FrameLayout rootView;
    public final EmptyRecyclerView listView;
    public final TextView emptyView;

    private EntryListBinding(FrameLayout rootView, EmptyRecyclerView listView, TextView emptyView) {
        this.rootView = rootView;
        this.listView = listView;
        this.emptyView = emptyView;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates against parent only for its LayoutParams and adds the view itself when asked. That
     * way bind always receives the new tree, not the parent that inflate with true would return.
     */
    public static EntryListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.entry_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EntryListBinding bind(View rootView) {
        int id;
        // Checks run in field order, and the first null breaks out with id still set to that
        // view's id, which the message turns into a resource name. If listView is found but
        // emptyView is not, the message names emptyView.
        missingId: {
            id = R.id.listView;
            EmptyRecyclerView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.emptyView;
            TextView emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }
            // rootView must be a FrameLayout. Any other top view throws ClassCastException here,
            // after both lookups have passed.
            return new EntryListBinding((FrameLayout) rootView, listView, emptyView);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
