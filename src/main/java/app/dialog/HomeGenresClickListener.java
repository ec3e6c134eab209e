/*
 * Handles three home-screen taps, chosen by the selector. Selector 0 closes the activity along
 * with those below it in the task that share its affinity. Selector 1 opens a full-screen list
 * dialog of latest episodes, fed through the streaming-genres view model. Every other value opens
 * a recommended list fed by the genres view model. Both dialogs use
 * HomeClickListener.observeWhileShown, so their observers end when the dialog is dismissed.
 */
package app.dialog;

import android.app.Dialog;
import android.support.v4.media.a_2;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import android.support.v4.media.d_2;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.R;
import com.welredor.app.ui.viewmodels.StreamingGenresViewModel;

import app.ui.listeners.DialogCloseClickListener;
import functions.EpisodesQueryFunction;
import dialogs.DialogUtils;

public final class HomeGenresClickListener implements View.OnClickListener {
    public final int selector;
    public final CommentsFragment owner;

    @Override
    public final void onClick(View v) {
        switch (selector) {
            case 0: {
                final int i = CommentsFragment.INDEX;
                // finishAffinity finishes this activity and every activity below it in the current
                // task with the same affinity, so those screens close together.
                owner.requireActivity().finishAffinity();
                break;
            }

            case 1: {
                final int i = CommentsFragment.INDEX;
                // Each click builds a new dialog and adds a new observer, which is removed when
                // that dialog is dismissed.
                Dialog d = new Dialog(owner.requireActivity());
                WindowManager.LayoutParams lParm = a_2.g(0, a_2.f(d, 1, R.layout.dialog_movies_by_genres, false));
                DialogUtils.applyWindowAttributes(d, lParm);
                lParm.gravity = Gravity.BOTTOM;
                lParm.width = WindowManager.LayoutParams.MATCH_PARENT;
                lParm.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView rv = d.findViewById(R.id.rv_movies_genres);
                TextView movietitle = d.findViewById(R.id.movietitle);
                movietitle.setText(owner.requireActivity().getString(R.string.latest_episodes));
                // This streaming-genres query is shared with the streaming dialog in
                // HomeClickListener. Each dialog writes its own value just before observing, and
                // the switchMap with EpisodesQueryFunction reads the value current when
                // observation starts.
                owner.streamingGenresViewModel.query.setValue("seriesEpisodesAll");
                StreamingGenresViewModel model = owner.streamingGenresViewModel;
                // EpisodesListObserver with selector 2 fills this dialog's RecyclerView until the
                // dialog is dismissed.
                HomeClickListener.observeWhileShown(d, owner.getViewLifecycleOwner(), Transformations.switchMap(model.query, new EpisodesQueryFunction(model, 3)), new EpisodesListObserver(owner, rv, 2));

                d.show();
                d.getWindow().setAttributes(lParm);
                d_2.k(d, 4, d.findViewById(R.id.bt_close), lParm);
                break;
            }

            default: {
                final int i = CommentsFragment.INDEX;
                Dialog d = new Dialog(owner.requireActivity());
                WindowManager.LayoutParams lParm = a_2.g(0, a_2.f(d, 1, R.layout.dialog_movies_by_genres, false));
                DialogUtils.applyWindowAttributes(d, lParm);
                lParm.gravity = Gravity.BOTTOM;
                lParm.width = WindowManager.LayoutParams.MATCH_PARENT;
                lParm.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView rv = d.findViewById(R.id.rv_movies_genres);
                TextView movietitle = d.findViewById(R.id.movietitle);
                movietitle.setText(owner.requireActivity().getString(R.string.recommended_for_you));
                // The genres query is also written by the popular and trending dialogs, and each
                // writes its own value right before observing getResults.
                owner.genresViewModel.query.setValue("recommended");
                // GenreListObserver with selector 2 fills the dialog's list and is detached again
                // when the dialog is dismissed.
                HomeClickListener.observeWhileShown(d, owner.getViewLifecycleOwner(), owner.genresViewModel.getResults(), new GenreListObserver(owner, rv, 2));

                d.show();
                d.getWindow().setAttributes(lParm);
                d.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(d, 3));
                d.show();
                d.getWindow().setAttributes(lParm);
                break;
            }

        }

    }

    public HomeGenresClickListener(CommentsFragment owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }
}
