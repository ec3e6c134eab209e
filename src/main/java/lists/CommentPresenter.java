package lists;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.R;

import java.util.ArrayList;
import java.util.List;

import entities.MediaEntity;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import logging.Logger;
import utils.ViewUtils;

/**
 * Adapter (despite its name) of the titles saved in My List, shown by SavedListFragment. The
 * observer fills items and activity and then calls notifyDataSetChanged.
 */
public final class CommentPresenter extends RecyclerView.Adapter<CommentPresenter.CommentPresenterHolder> {
    public List<MediaEntity> items = new ArrayList<>();
    public Activity activity;
    public final SavedListFragment owner;

    public CommentPresenter(SavedListFragment owner) {
        this.owner = owner;
    }

    public final class CommentPresenterHolder extends RecyclerView.ViewHolder {
        public final SavedListFragment owner;
        public final ImageView poster;
        public final TextView title;
        public final ImageButton removeButton;

        public CommentPresenterHolder(View view) {
            super(view);
            this.owner = CommentPresenter.this.owner;
            this.poster = view.findViewById(R.id.item_movie_image);
            this.title = view.findViewById(R.id.movietitle);
            this.removeButton = view.findViewById(R.id.removeButton);
        }

        void bind(MediaEntity item) {
            ViewUtils.loadImage(activity, poster, item.getPosterPath());
            title.setText(item.getTitle());
            removeButton.setOnClickListener(v -> remove(item));
        }

        /** Deletes the saved row off the main thread; the list observer then redraws. */
        void remove(MediaEntity item) {
            Logger.tree.log("Removing %s to database", new Object[] {item.getId()});
            owner.disposables.add(Completable.fromAction(() -> owner.repository.mediaDao.delete(item))
                    .subscribeOn(Schedulers.io())
                    .subscribe(() -> { }, error -> { }));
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
