/*
 * Builds a content screen in code: a FrameLayout whose only child is a network-disconnected
 * message, hidden at first. The views are kept in binding so code that handles a failed load can
 * show the message.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/** A content list screen; when loading fails its error layout is shown. */
public class ContentFragment extends Fragment {

    /** The views of the screen. */
    public static final class Binding {
        public final FrameLayout root;
        public final TextView errorLayout;

        Binding(FrameLayout root, TextView errorLayout) {
            this.root = root;
            this.errorLayout = errorLayout;
        }
    }

    public Binding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        TextView errorLayout = new TextView(inflater.getContext());
        errorLayout.setText(com.welredor.app.R.string.fetch_error_network_disconnected);
        errorLayout.setVisibility(View.GONE);
        root.addView(errorLayout);
        // binding refers to the views of the latest onCreateView.
        binding = new Binding(root, errorLayout);
        return root;
    }
}
