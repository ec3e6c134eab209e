package app.ui.main;

/** A filter pick of the genre screen; its list goes to fragment.adapter (LiveDataObserver2 kind 2). */
public final class FilterSpinnerListener {
    public final GenresFragment fragment;

    public FilterSpinnerListener(GenresFragment fragment) {
        this.fragment = fragment;
    }
}
