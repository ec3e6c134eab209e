/*
 * Handles three kinds of click on a CommentsFragment, chosen by the constructor's int. Kind 0
 * starts the settings activity. Kind 1 opens a full-screen dialog of anime episodes. Its list
 * comes from the streaming genres view model: switchMap turns the selected category into a source
 * LiveData, and an AnimeEpisodesObserver places the result in the dialog's RecyclerView. Any other
 * kind opens the support URL from the settings, or a string resource when that URL is missing or
 * blank.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.R;
import com.welredor.app.ui.settings.SettingsActivity;
import com.welredor.app.ui.viewmodels.StreamingGenresViewModel;

import dialogs.DialogUtils;
import app.player.callbacks.GenreMapper;
import app.ui.listeners.DismissClickListener;

public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Chooses the branch: 0 opens settings, 1 opens the episodes dialog, and any other value opens
     * the support link.
     */
    public final int kind;
    public final CommentsFragment fragment;

    @Override
    public final void onClick(View view) {
        CommentsFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                int i = CommentsFragment.fragmentId;
                // The intent is built against the hosting activity, so this throws
                // IllegalStateException if the fragment is not attached at click time.
                fragment.requireActivity().startActivity(new Intent(fragment.requireActivity(), SettingsActivity.class));
                return;
            case 1:
                int i2 = CommentsFragment.fragmentId;
                fragment.getClass();
                Dialog dialog = new Dialog(fragment.requireActivity());
                WindowManager.LayoutParams backgroundLayoutParams = android.support.v4.media.a_2.g(0, android.support.v4.media.a_2.f(dialog, 1, R.layout.dialog_movies_by_genres, false));
                DialogUtils.applyWindowParams(dialog, backgroundLayoutParams);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, giving a full-screen window
                // anchored at the bottom.
                backgroundLayoutParams.gravity = 80;
                backgroundLayoutParams.width = -1;
                backgroundLayoutParams.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(fragment.requireActivity().getString(R.string.latest_animes));
                // Setting "animesEpisodesAll" before switchMap is observed means the first source
                // GenreMapper picks is the all-episodes list. A later change of selectedCategory
                // replaces that source.
                fragment.genresViewModel.selectedCategory.setValue("animesEpisodesAll");
                StreamingGenresViewModel streamingGenresViewModel = fragment.genresViewModel;
                // Each click adds another observer bound to the view lifecycle. It is removed when
                // the dialog is dismissed or when the fragment's view is destroyed.
                HomeClickListener.observeWhileShown(dialog, fragment.getViewLifecycleOwner(), Transformations.switchMap(streamingGenresViewModel.selectedCategory, new GenreMapper(streamingGenresViewModel, 3)), new AnimeEpisodesObserver(fragment, recyclerView, 0));
                dialog.show();
                dialog.getWindow().setAttributes(backgroundLayoutParams);
                // The close button dismisses the dialog through DismissClickListener kind 2.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(backgroundLayoutParams);
                return;
            default:
                // A null URL and a whitespace-only URL both fall back to the string resource,
                // which is started from the fragment rather than from its activity.
                if (fragment.activityContext.getSettings().getSupportUrl() == null || fragment.activityContext.getSettings().getSupportUrl().trim().isEmpty()) {
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.getString(R.string.yobex))));
                    return;
                } else {
                    fragment.requireActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.activityContext.getSettings().getSupportUrl())));
                    return;
                }
        }
    }

    public FragmentClickListener(CommentsFragment commentsFragment, int i) {
        this.kind = i;
        this.fragment = commentsFragment;
    }
}
