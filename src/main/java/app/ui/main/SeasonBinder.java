package app.ui.main;

import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedListAdapter;

import widgets.ItemSpinner;

/**
 * A season picker shown in a dialog: the categories fill its spinner (SwitchingObserver kind 3), a
 * pick is posted to selectedSeason, and the picked season's items go to adapter
 * (LiveDataDispatcher kind 3). The close button dismisses the dialog.
 */
public class SeasonBinder {

    /** The picker's views. */
    public static final class Binding {
        public final View closeButton;
        public final View emptyView;
        public final ItemSpinner spinner;

        public Binding(View closeButton, View emptyView, ItemSpinner spinner) {
            this.closeButton = closeButton;
            this.emptyView = emptyView;
            this.spinner = spinner;
        }
    }

    public final Dialog dialog;
    public final Binding binding;
    public final PagedListAdapter adapter;
    /** The category last picked in the spinner. */
    public final MutableLiveData<Object> selectedSeason = new MutableLiveData<>();

    public SeasonBinder(Dialog dialog, Binding binding, PagedListAdapter adapter) {
        this.dialog = dialog;
        this.binding = binding;
        this.adapter = adapter;
    }

    public void close() {
        dialog.dismiss();
    }
}
