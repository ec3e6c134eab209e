package library;

/** Confirms the removal of a saved title; a failed removal is only logged. */
public final class RemoveSavedObserver extends RemovalToastObserver {
    public final SavedFragment.SavedHolder holder;

    public RemoveSavedObserver(SavedFragment.SavedHolder holder) {
        super(holder.fragment.context, null, "RemoveSavedObserver", "removing a saved title failed");
        this.holder = holder;
    }
}
