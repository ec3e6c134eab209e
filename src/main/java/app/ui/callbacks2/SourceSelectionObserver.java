/*
 * Subscribes to the source lookup for one episode. It holds the EpisodeAdapter holder whose outer
 * adapter supplies context and settings. Only the first season of the emitted SourceList is
 * examined. The quality picker hands this observer, the item and the full SourceList to
 * StreamOptionsClickListener with action 1, so the choice made there runs later.
 */
package app.ui.callbacks2;

import com.welredor.app.R;
import com.welredor.app.ui.player.activities.EmbedActivity;
import episodes.Episode;
import models.MediaItem2;
import episodes.Season;
import observers.CallbackWrapper;
import content.SourceList;
import io.reactivex.disposables.Disposable;
import dialogs.DialogUtils;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Reacts to a loaded SourceList for one episode. In order of precedence it shows a quality picker,
 * opens the embed page, shows the download dialog, or plays directly. On error the no-sources
 * dialog is shown.
 */
public final class SourceSelectionObserver implements CallbackWrapper {
    public final MediaItem2 item;
    public final String link;
    public final EpisodeAdapter.EpisodeViewHolder owner;

    public SourceSelectionObserver(final EpisodeAdapter.EpisodeViewHolder owner, final MediaItem2 item, final String link) {
        this.owner = owner;
        this.item = item;
        this.link = link;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable subscription) {
    }

    @Override
    public final void onComplete() {
    }

    /**
     * Any failure of the lookup gets the same no-sources dialog as an empty result.
     */
    @Override
    public final void onError(@NotNull Throwable error) {
        DialogUtils.showNoSourcesDialog(owner.outer.context);
    }

    @Override
    public final void onNext(@NotNull Object value) {
        final SourceList sources = (SourceList) value;
        final List<Episode> episodes = ((Season) sources.getSeasons().get(0)).getEpisodes();
        // A null or empty episode list ends in the else branch with the no-sources dialog.
        if (episodes != null && !((Season) sources.getSeasons().get(0)).getEpisodes().isEmpty()) {
            if (owner.outer.settingsManager.getSettings().getQualityChoice() == 1) {
                final String[] items = new String[((Season) sources.getSeasons().get(0)).getEpisodes().size()];
                for (int index = 0; index < ((Season) sources.getSeasons().get(0)).getEpisodes().size(); ++index) {
                    // Each label is the episode's quality as text. The picker row at a given index
                    // maps to the episode at that same index.
                    items[index] = String.valueOf(((Episode) ((Season) sources.getSeasons().get(0)).getEpisodes().get(index)).getQuality());
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(owner.outer.context, R.style.MyAlertDialogTheme);
                builder.setTitle(R.string.source_quality);
                builder.setCancelable(true);
                builder.setItems(items, new StreamOptionsClickListener(this, item, sources, 1));
                builder.show();
            } else if (item.getEmbed().equals("1")) {
                final Intent intent = new Intent(owner.outer.context, EmbedActivity.class);
                // The embed page gets the link given at construction, not a URL from the loaded
                // episodes.
                intent.putExtra("link", link);
                owner.outer.context.startActivity(intent);
            } else if (item.getSupportedHosts() == 1) {
                EpisodeAdapter.EpisodeViewHolder.showDownloadDialog(owner, item);
            } else {
                // Direct playback uses the item's own link rather than the stored one.
                EpisodeAdapter.EpisodeViewHolder.playAnime(owner, item, item.getLink());
            }
        } else {
            DialogUtils.showNoSourcesDialog(owner.outer.context);
        }
    }
}
