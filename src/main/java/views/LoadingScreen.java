package views;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A screen part that loads its content behind a loading view and can be pulled to refresh: binding
 * holds the content, the loading view and the refresh layout; loader loads the content again.
 */
public class LoadingScreen {
    public final Binding binding;
    private final Runnable loader;

    public LoadingScreen(Binding binding, Runnable loader) {
        this.binding = binding;
        this.loader = loader;
    }

    /** The pull-to-refresh spinner stops. */
    public void finishRefresh() {
        binding.refreshLayout.setRefreshing(false);
    }

    /** The content is loaded again. */
    public void reload() {
        loader.run();
    }

    public static final class Binding {
        public final View contentView;
        public final View loadingView;
        public final SwipeRefreshLayout refreshLayout;

        public Binding(View contentView, View loadingView, SwipeRefreshLayout refreshLayout) {
            this.contentView = contentView;
            this.loadingView = loadingView;
            this.refreshLayout = refreshLayout;
        }
    }
}
