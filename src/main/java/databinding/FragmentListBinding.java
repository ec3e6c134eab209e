/*
 * Binds the list fragment layout by requiring two EmptyRecyclerView lists and one empty-state text
 * view. inflate builds the tree, adds it to parent if asked and hands the new view to bind, which
 * throws, naming the first absent view.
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
 * View binding of R.layout.fragment_list, written by hand in the shape of a generated one.
 * A fragment shows its items in recyclerView or in listView.
 */
public final class FragmentListBinding {
    private final FrameLayout rootView;
    public final EmptyRecyclerView recyclerView;
    public final EmptyRecyclerView listView;
    public final TextView emptyView;

    private FragmentListBinding(FrameLayout rootView, EmptyRecyclerView recyclerView, EmptyRecyclerView listView, TextView emptyView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.listView = listView;
        this.emptyView = emptyView;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates against parent for LayoutParams only and attaches with addView, so bind searches
     * the new fragment tree rather than the parent.
     */
    public static FragmentListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind requires both recyclerView and listView under their own ids, whichever one a screen
     * fills. A layout carrying just one of the lists fails, and the missing one is named.
     */
    public static FragmentListBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.recyclerView;
            EmptyRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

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
            return new FragmentListBinding((FrameLayout) rootView, recyclerView, listView, emptyView);
        }
        // getResourceName turns the failed id into its full package:type/entry name for the
        // message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
