package com.welredor.app.ads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.TestBackend;
import com.welredor.app.player.PlayFromAppTest;
import com.welredor.app.ui.animes.AnimeDetailsActivity;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.ads.EpisodeAdapter2;
import app.ui.listeners.EpisodeListAdapter;

/** The screens the ad tests start from, reached as the user reaches them. */
final class AdsScreens {
    /** The anime screen last opened by {@link #animeFirstRow()}. */
    static AnimeDetailsActivity anime;

    private AdsScreens() {
    }

    /** Runs what is posted on the main looper. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The seed anime's screen, opened from the home's anime row, with its first server group picked: its first episode row. */
    static EpisodeListAdapter.ChoiceListener animeFirstRow() throws Exception {
        AnimeDetailsActivity activity = TestBackend.animeFromHome();
        anime = activity;
        TestBackend.await(() -> activity.binding.seasonSpinner.getAdapter() != null && activity.binding.seasonSpinner.getAdapter().getCount() > 0);
        activity.binding.seasonSpinner.getOnItemSelectedListener().onItemSelected(activity.binding.seasonSpinner, null, 0, 0);
        RecyclerView episodes = activity.binding.recyclerViewEpisodes;
        TestBackend.await(() -> episodes.getAdapter().getItemCount() > 0);
        episodes.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        episodes.layout(0, 0, 1000, 2000);
        return (EpisodeListAdapter.ChoiceListener) episodes.findViewHolderForAdapterPosition(0);
    }

    /**
     * With watch-ads-to-unlock on and the given rewarded network, an unsubscribed user taps the
     * first episode of the seed anime: the unlock dialog.
     */
    static Dialog animeEpisodeTap(String network) throws Exception {
        TestBackend.seedSettings("{\"watch_ads_to_unlock\":1,\"rewarded_network\":\"" + network
                + "\",\"unity_reward_placement_id\":\"rewardedVideo\"}");
        animeFirstRow().itemView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("no unlock dialog");
        }
        return dialog;
    }

    /**
     * Tidewater's first episode row ("Low Tide") tapped from the home; the seed settings with these
     * changes stored as the splash screen stores them before the player that tap starts reads them
     * (the details' own watch-ads gate reads the settings it opened with): that player, once it has
     * fetched the series.
     */
    static EasyPlexMainPlayer player(String settingsChanges) throws Exception {
        SerieDetailsActivity serie = PlayFromAppTest.details(TestBackend.home(), SerieDetailsActivity.class, 0);
        RecyclerView episodes = serie.binding.recyclerViewEpisodes;
        TestBackend.await(() -> episodes.getAdapter() != null && episodes.getAdapter().getItemCount() > 0);
        TestBackend.row(episodes, 0).itemView.performClick();
        TestBackend.seedSettings(settingsChanges);
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, shadowOf(serie).getNextStartedActivity()).setup().get();
        TestBackend.await(() -> player.binding.seasonsSpinner.getAdapter() != null);
        return player;
    }

    /** The player's episode panel, opened from its options: the card at position, bound. */
    static EpisodeAdapter2.EpisodeViewHolder episodeCard(EasyPlexMainPlayer player, int position) throws Exception {
        player.binding.optionsButton.performClick();
        player.optionsDialog.findViewById(com.welredor.app.R.id.option_episodes).performClick();
        RecyclerView strip = player.binding.episodesRecycler;
        TestBackend.await(() -> strip.getAdapter() != null && strip.getAdapter().getItemCount() > position);
        EpisodeAdapter2.EpisodeViewHolder card = (EpisodeAdapter2.EpisodeViewHolder) strip.getAdapter().createViewHolder(strip, 0);
        strip.getAdapter().bindViewHolder(card, position);
        return card;
    }
}
