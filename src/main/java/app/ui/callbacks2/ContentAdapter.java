/*
 * Displays a list of media items as cards in a RecyclerView, each card built from an
 * ItemEpisodeBinding. getItemCount reads the items list, onCreateViewHolder inflates one binding
 * per holder, and onBindViewHolder passes the position to ItemHolder.bind, which fills the card
 * from the item at that position. Both items and context are public fields set from outside, and
 * the item's type string decides which click listeners the card gets.
 */
package app.ui.callbacks2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.SwitchClickListener;
import app.ui.listeners.AnimeClickListener;
import app.ui.listeners.ClickDispatcher;

import com.welredor.app.R;

import databinding.ItemEpisodeBinding;
import media.MediaItem3;
import utils.ViewUtils;

import java.util.List;
import java.util.Locale;

public final class ContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null, in which case the adapter reports zero items and nothing is bound.
     */
    public List<MediaItem3> items;
    public Context context;

    @Override
    public final int getItemCount() {
        List<MediaItem3> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates ItemHolder instances.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ((ContentAdapter.ItemHolder) holder).bind(i);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ContentAdapter.ItemHolder(ItemEpisodeBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }

    public final class ItemHolder extends RecyclerView.ViewHolder {
        public final ContentAdapter adapter = ContentAdapter.this;
        public final ContentAdapter this$0 = ContentAdapter.this;
        public final ContentAdapter outer = ContentAdapter.this;
        public static final int viewType = 0;

        public final ItemEpisodeBinding binding;

        public ItemHolder(ItemEpisodeBinding itemEpisodeBinding) {
            super(itemEpisodeBinding.getRoot());
            this.binding = itemEpisodeBinding;
        }

        /**
         * Holders are recycled, so views whose state depends on the item are set here on every
         * bind: the subtitle and favorite badge take both branches, and the new label is hidden
         * before the type checks may show it.
         */
        final void bind(int i) {
            if (ViewUtils.isRtl(Locale.getDefault())) {
                this.binding.title.setBackgroundResource(R.drawable.bg_label_rtl);
            }
            // Indexing needs items to be non-null; bind only runs for positions below
            // getItemCount, which is zero while items is null.
            MediaItem3 item = ContentAdapter.this.items.get(i);
            if (item.getSubtitle() != null) {
                this.binding.subtitle.setText(item.getSubtitle());
                this.binding.subtitle.setVisibility(View.VISIBLE);
            } else {
                this.binding.subtitle.setVisibility(View.GONE);
            }
            this.binding.newLabel.setVisibility(View.GONE);
            String type = item.getType();
            // Only "movie", "serie" and "anime" get a name and click listeners; any other type
            // sets neither here. Movies never show the new label.
            if ("movie".equals(type)) {
                this.binding.card.setOnLongClickListener(new TitleToastLongClickListener(this, item, 1));
                this.binding.card.setOnClickListener(new ClickDispatcher(6, this, item));
                this.binding.nameText.setText(item.getName());
            } else if ("serie".equals(type)) {
                this.binding.nameText.setText(item.getName());
                this.binding.card.setOnLongClickListener(new SubtitleToastLongClickListener(this, item, 1));
                this.binding.card.setOnClickListener(new SwitchClickListener(4, this, item));
                if (item.getNewFlag() == 1) {
                    this.binding.newLabel.setVisibility(0);
                }
            } else if ("anime".equals(type)) {
                this.binding.nameText.setText(item.getName());
                this.binding.card.setOnLongClickListener(new TitleToastLongClickListener(this, item, 1));
                this.binding.card.setOnClickListener(new AnimeClickListener(5, this, item));
                if (item.getNewFlag() == 1) {
                    this.binding.newLabel.setVisibility(0);
                }
            }
            if (item.getFavoriteFlag() == 1) {
                this.binding.favoriteBadge.setVisibility(0);
            } else {
                this.binding.favoriteBadge.setVisibility(8);
            }
            // The rating is halved for the star bar, so a rating of 7 fills 3.5 stars while the
            // text beside it still shows the unhalved value.
            this.binding.rating.setRating(((float) item.getRating()) / 2.0F);
            this.binding.ratingText.setText(String.valueOf(item.getRating()));
            ViewUtils.loadImage(ContentAdapter.this.context, this.binding.poster, item.getPosterUrl());
            this.binding.title.setText(item.getTitle());
        }
    }
}
