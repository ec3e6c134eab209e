/*
 * RecyclerView adapter that lists download items by label. Each bound row gets a LinkClickListener
 * built from its holder and item. The holder exposes its adapter so callbacks can reach the shared
 * context, host and pendingMedia fields.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import databinding.ItemBinding;
import db.PlaybackRequest;
import downloads.DownloadItem;
import listeners.LinkClickListener;
import settings.SettingsManager;

public final class LinkListAdapter extends RecyclerView.Adapter {

    /**
     * Last request built from a chosen quality; the quality callback writes it just before playing
     * it.
     */
    public PlaybackRequest pendingMedia;

    public ItemClickListener host;

    public List<DownloadItem> items;

    public Context context;

    public SettingsManager settings;
    
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LinkViewHolder linkHolder = (LinkViewHolder) holder;
        // The item is read through the holder's adapter, which is this adapter, so position
        // indexes the same list that getItemCount counts.
        DownloadItem mediaLink = linkHolder.outer().items.get(position);
        linkHolder.binding.label.setText(mediaLink.getLabel());
        LinkClickListener listener = new LinkClickListener(11, linkHolder, mediaLink);
        linkHolder.binding.label.setOnClickListener(listener);
    }

    @Override
    public final int getItemCount() {
        List<DownloadItem> itemList = this.items;
        // A null list counts as empty, so the view shows no rows until items is assigned.
        if (itemList != null) {
            return itemList.size();
        }
        return 0;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBinding binding = ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new LinkViewHolder(binding);
    }

    public final class LinkViewHolder extends RecyclerView.ViewHolder  {
        public final LinkListAdapter adapter = LinkListAdapter.this;

        public static final int VIEW_TYPE = 0;

        public final ItemBinding binding;

        public LinkViewHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final LinkListAdapter outer() {
            return LinkListAdapter.this;
        }
    }

}
