/*
 * Holds typed references to the views of the player movie row layout. inflate builds the row from
 * the layout and passes it to bind, which looks up the rootLayout and movieImage children by id
 * and wraps them with the root; getRoot returns that root.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welredor.app.R;

/**
 * View binding of R.layout.row_player_movies_list, written by hand in the shape of a generated one.
 */
public final class RowPlayerMoviesListBinding {
    private final LinearLayout rootView;
    public final LinearLayout rootLayout;
    public final ImageView movieImage;

    private RowPlayerMoviesListBinding(LinearLayout rootView, LinearLayout rootLayout, ImageView movieImage) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.movieImage = movieImage;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static RowPlayerMoviesListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so the parent only supplies layout params, then adds
        // the view by hand when asked; attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.row_player_movies_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RowPlayerMoviesListBinding bind(View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break carries the id of the first
        // missing view to the throw below, while a complete row returns from inside the block.
        missingId: {
            id = R.id.rootLayout;
            LinearLayout rootLayout = rootView.findViewById(id);
            if (rootLayout == null) {
                break missingId;
            }

            id = R.id.movieImage;
            ImageView movieImage = rootView.findViewById(id);
            if (movieImage == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so bind expects the layout's root view to be one.
            return new RowPlayerMoviesListBinding((LinearLayout) rootView, rootLayout, movieImage);
        }
        // getResourceName turns the numeric id into its resource name, so the message names the
        // missing view instead of a bare number.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
