/*
 * Builds its view in code: a bare SwipeRefreshLayout wrapped in Binding, which holds it for the
 * refresh logic. binding is null between onDestroyView and the next onCreateView.
 */
package screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A screen refreshed by a pull: ComponentDispatchRunnable kind 13 stops the refresh spinner when
 * the reload is done.
 */
public class SwipeRefreshScreen extends Fragment {
    public Binding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = new Binding(new SwipeRefreshLayout(inflater.getContext()));
        return binding.swipeRefreshLayout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Anything that stops the spinner after the view is gone must check binding for null
        // first.
        binding = null;
    }

    public static final class Binding {
        public final SwipeRefreshLayout swipeRefreshLayout;

        public Binding(SwipeRefreshLayout swipeRefreshLayout) {
            this.swipeRefreshLayout = swipeRefreshLayout;
        }
    }
}
