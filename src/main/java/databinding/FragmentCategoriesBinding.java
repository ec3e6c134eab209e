/*
 * Binds the categories fragment layout, in which six views are all required. inflate creates the
 * tree and optionally adds it to parent. bind then looks each view up in a fixed order and builds
 * the binding only when every lookup succeeds.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.R;
import widgets.ItemSpinner;

/**
 * View binding of R.layout.fragment_categories, written by hand in the shape of a generated one.
 */
public final class FragmentCategoriesBinding {
    private final FrameLayout rootView;
    public final LinearLayout content;
    public final LinearLayout filterLayout;
    public final TextView selectedCategory;
    public final ItemSpinner categorySpinner;
    public final RecyclerView recyclerView;
    public final TextView noResults;

    /**
     * Only reached from bind, so every argument is non-null when it runs.
     */
    private FragmentCategoriesBinding(FrameLayout rootView, LinearLayout content, LinearLayout filterLayout, TextView selectedCategory, ItemSpinner categorySpinner, RecyclerView recyclerView, TextView noResults) {
        this.rootView = rootView;
        this.content = content;
        this.filterLayout = filterLayout;
        this.selectedCategory = selectedCategory;
        this.categorySpinner = categorySpinner;
        this.recyclerView = recyclerView;
        this.noResults = noResults;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * parent supplies LayoutParams during inflation. When attachToParent is true, addView adds the
     * view afterwards with those params, so root stays the fragment's own view for bind.
     */
    public static FragmentCategoriesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_categories, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCategoriesBinding bind(View rootView) {
        int id;
        // Each lookup overwrites id before searching, so when a check fails, id still names the
        // missing view. For example, with content and filterLayout found but selectedCategory
        // absent, the exception reports selectedCategory's resource name, and later views are not
        // searched.
        missingId: {
            id = R.id.content;
            LinearLayout content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }
            id = R.id.filterLayout;
            LinearLayout filterLayout = rootView.findViewById(id);
            if (filterLayout == null) {
                break missingId;
            }
            id = R.id.selectedCategory;
            TextView selectedCategory = rootView.findViewById(id);
            if (selectedCategory == null) {
                break missingId;
            }
            id = R.id.categorySpinner;
            // A view of another class under this id throws ClassCastException here, not the
            // missing-view exception.
            ItemSpinner categorySpinner = rootView.findViewById(id);
            if (categorySpinner == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.noResults;
            TextView noResults = rootView.findViewById(id);
            if (noResults == null) {
                break missingId;
            }
            // The top view must be a FrameLayout for this cast to succeed.
            return new FragmentCategoriesBinding((FrameLayout) rootView, content, filterLayout, selectedCategory, categorySpinner, recyclerView, noResults);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
