package lists;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.R;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;

import app.ui.listeners.ClickDispatcher;
import entities.SavedItem;
import io.reactivex.disposables.CompositeDisposable;
import library.LibraryRowHolder;
import utils.ViewUtils;

/**
 * Adapter (despite its name) of the titles saved in My List, shown by SavedListFragment. The
 * observer fills items and activity and then calls notifyDataSetChanged.
 */
public final class CommentPresenter extends RecyclerView.Adapter<CommentPresenter.CommentPresenterHolder> {
    public List<SavedItem> items = new ArrayList<>();
    public Activity activity;
    public final SavedListFragment owner;
    /** What a row's removal dialog opens on. */
    public final Context context;
    /** Removals run here and end with the list. */
    public final CompositeDisposable taskGroup = new CompositeDisposable();

    public CommentPresenter(SavedListFragment owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    public final class CommentPresenterHolder extends LibraryRowHolder {
        public final SavedListFragment owner;
        /** The list (this adapter); this$0 is its name in the removal dialog. */
        public final CommentPresenter presenter = CommentPresenter.this;
        public final CommentPresenter this$0 = CommentPresenter.this;

        public CommentPresenterHolder(View view) {
            super(view);
            this.owner = CommentPresenter.this.owner;
        }

        void bind(SavedItem item) {
            ViewUtils.loadImage(activity, poster, item.getPosterPath());
            title.setText(item.getTitle());
            // The remove button asks first (ClickDispatcher 13); the confirmed title leaves My List.
            removeButton.setOnClickListener(new ClickDispatcher(13, this, item));
        }
    }

    @NonNull
    @Override
    public CommentPresenterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommentPresenterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_library, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommentPresenterHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
