/*
 * RecyclerView adapter for pinned MediaItem3 entries, each bound to an ItemPinnedBinding row that
 * shows badge, title, optional highlight, status marker, rating and poster. The item's type picks
 * the long-click and click listeners: "anime" and "serie" each have their own pair, and every
 * other type shares a fallback pair. The list and context are public fields assigned by the
 * caller, and a null list is shown as empty.
 */
package app.ui.callbacks2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.SwitchClickListener;
import app.ui.listeners.ClickDispatcher;
import app.ui.listeners.HolderClickListener;

import com.welredor.app.R;

import java.util.List;

import utils.ViewUtils;
import qb.ItemPinnedBinding;
import media.MediaItem3;

public final class PinnedAdapter extends RecyclerView.Adapter {

    public List<MediaItem3> items;
    public Context context;

    public final class PinnedViewHolder extends RecyclerView.ViewHolder {
        /**
         * adapter, this$0 and outer all hold the same enclosing adapter.
         */
        public final PinnedAdapter adapter = PinnedAdapter.this;
        public final PinnedAdapter this$0 = PinnedAdapter.this;
        public final PinnedAdapter outer = PinnedAdapter.this;
        public static final int viewType = 0;
        public final ItemPinnedBinding binding;

        public PinnedViewHolder(ItemPinnedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public final int getItemCount() {
        int count;
        if (this.items != null) {
            count = this.items.size();
        } else {
            count = 0;
        }

        return count;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PinnedAdapter.PinnedViewHolder myHolder = (PinnedAdapter.PinnedViewHolder)holder;

        MediaItem3 item = this.items.get(position);
        // Badge and highlight are reset to defaults first, so a recycled row does not keep the
        // previous item's state; the branches below then only change what differs.
        myHolder.binding.badge.setVisibility(View.VISIBLE);
        myHolder.binding.highlightView.setVisibility(View.GONE);
        if (item.getBadgeText() != null) {
            myHolder.binding.badge.setText(item.getBadgeText());
        } else {
            myHolder.binding.badge.setVisibility(View.GONE);
        }

        // equals is called on the type, so a null type throws NullPointerException before any
        // listener is set.
        if (item.getType().equals("anime")) {
            myHolder.binding.title.setText(item.getTitle());
            // Only a highlight of exactly 1 turns the marker on; otherwise it stays hidden from
            // the reset above.
            if (item.getHighlight() == 1) {
                myHolder.binding.highlightView.setVisibility(View.VISIBLE);
            }

            AnimeLongClickListener animeLongClickListener = new AnimeLongClickListener(myHolder, item, 3);
            myHolder.binding.itemLayout.setOnLongClickListener(animeLongClickListener);
            ClickDispatcher clickDispatcher = new ClickDispatcher(8, myHolder, item);
            myHolder.binding.itemLayout.setOnClickListener(clickDispatcher);
        } else if (item.getType().equals("serie")) {
            myHolder.binding.title.setText(item.getTitle());
            if (item.getHighlight() == 1) {
                myHolder.binding.highlightView.setVisibility(View.VISIBLE);
            }

            SubtitleToastLongClickListener serieLongClickListener = new SubtitleToastLongClickListener(myHolder, item, 3);
            myHolder.binding.itemLayout.setOnLongClickListener(serieLongClickListener);
            SwitchClickListener switchClickListener = new SwitchClickListener(6, myHolder, item);
            myHolder.binding.itemLayout.setOnClickListener(switchClickListener);
        } else {
            TitleToastLongClickListener movieLongClickListener = new TitleToastLongClickListener(myHolder, item, 3);
            myHolder.binding.itemLayout.setOnLongClickListener(movieLongClickListener);
            HolderClickListener movieClickListener = new HolderClickListener(7, myHolder, item);
            myHolder.binding.itemLayout.setOnClickListener(movieClickListener);
            myHolder.binding.title.setText(item.getTitle());
        }

        // Status 1 shows the status marker; any other value hides it.
        if (item.getStatus() == 1) {
            myHolder.binding.statusView.setVisibility(View.VISIBLE);
        } else {
            myHolder.binding.statusView.setVisibility(View.GONE);
        }

        // The bar shows half the raw rating, so 9 becomes 4.5, while the text keeps the raw value.
        myHolder.binding.ratingBar.setRating(item.getRating() / 2.0F);
        String rateString = String.valueOf(item.getRating());
        myHolder.binding.ratingText.setText(rateString);
        ViewUtils.loadImage(this.context, myHolder.binding.image, item.getPosterPath());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself.
        ItemPinnedBinding binding = ItemPinnedBinding.inflate(layoutInflater,
                parent, false);
        return new PinnedViewHolder(binding);
    }

}
