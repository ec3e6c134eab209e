package app.ui.main;

/** A sort pick of the genre screen; its list goes to fragment.adapter (LiveDataObserver2 kind 1). */
public final class SortSpinnerListener {
    public final GenresFragment fragment;

    public SortSpinnerListener(GenresFragment fragment) {
        this.fragment = fragment;
    }
}
