/*
 * Handles three home-screen taps, picked by the selector. Selector 0 starts the splash activity
 * and leaves the current activity in place. Selector 1 and every other value open the same
 * full-screen, bottom-aligned list dialog, titled "most popular" or "trending now". Before
 * observing, each writes "popularmovies" or "trending" into the fragment's genres query. The list
 * is filled by an observer of genresViewModel.getResults, which observeWhileShown removes on
 * dismiss.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.media.a_2;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.R;
import com.welredor.app.ui.splash.SplashActivity;

import app.ui.listeners.NavigationDismissListener;
import app.ui.listeners.SimpleDismissListener;
import dialogs.DialogUtils;
import observers.DialogListObserver;

public final class HomeMoviesClickListener implements View.OnClickListener {
    public final int selector;
    public final CommentsFragment owner;

    @Override
    public final void onClick(View v) {
        switch (selector) {
            case 0: {
                final int i = CommentsFragment.INDEX;
                // The host activity is not finished here, unlike the expiry branches of the home
                // observers. The splash screen opens on top of the current task.
                owner.startActivity(new Intent(owner.requireActivity(), SplashActivity.class));
                break;
            }

            case 1: {
                final int i = CommentsFragment.INDEX;
                // Each click builds a new dialog and registers a new observer, which is removed when
                // that dialog is dismissed.
                Dialog d = new Dialog(owner.requireActivity());
                WindowManager.LayoutParams lParm = a_2.g(0, a_2.f(d, 1, R.layout.dialog_movies_by_genres, false));
                DialogUtils.applyWindowAttributes(d, lParm);
                lParm.gravity = Gravity.BOTTOM;
                lParm.width = WindowManager.LayoutParams.MATCH_PARENT;
                lParm.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView rv = d.findViewById(R.id.rv_movies_genres);
                TextView movietitle = d.findViewById(R.id.movietitle);
                movietitle.setText(owner.requireActivity().getString(R.string.most_popular));
                owner.genresViewModel.query.setValue("popularmovies");
                // RecyclerListObserver with selector 1 fills this dialog. HomeClickListener's
                // streaming dialog uses the same class with selector 0.
                HomeClickListener.observeWhileShown(d, owner.getViewLifecycleOwner(), owner.genresViewModel.getResults(), new RecyclerListObserver(owner, rv, 1));

                d.show();
                d.getWindow().setAttributes(lParm);
                d.findViewById(R.id.bt_close).setOnClickListener(new NavigationDismissListener(d, 3));
                d.show();
                d.getWindow().setAttributes(lParm);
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
                movietitle.setText(owner.requireActivity().getString(R.string.trending_now));
                // The query is written right before observing, as the popular and recommended
                // dialogs also do, because all of them share this genresViewModel query.
                owner.genresViewModel.query.setValue("trending");
                // DialogListObserver takes its selector as the first argument, while the listener
                // and observer classes in this package take the owner first.
                HomeClickListener.observeWhileShown(d, owner.getViewLifecycleOwner(), owner.genresViewModel.getResults(), new DialogListObserver(1, owner, rv));

                d.show();
                d.getWindow().setAttributes(lParm);
                d.findViewById(R.id.bt_close).setOnClickListener(new SimpleDismissListener(d, 3));
                d.show();
                d.getWindow().setAttributes(lParm);
            }
        }
    }

    public HomeMoviesClickListener(CommentsFragment owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }
}
