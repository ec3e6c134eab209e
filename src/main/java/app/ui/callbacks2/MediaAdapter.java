/*
 * RecyclerView adapter that renders MediaItem3 entries as cards: each bind fills badge, title,
 * highlight, status marker, rating, poster and label, and attaches a long-click and a click
 * listener chosen by the item's type. Every listener is built with the holder and the item. The
 * items list and context are public fields set by the caller, and a null list is shown as empty.
 */
package app.ui.callbacks2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.R;
import utils.ViewUtils;
import qb.ItemEpisodeBinding;
import media.MediaItem3;
import app.ui.listeners.ClickHandler;
import app.ui.listeners.HolderClickListener;
import listeners.ActionClickListener;

import java.util.List;
import java.util.Locale;

public final class MediaAdapter extends RecyclerView.Adapter {

    /**
     * Null is reported as zero rows.
     */
    public List<MediaItem3> items;
    public Context context;

    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final ItemEpisodeBinding binding;
        /**
         * outer and adapter both refer to the same enclosing adapter instance.
         */
        public final MediaAdapter outer = MediaAdapter.this;
        public final MediaAdapter adapter = MediaAdapter.this;

        public MediaViewHolder(ItemEpisodeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public final int getItemCount() {
        return this.items != null ? this.items.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaAdapter.MediaViewHolder myHolder = (MediaAdapter.MediaViewHolder) holder;
        // In right-to-left locales the label gets the mirrored background.
        boolean isRtl = ViewUtils.isRtl(Locale.getDefault());
        if (isRtl) {
            myHolder.binding.label.setBackgroundResource(R.drawable.bg_label_rtl);
        }

        MediaItem3 item = this.items.get(position);
        if (ViewUtils.isRtl(Locale.getDefault())) {
            myHolder.binding.label.setBackgroundResource(R.drawable.bg_label_rtl);
        }

        // Rows are recycled, so the badge must be hidden explicitly when there is no text;
        // otherwise a previous item's badge would stay visible.
        if (item.getBadgeText() != null) {
            myHolder.binding.badge.setText(item.getBadgeText());
            myHolder.binding.badge.setVisibility(View.VISIBLE);
        } else {
            myHolder.binding.badge.setVisibility(8);
        }

        // Types other than movie, serie and anime match no case, so the row keeps the title,
        // listeners and highlight from its previous binding; a null type throws
        // NullPointerException.
        switch (item.getType()) {
            case "movie":
                myHolder.binding.itemLayout.setOnLongClickListener(new TitleToastLongClickListener(myHolder, item, 2));
                HolderClickListener liveTvListener = new HolderClickListener(6, myHolder, item);
                myHolder.binding.itemLayout.setOnClickListener(liveTvListener);
                myHolder.binding.title.setText(item.getTitle());
                // Movies never show the highlight view, whatever getHighlight returns.
                myHolder.binding.highlightView.setVisibility(View.GONE);
                break;
            case "serie":
                myHolder.binding.title.setText(item.getTitle());
                ItemLongClickListener itemLongClickListener = new ItemLongClickListener(myHolder, item, 1);
                myHolder.binding.itemLayout.setOnLongClickListener(itemLongClickListener);
                ActionClickListener actionClickListener = new ActionClickListener(4, myHolder, item);
                myHolder.binding.itemLayout.setOnClickListener(actionClickListener);
                // Only a highlight value of exactly 1 shows the marker; any other value hides it.
                myHolder.binding.highlightView.setVisibility(item.getHighlight() == 1 ? View.VISIBLE : View.GONE);
                break;
            case "anime":
                myHolder.binding.title.setText(item.getTitle());
                LongClickToastListener longClickToastListener = new LongClickToastListener(myHolder, item, 1);
                myHolder.binding.itemLayout.setOnLongClickListener(longClickToastListener);

                ClickHandler clickHandler = new ClickHandler(5, myHolder, item);
                myHolder.binding.itemLayout.setOnClickListener(clickHandler);
                myHolder.binding.highlightView.setVisibility(item.getHighlight() == 1 ? View.VISIBLE : View.GONE);
        }

        // Status 1 shows the status marker; any other value hides it.
        if (item.getStatus() == 1) {
            myHolder.binding.statusView.setVisibility(View.VISIBLE);
        } else {
            myHolder.binding.statusView.setVisibility(View.GONE);
        }

        // The bar gets half of the raw rating, so a raw 8 shows as 4 on the bar, while the text
        // shows the raw value unchanged.
        myHolder.binding.ratingBar.setRating(item.getRating() / 2.0f);
        String rateString = String.valueOf(item.getRating());
        myHolder.binding.ratingText.setText(rateString);
        ViewUtils.loadImage(this.context, myHolder.binding.image, item.getPosterPath());
        myHolder.binding.label.setText(item.getLabelText());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemEpisodeBinding binding = ItemEpisodeBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new MediaViewHolder(binding);
    }

}
