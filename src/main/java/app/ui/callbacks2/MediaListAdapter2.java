/*
 * Binds a list of MediaItem3 entries to episode-card rows in a RecyclerView. Each row shows title,
 * subtitle, label, poster, rating and premium badge. The item's type string picks which click and
 * long-click listeners the card gets and whether the new badge appears. The items list and context
 * are public fields set from outside, and context is read only at bind time for image loading.
 * Every new view holder shares the adapter's AdapterCallbacks with its binding.
 */
package app.ui.callbacks2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.ClickDispatcher;
import app.ui.listeners.ClickHandler;
import com.welredor.app.R;
import databinding.ItemEpisodeBinding;
import app.callbacks2.SwitchClickListener;
import media.MediaItem3;
import settings.SettingsManager;
import utils.AdapterCallbacks;
import utils.ViewUtils;

import java.util.List;
import java.util.Locale;

public final class MediaListAdapter2 extends RecyclerView.Adapter {
    public final SettingsManager settings;
    public final AdapterCallbacks callbacks;
    /**
     * This may stay null. getItemCount then reports zero, so nothing is bound until a list is
     * assigned.
     */
    public List<MediaItem3> items;
    public Context context;

    public MediaListAdapter2(final SettingsManager settings, final AdapterCallbacks callbacks) {
        this.settings = settings;
        this.callbacks = callbacks;
    }

    @Override
    public final int getItemCount() {
        List<MediaItem3> list = items;
        return list != null ? list.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MediaViewHolder viewHolder = (MediaViewHolder) holder;
        final MediaListAdapter2 outer = MediaListAdapter2.this;
        final MediaItem3 item = outer.items.get(position);
        final ItemEpisodeBinding binding = viewHolder.binding;
        // Only the RTL case changes the label background; otherwise the layout's own background
        // stays.
        if (ViewUtils.isRtl(Locale.getDefault())) {
            binding.label.setBackgroundResource(R.drawable.bg_label_rtl);
        }
        if (item.getSubtitle() != null) {
            binding.subtitle.setText(item.getSubtitle());
            binding.subtitle.setVisibility(View.VISIBLE);
        } else {
            binding.subtitle.setVisibility(View.GONE);
        }
        final String type = item.getType();
        // Only "movie", "serie" and "anime" get listeners and a title here; a row of any other
        // type sets neither. Only the movie branch always hides the new badge.
        if ("movie".equals(type)) {
            binding.rootLayout.setOnLongClickListener(new LongClickToastListener(viewHolder, item, 0));
            binding.rootLayout.setOnClickListener(new ClickHandler(4, viewHolder, item));
            binding.title.setText(item.getTitle());
            binding.newBadge.setVisibility(View.GONE);
        } else if ("serie".equals(type)) {
            binding.title.setText(item.getTitle());
            binding.rootLayout.setOnLongClickListener(new TitleToastLongClickListener(viewHolder, item, 2));
            binding.rootLayout.setOnClickListener(new ClickDispatcher(7, viewHolder, item));
            // The new badge shows only when getNewFlag() is exactly 1.
            binding.newBadge.setVisibility(item.getNewFlag() == 1 ? View.VISIBLE : View.GONE);
        } else if ("anime".equals(type)) {
            binding.title.setText(item.getTitle());
            binding.rootLayout.setOnLongClickListener(new SubtitleToastLongClickListener(viewHolder, item, 2));
            binding.rootLayout.setOnClickListener(new SwitchClickListener(5, viewHolder, item));
            binding.newBadge.setVisibility(item.getNewFlag() == 1 ? View.VISIBLE : View.GONE);
        }
        if (item.getPremium() == 1) {
            binding.premiumBadge.setVisibility(View.VISIBLE);
        } else {
            binding.premiumBadge.setVisibility(View.GONE);
        }
        // The vote average is halved for the rating bar, so 8.0 fills 4.0 stars. The text keeps
        // the unhalved value, here "8.0".
        binding.ratingBar.setRating(item.getVoteAverage() / 2.0F);
        String rating = String.valueOf(item.getVoteAverage());
        binding.ratingText.setText(rating);
        ViewUtils.loadImage(outer.context, binding.poster, item.getPosterPath());
        binding.label.setText(item.getLabel());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final ItemEpisodeBinding binding = ItemEpisodeBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new MediaViewHolder(binding);
    }

    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        public final MediaListAdapter2 adapter = MediaListAdapter2.this;
        public final MediaListAdapter2 this$0 = MediaListAdapter2.this;
        public final MediaListAdapter2 outer = MediaListAdapter2.this;
        public static final int initialFlag = 0;
        public final ItemEpisodeBinding binding;

        public MediaViewHolder(final ItemEpisodeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.setCallbacks(MediaListAdapter2.this.callbacks);
            // Each time a holder is created, this rewrites the shared callbacks' enabled flag from
            // the current labels setting, true only when it equals 1. A settings change therefore
            // takes effect when the next holder is created.
            MediaListAdapter2.this.callbacks.enabled.set(MediaListAdapter2.this.settings.getSettings().getLabelsEnabled() == 1);
        }
    }
}
