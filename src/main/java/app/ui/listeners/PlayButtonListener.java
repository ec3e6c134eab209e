package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import com.welredor.app.R;
import com.welredor.app.ui.animes.AnimeDetailsActivity;

import dialogs.DialogUtils;
import episodes.Season;
import media.MediaItem3;
import utils.ViewUtils;

/**
 * Play button of the anime screen (kind 0): premium animes play only for subscribers.
 */
public final class PlayButtonListener implements View.OnClickListener {
    private final int kind;
    private final AnimeDetailsActivity activity;
    private final MediaItem3 anime;

    public PlayButtonListener(int kind, AnimeDetailsActivity activity, MediaItem3 anime) {
        this.kind = kind;
        this.activity = activity;
        this.anime = anime;
    }

    @Override
    public void onClick(View v) {
        Integer premium = anime.getPremium();
        if (premium != null && premium == 1 && androidx.fragment.app.p_2.c(activity.subscriptionManager) != 1) {
            DialogUtils.showPremiumDialog(activity);
            return;
        }
        // An anime has no title-level videos: it plays from its first episode, as that episode's row does.
        Season episode = ViewUtils.firstEpisode(anime);
        if (episode == null) {
            Toast.makeText(activity, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
            return;
        }
        activity.episodesAdapter.onCreateViewHolder(activity.binding.recyclerViewEpisodes, 0).select(episode, 0);
    }
}
