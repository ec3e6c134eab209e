/*
 * Handles three kinds of click on a CommentsFragment. Kind 0 opens a full-screen dialog of latest
 * movies and series: it sets the home view model's category to "topteen" and observes the items
 * through a GenreListObserver, which grids them in the dialog. Kind 1 opens the help URL from the
 * settings, or a string resource when that URL is missing or blank. Any other kind checks for a
 * signed-in user and either shows a toast or hands the click to a HomeClickListener of kind 0.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.R;

import dialogs.DialogUtils;
import app.ui.listeners.DialogCloseClickListener;
import utils.ViewUtils;

public final class SubscribeClickListener implements View.OnClickListener {
    /**
     * Chooses the branch: 0 top-ten dialog, 1 help link, and any other value the subscribe action.
     */
    public final int klass;
    public final CommentsFragment fragment;

    @Override
    public final void onClick(View view) {
        CommentsFragment commentsFragment = this.fragment;
        switch (this.klass) {
            case 0:
                int i = CommentsFragment.fragmentId;
                commentsFragment.getClass();
                Dialog dialog = new Dialog(commentsFragment.requireActivity());
                WindowManager.LayoutParams backgroundLayoutParams = android.support.v4.media.a_2.g(0, android.support.v4.media.a_2.f(dialog, 1, R.layout.dialog_movies_by_genres, false));
                DialogUtils.applyWindowParams(dialog, backgroundLayoutParams);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the screen from
                // the bottom.
                backgroundLayoutParams.gravity = 80;
                backgroundLayoutParams.width = -1;
                backgroundLayoutParams.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(commentsFragment.requireActivity().getString(R.string.latest_movies_amp_series));
                // The category is set before observing, so the items the GenreListObserver
                // receives follow "topteen".
                commentsFragment.homeViewModel.selectedCategory.setValue("topteen");
                HomeClickListener.observeWhileShown(dialog, commentsFragment.getViewLifecycleOwner(), commentsFragment.homeViewModel.getItems(), new GenreListObserver(commentsFragment, recyclerView, 0));
                dialog.show();
                dialog.getWindow().setAttributes(backgroundLayoutParams);
                // The close button dismisses the dialog through DialogCloseClickListener kind 1.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(dialog, 1));
                dialog.show();
                dialog.getWindow().setAttributes(backgroundLayoutParams);
                return;
            case 1:
                // A null URL and a whitespace-only URL both fall back; unlike the channel and
                // support links, both branches start from the fragment.
                if (commentsFragment.activityContext.getSettings().getHelpUrl() == null || commentsFragment.activityContext.getSettings().getHelpUrl().trim().isEmpty()) {
                    commentsFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(commentsFragment.getString(R.string.yobex))));
                    return;
                } else {
                    commentsFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(commentsFragment.activityContext.getSettings().getHelpUrl())));
                    return;
                }
            default:
                // With no signed-in user, only a toast appears. With one, the plans open
                // (HomeClickListener kind 0).
                if (commentsFragment.settings2.getAccount().getUser() == null) {
                    ViewUtils.showToast(commentsFragment.requireActivity(), commentsFragment.requireActivity().getString(R.string.login_to_subscribe));
                    return;
                } else {
                    // A fresh HomeClickListener is created for each click and receives the same
                    // clicked view.
                    new HomeClickListener(commentsFragment, 0).onClick(view);
                    return;
                }
        }
    }

    public SubscribeClickListener(CommentsFragment commentsFragment, int i) {
        this.klass = i;
        this.fragment = commentsFragment;
    }
}
