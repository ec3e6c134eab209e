/*
 * Binds the genres screen: the genre and sort pickers with their labels and layouts, the filter
 * button, the result list, a progress bar, an empty-results text and a banner container. inflate
 * inflates the layout unattached, attaches it to the parent only when asked and hands the tree to
 * bind. bind looks up all eleven children in declaration order and returns a binding only when
 * every one exists; otherwise it throws with the name of the first missing id. Callers read the
 * public fields directly and the root through getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.R;
import widgets.ItemSpinner;

/**
 * View binding of R.layout.layout_genres, written by hand in the shape of a generated one.
 */
public final class LayoutGenresBinding {
    /**
     * Private and exposed only through getRoot, unlike the child views.
     */
    private final LinearLayout rootView;
    public final LinearLayout filterLayout;
    public final TextView selectedGenre;
    public final ItemSpinner genreSpinner;
    public final ImageButton filterButton;
    public final LinearLayout sortLayout;
    public final TextView selectedSortText;
    public final ItemSpinner sortSpinner;
    public final RecyclerView recyclerView;
    public final ProgressBar progressView;
    public final TextView noResults;
    public final FrameLayout bannerContainer;

    /**
     * Only bind calls this, after every view has been found non-null, so each public field can be
     * used without a null check.
     */
    private LayoutGenresBinding(LinearLayout rootView, LinearLayout filterLayout, TextView selectedGenre, ItemSpinner genreSpinner, ImageButton filterButton, LinearLayout sortLayout, TextView selectedSortText, ItemSpinner sortSpinner, RecyclerView recyclerView, ProgressBar progressView, TextView noResults, FrameLayout bannerContainer) {
        this.rootView = rootView;
        this.filterLayout = filterLayout;
        this.selectedGenre = selectedGenre;
        this.genreSpinner = genreSpinner;
        this.filterButton = filterButton;
        this.sortLayout = sortLayout;
        this.selectedSortText = selectedSortText;
        this.sortSpinner = sortSpinner;
        this.recyclerView = recyclerView;
        this.progressView = progressView;
        this.noResults = noResults;
        this.bannerContainer = bannerContainer;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutGenresBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the inflated root itself rather than the parent,
        // which is what bind expects; the explicit addView then does the attaching.
        View root = inflater.inflate(R.layout.layout_genres, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** The data-binding form: the binding component (may be null) is not used. */
    public static LayoutGenresBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return inflate(inflater, parent, attachToParent);
    }

    public static LayoutGenresBinding bind(View rootView) {
        int id;
        // The labelled block gives all eleven lookups one exit: any null breaks to the throw
        // below, and id still names the view that was missing. For example, a layout without
        // sortSpinner passes the first six lookups and then fails with R.id.sortSpinner.
        missingId: {
            id = R.id.filterLayout;
            LinearLayout filterLayout = rootView.findViewById(id);
            if (filterLayout == null) {
                break missingId;
            }

            id = R.id.selectedGenre;
            TextView selectedGenre = rootView.findViewById(id);
            if (selectedGenre == null) {
                break missingId;
            }

            id = R.id.genreSpinner;
            ItemSpinner genreSpinner = rootView.findViewById(id);
            if (genreSpinner == null) {
                break missingId;
            }

            id = R.id.filterButton;
            ImageButton filterButton = rootView.findViewById(id);
            if (filterButton == null) {
                break missingId;
            }

            id = R.id.sortLayout;
            LinearLayout sortLayout = rootView.findViewById(id);
            if (sortLayout == null) {
                break missingId;
            }

            id = R.id.selectedSortText;
            TextView selectedSortText = rootView.findViewById(id);
            if (selectedSortText == null) {
                break missingId;
            }

            id = R.id.sortSpinner;
            ItemSpinner sortSpinner = rootView.findViewById(id);
            if (sortSpinner == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.progressView;
            ProgressBar progressView = rootView.findViewById(id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.noResults;
            TextView noResults = rootView.findViewById(id);
            if (noResults == null) {
                break missingId;
            }

            id = R.id.bannerContainer;
            FrameLayout bannerContainer = rootView.findViewById(id);
            if (bannerContainer == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a LinearLayout; a different root type would
            // throw ClassCastException here rather than the missing-view error.
            return new LayoutGenresBinding((LinearLayout) rootView, filterLayout, selectedGenre, genreSpinner, filterButton, sortLayout, selectedSortText, sortSpinner, recyclerView, progressView, noResults, bannerContainer);
        }
        // Reached only through a break; getResourceName converts the numeric id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
