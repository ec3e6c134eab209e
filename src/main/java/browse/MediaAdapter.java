package browse;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.welredor.app.R;

import java.util.List;

import downloads.DownloadItem;
import managers.AuthManager;
import managers.PlaybackManager;
import media.MediaItem3;
import settings.SettingsManager;
import utils.ViewUtils;

/**
 * Playback of the titles of a browse list. A row plays its title: with links mode 1 the title's first video,
 * otherwise its first stream. Where the settings ask for an ad first, the row shows a rewarded ad
 * and plays once the reward is earned.
 */
public class MediaAdapter {
    public final Context context;
    public final SettingsManager settingsManager;
    public final PlaybackManager playbackManager;
    public final AuthManager authManager;

    public MediaAdapter(Context context, SettingsManager settingsManager, PlaybackManager playbackManager, AuthManager authManager) {
        this.context = context;
        this.settingsManager = settingsManager;
        this.playbackManager = playbackManager;
        this.authManager = authManager;
    }

    /** Plays the title's first video (links mode 1) or first stream. */
    public static void playMedia(MediaAdapter adapter, MediaItem3 media) {
        Integer linksMode = adapter.settingsManager.getSettings().getLinksMode();
        List<DownloadItem> links = linksMode != null && linksMode == 1 ? media.getVideos() : media.getStreams();
        if (links == null || links.isEmpty()) {
            ViewUtils.showToast(adapter.context, adapter.context.getString(R.string.details_no_stream));
            return;
        }
        ViewUtils.openStream(adapter.context, links.get(0).getLink(), media, adapter.settingsManager);
    }

    /** One title row. */
    public static class MediaViewHolder extends RecyclerView.ViewHolder {
        public final MediaAdapter adapter;

        public MediaViewHolder(MediaAdapter adapter, @NonNull View itemView) {
            super(itemView);
            this.adapter = adapter;
        }

        /** Shows a rewarded ad and plays the title once the reward is earned. */
        public void showAd(MediaItem3 media) {
            String unitId = adapter.settingsManager.getSettings().getAdUnitId();
            if (unitId == null || !(adapter.context instanceof Activity)) {
                ViewUtils.showToast(adapter.context, adapter.context.getString(R.string.rewards_ads_not_ready));
                return;
            }
            RewardedAd.load(adapter.context, unitId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(RewardedAd ad) {
                    ad.show((Activity) adapter.context, reward -> playMedia(adapter, media));
                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    ViewUtils.showToast(adapter.context, adapter.context.getString(R.string.rewards_ads_not_ready));
                }
            });
        }
    }
}
