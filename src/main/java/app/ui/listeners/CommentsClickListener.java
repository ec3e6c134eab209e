package app.ui.listeners;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.R;
import com.welredor.app.ui.animes.AnimeDetailsActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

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
        if (activity.authManager.getUserData() == null || activity.authManager.getUserData().getToken() == null) {
            Toast.makeText(activity, "You need to login to able to add a comment !", Toast.LENGTH_SHORT).show();
            return;
        }
        String text = input.getText().toString();
        if (text.trim().isEmpty()) {
            Toast.makeText(activity, R.string.type_comment, Toast.LENGTH_SHORT).show();
            return;
        }
        activity.mediaRepository.apiService.addAnimeComment(text, animeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Toast.makeText(activity, R.string.comment_sent, Toast.LENGTH_SHORT).show();
                    input.setText(null);
                    activity.viewModel.loadComments(Integer.parseInt(animeId));
                    if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
                    }
                }, error -> Log.e("CommentsClickListener", "comment not sent", error));
    }
}
