package app.ui.callbacks2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import databinding.ItemEpisodeBinding;
import managers.AdManager;
import managers.Settings2;
import models.MediaItem2;
import repositories.ApiService;
import repository.CacheRepository;
import settings.SettingsManager;
import utils.ViewUtils;

/**
 * The home screen's results row (cards of titles). The home observers set the items, the context
 * and the services before notifyDataSetChanged().
 */
public class ResultPresenter extends RecyclerView.Adapter<ResultPresenter.ResultHolder> {
    public List<MediaItem2> items;
    public Context context;
    public SettingsManager activityContext;
    public ApiService apiService;
    public AdManager adManager;
    public Settings2 settings;
    public CacheRepository cacheRepository;
    /** The card state the cards' listeners share, made for the context the rows are shown in. */
    CommentsFragment cards;

    @NonNull
    @Override
    public ResultHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (cards == null || cards.context != context) {
            cards = new CommentsFragment((androidx.fragment.app.FragmentActivity) context, activityContext);
        }
        return new ResultHolder(this, ItemEpisodeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ResultHolder holder, int position) {
        MediaItem2 item = items.get(position);
        holder.binding.title.setText(item.getName());
        ViewUtils.loadImage(holder.itemView.getContext(), holder.binding.poster, item.getPosterPath());
        // A card opens the anime's screen once its details are loaded.
        holder.itemView.setOnClickListener(new app.callbacks2.SwitchClickListener(1, holder, item));
    }

    /** A null list counts as no rows, so the adapter can be attached before the rows arrive. */
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** One result card. */
    public static final class ResultHolder extends CommentsFragment.PlayerFragmentCallback {
        public final ResultPresenter adapter;

        ResultHolder(ResultPresenter adapter, ItemEpisodeBinding binding) {
            super(adapter.cards, binding);
            this.adapter = adapter;
        }
    }
}
