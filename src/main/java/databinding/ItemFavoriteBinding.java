package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welredor.app.R;

/**
 * View binding of R.layout.item_favorite, written by hand in the shape of a generated one.
 */
public final class ItemFavoriteBinding {
    private final LinearLayout rootView;
    public final ImageView favoriteIcon;
    /** The same view as favoriteIcon, under the name the watchlist toggles use. */
    public final ImageView icon;
    public final TextView favoriteLabel;
    /** The same icon and label under the names the "my list" button of the details reads. */
    public final ImageView myListIcon;
    public final TextView myListLabel;

    private ItemFavoriteBinding(LinearLayout rootView, ImageView favoriteIcon, TextView favoriteLabel) {
        this.rootView = rootView;
        this.favoriteIcon = favoriteIcon;
        this.icon = favoriteIcon;
        this.favoriteLabel = favoriteLabel;
        this.myListIcon = favoriteIcon;
        this.myListLabel = favoriteLabel;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemFavoriteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_favorite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFavoriteBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.favoriteIcon;
            ImageView favoriteIcon = rootView.findViewById(id);
            if (favoriteIcon == null) {
                break missingId;
            }

            id = R.id.favoriteLabel;
            TextView favoriteLabel = rootView.findViewById(id);
            if (favoriteLabel == null) {
                break missingId;
            }
            return new ItemFavoriteBinding((LinearLayout) rootView, favoriteIcon, favoriteLabel);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
