/*
 * Handles two kinds of click on a CommentsFragment, chosen by the int passed to the constructor.
 * Kind 0 opens a full-screen dialog for the latest animes. It sets the home view model's category,
 * then observes that model's items through a ListLayoutObserver, which fills the dialog's
 * RecyclerView. Any other kind opens the channel URL from the settings with a VIEW intent, or a
 * string resource when that URL is missing or blank.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import android.support.v4.media.d_2;
import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.R;

import dialogs.DialogUtils;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 opens the latest-animes dialog, and every other value opens
     * the channel link.
     */
    public final int klass;
    public final CommentsFragment fragment2;

    @Override
    public final void onClick(View view) {
        CommentsFragment commentsFragment = this.fragment2;
        switch (this.klass) {
            case 0:
                int i = CommentsFragment.fragmentId;
                commentsFragment.getClass();
                Dialog dialog = new Dialog(commentsFragment.requireActivity());
                WindowManager.LayoutParams backgroundLayoutParams = android.support.v4.media.a_2.g(0, android.support.v4.media.a_2.f(dialog, 1, R.layout.dialog_movies_by_genres, false));
                DialogUtils.applyWindowParams(dialog, backgroundLayoutParams);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the window is anchored at the
                // bottom and fills the screen once these params are applied.
                backgroundLayoutParams.gravity = 80;
                backgroundLayoutParams.width = -1;
                backgroundLayoutParams.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(commentsFragment.requireActivity().getString(R.string.latest_animes));
                // The category is set before the items are observed, so the list the dialog
                // receives follows "latestanimes" and matches the title set just above.
                commentsFragment.homeViewModel.selectedCategory.setValue("latestanimes");
                HomeClickListener.observeWhileShown(dialog, commentsFragment.getViewLifecycleOwner(), commentsFragment.homeViewModel.getItems(), new ListLayoutObserver(commentsFragment, recyclerView, 1));
                dialog.show();
                // The params are applied after show(), so the bottom gravity and full size reach
                // the window that is actually displayed.
                dialog.getWindow().setAttributes(backgroundLayoutParams);
                d_2.k(dialog, 3, dialog.findViewById(R.id.bt_close), backgroundLayoutParams);
                return;
            default:
                // A null URL and a whitespace-only URL both take the fallback. trim is reached
                // only after the null check passes, so a null never reaches it.
                if (commentsFragment.activityContext.getSettings().getChannelUrl() == null || commentsFragment.activityContext.getSettings().getChannelUrl().trim().isEmpty()) {
                    commentsFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(commentsFragment.getString(R.string.yobex))));
                    return;
                } else {
                    commentsFragment.requireActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(commentsFragment.activityContext.getSettings().getChannelUrl())));
                    return;
                }
        }
    }

    public DialogClickListener(CommentsFragment commentsFragment, int i) {
        this.klass = i;
        this.fragment2 = commentsFragment;
    }
}
