/*
 * Binds a list of MediaItem3 entries to RecyclerView rows built from RowItemChoosedBinding.
 * onCreateViewHolder inflates the same row layout for every view type. onBindViewHolder fills the
 * title, subtitle, badge, poster and rating, then attaches long-click and click handlers chosen by
 * the item's type string. context and items are public fields set from outside, and they must be
 * assigned before rows are bound. getItemCount treats a null list as empty.
 */
package app.ui.callbacks2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.SwitchClickListener;

import bindings.RowItemChoosedBinding;

import app.ui.listeners.ClickDispatcher;
import clicks.ClickHandler;

import java.util.List;

import media.MediaItem3;

import utils.ViewUtils;

public final class MediaListAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<MediaItem3> items;

    /**
     * Keeps the inflated binding so onBindViewHolder can reach the row's views directly.
     */
    public final class RowViewHolder extends RecyclerView.ViewHolder {
        public final MediaListAdapter adapter = MediaListAdapter.this;
        public final MediaListAdapter this$0 = MediaListAdapter.this;
        public final MediaListAdapter outer = MediaListAdapter.this;
        public static final int viewType = 0;

        public final RowItemChoosedBinding binding;

        public RowViewHolder(RowItemChoosedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent,
                                                final int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself, while parent is
        // still passed so the row gets layout params from it.
        return new RowViewHolder(RowItemChoosedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates RowViewHolder.
        RowViewHolder viewHolder = (RowViewHolder) holder;
        MediaItem3 item = items.get(position);
        // A null label hides the title.
        if (item.getLabel() != null) {
            viewHolder.binding.title.setText(item.getLabel());
            viewHolder.binding.title.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.title.setVisibility(View.GONE);
        }
        // A type string other than "anime", "movie" or "serie" matches no case, so the subtitle
        // and both listeners stay as they were last set on this reused view.
        switch (item.getType()) {
            case "anime":
                viewHolder.binding.subtitle.setText(item.getName());
                viewHolder.binding.rowLayout.setOnLongClickListener(new TitleToastLongClickListener(viewHolder, item, 0));
                viewHolder.binding.rowLayout.setOnClickListener(new ClickHandler(4, viewHolder, item));
                break;
            case "movie":
                viewHolder.binding.rowLayout.setOnLongClickListener(new TitleToastLongClickListener(viewHolder, item, 0));
                viewHolder.binding.rowLayout.setOnClickListener(new ClickDispatcher(4, viewHolder, item));
                viewHolder.binding.subtitle.setText(item.getName());
                break;
            // Series rows use the subtitle long-click toast and a SwitchClickListener with code 2,
            // while anime and movie rows use the title toast and code 4.
            case "serie":
                viewHolder.binding.subtitle.setText(item.getName());
                viewHolder.binding.rowLayout.setOnLongClickListener(new SubtitleToastLongClickListener(viewHolder, item, 0));
                viewHolder.binding.rowLayout.setOnClickListener(new SwitchClickListener(2, viewHolder, item));
                break;
        }
        // Only a badge value of exactly 1 shows the badge, and 0 or any other value hides it.
        if (item.getBadge() == 1) {
            viewHolder.binding.badge.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.badge.setVisibility(View.GONE);
        }
        ViewUtils.loadImage(context, viewHolder.binding.poster, item.getPosterPath());
        // String.valueOf turns the rating into text, so setText receives a string and never reads
        // a number as a resource id.
        viewHolder.binding.rating.setText(String.valueOf(item.getRating()));

    }

    @Override
    public int getItemCount() {
        // A null items list reports zero rows instead of throwing.
        return (items != null) ? items.size() : 0;
    }
}
