package dispatch;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import app.ui.main.GenreSpinnerListener2;

/** Observer of one of the genre screen's sorted lists: the page goes to the screen's adapter. */
public final class ItemObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public ItemObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        ((GenreSpinnerListener2) target).fragment.adapter.submitList((PagedList) value);
    }
}
