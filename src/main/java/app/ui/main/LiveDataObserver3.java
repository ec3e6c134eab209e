package app.ui.main;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

/** Observer of one of the genre screen's sorted lists: the page goes to the screen's adapter. */
public final class LiveDataObserver3 implements Observer<Object> {
    public final Object target;
    public final int kind;

    public LiveDataObserver3(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        ((GenreSpinnerListener2) target).fragment.adapter.submitList((PagedList) value);
    }
}
