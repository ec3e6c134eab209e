/*
 * Handles four kinds of click on a CommentsFragment. Kind 0 swaps in a ProfileFragment. Kind 1
 * opens a full-screen casters dialog whose list comes from a switchMap over the casters view
 * model's category and is shown by a GridLayoutObserver with a new CastersAdapter. Kind 2 logs out
 * like LogoutClickListener does, and also starts a fetchDetails call and removes three profile
 * keys. Any other kind observes the profile view model's live data with a HomeSectionsObserver and
 * keeps that observer in a field, so the next click of that kind can remove it first.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.login.LoginManager;
import com.welredor.app.R;
import com.welredor.app.ui.base.BaseActivity;
import com.welredor.app.ui.splash.SplashActivity;
import com.welredor.app.ui.viewmodels.CastersViewModel;

import dialogs.DialogUtils;
import rx.android.MainThreadScheduler;
import app.ui.listeners.SimpleDismissListener;
import casters.CastersAdapter;
import mappers.CastersMapper;
import profile.ProfileFragment;
import rx.schedulers.ComputationScheduler;

public final class ProfileClickListener implements View.OnClickListener {
    /**
     * Chooses the branch: 0 profile screen, 1 casters dialog, 2 logout, and any other value the
     * profile observer.
     */
    public final int klass;
    public final CommentsFragment commentsFragment;
    /**
     * Holds the observer added by the last default-kind click. It is null until the first such
     * click, and it is only used by this listener instance.
     */
    private HomeSectionsObserver profileObserver;

    @Override
    public final void onClick(View view) {
        CommentsFragment commentsFragment = this.commentsFragment;
        switch (this.klass) {
            case 0:
                int i = CommentsFragment.fragmentId;
                ((BaseActivity) commentsFragment.requireActivity()).replaceFragment(new ProfileFragment(), ProfileFragment.class.getSimpleName());
                return;
            case 1:
                int i2 = CommentsFragment.fragmentId;
                commentsFragment.getClass();
                Dialog dialog = new Dialog(commentsFragment.requireActivity());
                WindowManager.LayoutParams backgroundLayoutParams = android.support.v4.media.a_2.g(0, android.support.v4.media.a_2.f(dialog, 1, R.layout.dialog_movies_by_genres, false));
                DialogUtils.applyWindowParams(dialog, backgroundLayoutParams);
                backgroundLayoutParams.gravity = 80;
                backgroundLayoutParams.width = -1;
                backgroundLayoutParams.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                TextView textView2 = (TextView) dialog.findViewById(R.id.movietitle);
                // The adapter is built from the fragment's castersList at click time and passed to
                // the observer, which places it in the dialog's RecyclerView.
                CastersAdapter castersAdapter = new CastersAdapter(commentsFragment.requireActivity(), commentsFragment.castersList);
                textView2.setText(R.string.casters);
                // "allCasters" is set before switchMap is observed, so CastersMapper's first
                // source is the full casters list.
                commentsFragment.castersViewModel.selectedCategory.setValue("allCasters");
                CastersViewModel castersViewModel = commentsFragment.castersViewModel;
                HomeClickListener.observeWhileShown(dialog, commentsFragment.getViewLifecycleOwner(), Transformations.switchMap(castersViewModel.selectedCategory, new CastersMapper(castersViewModel, 1)), new GridLayoutObserver(commentsFragment, recyclerView, castersAdapter));
                dialog.show();
                dialog.getWindow().setAttributes(backgroundLayoutParams);
                // The close button dismisses the dialog through SimpleDismissListener kind 4.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new SimpleDismissListener(dialog, 4));
                dialog.show();
                dialog.getWindow().setAttributes(backgroundLayoutParams);
                return;
            case 2:
                commentsFragment.firebaseAuth.signOut().addOnCompleteListener(commentsFragment.requireActivity(), new app.dialog.TaskCompleteListener());
                // fetchDetails is subscribed on the computation scheduler and delivers on the main
                // thread. ResultSubscriber keeps nothing, and the returned subscription is not
                // stored.
                commentsFragment.apiHolder.api.fetchDetails().subscribeOn(ComputationScheduler.INSTANCE).observeOn(MainThreadScheduler.get()).subscribe(new ResultSubscriber());
                LoginManager.getInstance().logOut();
                commentsFragment.settings2.clear();
                commentsFragment.adManager.clear();
                // The three profile keys are removed one by one with commit(), which writes
                // synchronously. They are removed after adManager.clear() through that same
                // manager's editor.
                SharedPreferences.Editor editor = commentsFragment.adManager.editor;
                editor.remove("profile_id").commit();
                editor.remove("profile_name").commit();
                editor.remove("profile_avatar").commit();
                commentsFragment.activityContext.clear();
                commentsFragment.sessionHelper.clear();
                commentsFragment.cache.clearMovies();
                commentsFragment.cache.clearEpisodes();
                commentsFragment.startActivity(new Intent(commentsFragment.requireActivity(), SplashActivity.class));
                // Starting SplashActivity and then finishing this activity leaves only the splash
                // screen on the back stack from this task.
                commentsFragment.requireActivity().finish();
                return;
            default:
                // Each call replaces the observer added by the previous call on profileLiveData.
                if (this.profileObserver != null) {
                    // Removing the earlier observer keeps exactly one HomeSectionsObserver from
                    // this listener on profileLiveData.
                    commentsFragment.profileViewModel.profileLiveData.removeObserver(this.profileObserver);
                }
                this.profileObserver = new HomeSectionsObserver(commentsFragment, 3);
                commentsFragment.profileViewModel.profileLiveData.observe(commentsFragment.getViewLifecycleOwner(), this.profileObserver);
                return;
        }
    }

    public ProfileClickListener(CommentsFragment commentsFragment, int i) {
        this.klass = i;
        this.commentsFragment = commentsFragment;
    }
}
