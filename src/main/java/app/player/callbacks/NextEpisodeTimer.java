/*
 * Counts down before the next episode plays, refreshing the "Up Next" panel on the player once per
 * second and starting that episode when time runs out. Each tick rewrites the countdown, season,
 * rating, overview, artwork and title from the episode at episodeIndex, then hides the loading
 * views and shows the info views. onFinish hands the list and index to the player's static
 * playNextEpisode. The timer reaches the player through the PlayerEpisodeObserver that created it.
 */
package app.player.callbacks;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.View;

import com.welredor.app.R;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import controller.PlayerActivityApi;
import content.SourceList;

/**
 * Ticker that updates the "Up Next" UI every second and auto-starts playback of the
 * next episode when the countdown reaches zero.
 */
public final class NextEpisodeTimer extends CountDownTimer {

    public final PlayerEpisodeObserver owner;
    public final SourceList episodes;
    /**
     * Index of the episode to show and then play; it must lie inside the list, or every tick
     * throws.
     */
    public final int episodeIndex;

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        EasyPlexMainPlayer host = owner.player;

        // Whole seconds left, rounded down by integer division: 4999 ms shows "Up Next in : 4 s".
        host.binding.upNextCountdown.setText("Up Next in : " + millisUntilFinished / 1000 + " s");
        host.binding.upNextSeason.setText("Seasons: " + ((PlayerActivityApi) host.getPlayerController()).getSeasonNumber());

        // When the overview is missing, the episode is asked to load it; the text is read again
        // further down in this same tick.
        if (episodes.getEpisodes().get(episodeIndex).getOverview() == null) {
            episodes.getEpisodes().get(episodeIndex).loadOverview();
        }

        if (episodes.getEpisodes().get(episodeIndex).getVoteAverage() != null) {
            // The vote average text is halved for the bar: "8.4" gives a rating of 4.2 while the
            // label keeps "8.4". Text that is not a number throws NumberFormatException.
            host.binding.upNextRating.setRating((Float.parseFloat(episodes.getEpisodes().get(episodeIndex).getVoteAverage())) / 2);
            host.binding.upNextRatingText.setText(String.valueOf(episodes.getEpisodes().get(episodeIndex).getVoteAverage()));
        } else {
            // With no vote average, the bar is set to 0 and the label to "0".
            host.binding.upNextRating.setRating((Float.parseFloat(String.valueOf(0)) / 2));
            host.binding.upNextRatingText.setText(String.valueOf(0));
        }

        host.binding.upNextOverview.setText(episodes.getEpisodes().get(episodeIndex).getOverview());

        // The still is used for both the panel image and the backdrop only when it is non-null and
        // non-empty; otherwise the default episode image from settings is used.
        if (episodes.getEpisodes().get(episodeIndex).getStillPath() != null && !episodes.getEpisodes().get(episodeIndex).getStillPath().isEmpty()) {
            com.bumptech.glide.Glide.with(host.getApplicationContext()).asBitmap().load(episodes.getEpisodes().get(episodeIndex).getStillPath()).centerCrop().placeholder(R.drawable.placehoder_episodes).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade()).into(host.binding.upNextImage);
            com.bumptech.glide.Glide.with(host.getApplicationContext()).asBitmap().load(episodes.getEpisodes().get(episodeIndex).getStillPath()).centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(host.binding.upNextBackdrop);
        } else {
            com.bumptech.glide.Glide.with(host.getApplicationContext()).asBitmap().load(host.settingsManager.getSettings().getDefaultEpisodeImage()).centerCrop().placeholder(R.drawable.placehoder_episodes).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade()).into(host.binding.upNextImage);
            com.bumptech.glide.Glide.with(host.getApplicationContext()).asBitmap().load(host.settingsManager.getSettings().getDefaultEpisodeImage()).centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(host.binding.upNextBackdrop);
        }

        host.binding.upNextTitle.setText("EP" + episodes.getEpisodes().get(episodeIndex).getEpisodeNumber() + " : " + episodes.getEpisodes().get(episodeIndex).getName());
        host.binding.upNextLoading.setVisibility(View.GONE);
        host.binding.upNextProgress.setVisibility(View.GONE);
        // The panel is shown after the loading views are hidden, so each tick leaves it in its
        // loaded state.
        host.binding.upNextImageLayout.setVisibility(View.VISIBLE);
        host.binding.upNextInfoLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFinish() {
        EasyPlexMainPlayer host = owner.player;
        EasyPlexMainPlayer.playNextEpisode(host, episodes, episodeIndex);
    }

    public NextEpisodeTimer(PlayerEpisodeObserver owner, long durationMs, SourceList episodes, int episodeIndex) {
        // Ticks every 1000 ms; durationMs comes from the caller, so for example 10000 gives about
        // ten ticks before onFinish.
        super(durationMs, 1000);
        this.owner = owner;
        this.episodes = episodes;
        this.episodeIndex = episodeIndex;
    }
}
