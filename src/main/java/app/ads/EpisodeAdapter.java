/*
 * Lists download items as rows, each labelled with its language and server, and wires each label
 * to a ClickDispatcher that carries the holder and its item. The holder leads back to this
 * adapter. Callbacks such as QualityChoiceCallback read its context and listener through it and
 * store the chosen PlaybackRequest in its request field.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import databinding.ItemBinding;
import db.PlaybackRequest;
import app.ui.listeners.ClickDispatcher;
import settings.SettingsManager;
import downloads.DownloadItem;

public final class EpisodeAdapter extends RecyclerView.Adapter {
    public List<DownloadItem> items;
    public PlaybackRequest request;
    public Context context;
    public ItemClickListener listener;
    public SettingsManager preferences;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemBinding binding = ItemBinding.inflate(layoutInflater, parent);
        return new EpisodeViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EpisodeViewHolder episodeHolder = (EpisodeViewHolder) holder;
        // The holder's adapter is this same adapter, so position must be a valid index into items.
        DownloadItem download = episodeHolder.getAdapter().items.get(position);
        ItemBinding binding = episodeHolder.binding;
        // For language "EN" and server "S1", the label reads "EN - S1".
        binding.label.setText(download.getLang() + " - " + download.getServer());
        // A new dispatcher is built on every bind, so a recycled holder's label always points at
        // the item now at this position.
        ClickDispatcher dispatcher = new ClickDispatcher(15, episodeHolder, download);
        binding.label.setOnClickListener(dispatcher);
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so no rows appear until items is set.
        return items != null ? items.size() : 0;
    }

    /**
     * Keeps the inflated row binding, and through getAdapter gives callbacks a path to the
     * adapter's context, listener and request.
     */
    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public final EpisodeAdapter this$0 = EpisodeAdapter.this;
        public final EpisodeAdapter adapter = EpisodeAdapter.this;
        public static final int STATE_NONE = 0;
        public final ItemBinding binding;

        public EpisodeViewHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // The adapter that created this holder.
        public EpisodeAdapter getAdapter() {
            return EpisodeAdapter.this;
        }
    }

    /**
     * AppnextCloseListener calls playEpisode on an instance of this type.
     */
    public interface PlayerFragmentCallback extends EpisodePanelCallback {}
}
