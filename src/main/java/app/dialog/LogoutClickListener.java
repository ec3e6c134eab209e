/*
 * Handles two kinds of click on a CommentsFragment. Kind 0 opens a full-screen "recommended for
 * you" dialog: it sets the home view model's category to "choosed" and observes that model's items
 * through an ObserverDispatcher that fills the dialog's list. Any other kind logs the user out. It
 * signs out of Firebase and of Facebook login, clears the fragment's four settings and session
 * stores and the movie and episode caches, then starts SplashActivity and finishes the current
 * activity.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.login.LoginManager;
import com.welredor.app.R;
import com.welredor.app.ui.splash.SplashActivity;

import dialogs.DialogUtils;
import app.ui.listeners.DismissClickListener2;

public final class LogoutClickListener implements View.OnClickListener {
    public final int klass;
    /**
     * The fragment whose activity, view models, auth and stores every branch uses.
     */
    public final CommentsFragment fragment;

    @Override
    public final void onClick(View view) {
        CommentsFragment fragment = this.fragment;
        switch (this.klass) {
            case 0:
                int i = CommentsFragment.fragmentId;
                fragment.getClass();
                Dialog dialog = new Dialog(fragment.requireActivity());
                WindowManager.LayoutParams backgroundLayoutParams = android.support.v4.media.a_2.g(0, android.support.v4.media.a_2.f(dialog, 1, R.layout.dialog_movies_by_genres, false));
                DialogUtils.applyWindowParams(dialog, backgroundLayoutParams);
                backgroundLayoutParams.gravity = 80;
                backgroundLayoutParams.width = -1;
                backgroundLayoutParams.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(fragment.requireActivity().getString(R.string.recommended_for_you));
                // The category is set before the items are observed, so the dialog's list follows
                // the "choosed" value.
                fragment.homeViewModel.selectedCategory.setValue("choosed");
                HomeClickListener.observeWhileShown(dialog, fragment.getViewLifecycleOwner(), fragment.homeViewModel.getItems(), new ObserverDispatcher(0, fragment, recyclerView));
                dialog.show();
                dialog.getWindow().setAttributes(backgroundLayoutParams);
                // The close button dismisses the dialog through DismissClickListener2 kind 3.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog, 3));
                dialog.show();
                dialog.getWindow().setAttributes(backgroundLayoutParams);
                return;
            default:
                // addOnCompleteListener with an Activity ties the listener to that activity; the
                // sign-out itself runs asynchronously while the steps below continue.
                fragment.firebaseAuth.signOut().addOnCompleteListener(fragment.requireActivity(), new app.dialog.TaskCompleteListener());
                LoginManager.getInstance().logOut();
                // Every store and cache is cleared before SplashActivity starts, so the new
                // activity finds no account, settings or cached items.
                fragment.settings2.clear();
                fragment.adManager.clear();
                fragment.activityContext.clear();
                fragment.sessionHelper.clear();
                fragment.cache.clearMovies();
                fragment.cache.clearEpisodes();
                fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                // finish() removes this activity, so going back from the splash screen does not
                // return to the logged-in screen.
                fragment.requireActivity().finish();
                return;
        }
    }

    public LogoutClickListener(CommentsFragment commentsFragment, int i) {
        this.klass = i;
        this.fragment = commentsFragment;
    }
}
