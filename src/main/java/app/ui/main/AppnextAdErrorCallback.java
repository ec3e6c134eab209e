package app.ui.main;

/** The genre spinner of the genres tab: a pick is posted to the tab's selectedGenre. */
public final class AppnextAdErrorCallback extends PickPostListener {
    public final GenresTabFragment fragment;

    public AppnextAdErrorCallback(GenresTabFragment fragment) {
        super(fragment.selectedGenre);
        this.fragment = fragment;
    }
}
