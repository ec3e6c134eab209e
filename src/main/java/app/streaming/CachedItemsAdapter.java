package app.streaming;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.disposables.CompositeDisposable;
import repositories.ApiService;

/**
 * The titles kept in the local cache. A row's removal runs in disposables and deletes the row's
 * item through the repository's cache store.
 */
public class CachedItemsAdapter {
    public final Context context;
    public final ApiService repository;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public CachedItemsAdapter(Context context, ApiService repository) {
        this.context = context;
        this.repository = repository;
    }

    /** One cached title; outer is the list. */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final CachedItemsAdapter outer;

        public ItemViewHolder(CachedItemsAdapter adapter, View itemView) {
            super(itemView);
            this.outer = adapter;
        }
    }
}
