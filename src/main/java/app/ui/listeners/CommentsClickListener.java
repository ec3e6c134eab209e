package app.ui.listeners;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.ui.animes.AnimeDetailsActivity;

import utils.ViewUtils;

/**
 * Add button of the anime's comments dialog (kind 0): posts the typed comment; on success the
 * input is cleared and the comments are loaded again. Not signed in or empty text: a toast only.
 */
public final class CommentsClickListener implements View.OnClickListener {
    private final AnimeDetailsActivity activity;
    private final EditText input;
    private final String animeId;
    private final RecyclerView list;
    private final int kind;

    public CommentsClickListener(AnimeDetailsActivity activity, EditText input, String animeId, RecyclerView list, int kind) {
        this.activity = activity;
        this.input = input;
        this.animeId = animeId;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        ViewUtils.submitComment(activity, activity.authManager.getUserData() != null && activity.authManager.getUserData().getToken() != null,
                input, text -> activity.mediaRepository.apiService.addAnimeComment(text, animeId), () -> {
                    activity.viewModel.loadComments(Integer.parseInt(animeId));
                    ViewUtils.scrollToLast(list, list.getAdapter());
                }, "CommentsClickListener");
    }
}
