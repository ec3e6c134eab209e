/*
 * Shows paged MediaItem3 entries as grid cells with a poster, a type label, a title and an
 * optional subtitle. DIFF_CALLBACK lets the paging base class match rows by id and detect changes
 * by equals. Each position animates at most once, in rising order, and the label texts depend on
 * the type label mode in SettingsManager.
 */
package app.ui.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.R;

import org.jetbrains.annotations.NotNull;

import app.ui.listeners.DispatchClickListener;
import media.MediaItem3;
import androidx.paging.PagedListAdapter;
import settings.SettingsManager;
import utils.ListAnimation;
import utils.ViewUtils;

public final class GenresAdapter extends PagedListAdapter {
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @Override
        @SuppressLint({"DiffUtilEquals"})
        public final boolean areContentsTheSame(Object obj, @NotNull Object other) {
            // Contents compare with MediaItem3.equals, so any difference it detects rebinds the
            // row.
            return ((MediaItem3) obj).equals((MediaItem3) other);
        }

        @Override
        public final boolean areItemsTheSame(Object obj, Object other) {
            // Rows count as the same item when their ids are equal, and the first item's id must
            // not be null.
            return ((MediaItem3) obj).getId().equals(((MediaItem3) other).getId());
        }
    };
    public final int animationStep = 2;
    public final Context context;
    public final SettingsManager preferences;
    /**
     * This is the highest position animated so far. Starting at -1 lets position 0 animate, and
     * positions at or below it bind without animation.
     */
    public int lastAnimatedPosition = -1;
    /**
     * The scroll listener clears this and nothing sets it back, so after that animated cells get
     * -1 instead of their position.
     */
    public boolean animateItems = true;

    public static final class GenreViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout rootLayout;
        public final TextView subtitle;
        public final TextView titleView;
        public final TextView typeLabel;
        public final ImageView poster;

        public GenreViewHolder(View view) {
            super(view);
            this.poster = (ImageView) view.findViewById(R.id.item_movie_image);
            this.rootLayout = (LinearLayout) view.findViewById(R.id.rootLayout);
            TextView textView = (TextView) view.findViewById(R.id.mgenres);
            this.subtitle = (TextView) view.findViewById(R.id.substitle);
            this.typeLabel = (TextView) view.findViewById(R.id.type);
            this.titleView = (TextView) view.findViewById(R.id.movietitle);
        }
    }

    /**
     * The context is used for image loading and inflation, and preferences are read on every bind.
     */
    public GenresAdapter(ContextWrapper contextWrapper, SettingsManager preferences) {
        super(DIFF_CALLBACK);
        this.context = contextWrapper;
        this.preferences = preferences;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Any scroll state change clears animateItems, and each attach to a RecyclerView adds one
        // more such listener.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                GenresAdapter.this.animateItems = false;
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        GenreViewHolder genreViewHolder = (GenreViewHolder) holder;
        MediaItem3 mediaItem3 = (MediaItem3) getItem(position);
        // A null item leaves the holder showing whatever it was bound to before.
        if (mediaItem3 != null) {
            ViewUtils.loadImage(this.context, genreViewHolder.poster, mediaItem3.getPosterPath());
            View view = genreViewHolder.itemView;
            // Example: with lastAnimatedPosition at 5, binding 6 animates and stores 6, while
            // binding 3 later skips the animation.
            if (position > this.lastAnimatedPosition) {
                ListAnimation.animate(view, this.animateItems ? position : -1, this.animationStep);
                this.lastAnimatedPosition = position;
            }
            // Mode 1 shows the item's label and name, then replaces the label with Anime, Serie or
            // Movie for those three types, and other types keep getLabel.
            if (this.preferences.getSettings().getTypeLabelMode() == 1) {
                TextView textView = genreViewHolder.typeLabel;
                TextView titleTextView = genreViewHolder.titleView;
                textView.setText(mediaItem3.getLabel());
                titleTextView.setText(mediaItem3.getName());
                if ("anime".equals(mediaItem3.getType())) {
                    textView.setText("Anime");
                } else if ("serie".equals(mediaItem3.getType())) {
                    textView.setText("Serie");
                } else if ("movie".equals(mediaItem3.getType())) {
                    textView.setText("Movie");
                }
            } else if ("anime".equals(mediaItem3.getType())) {
                // Other modes set texts only for the three known types, and movies use getTitle
                // instead of getName. Any other type keeps the texts from the previous bind.
                genreViewHolder.typeLabel.setText("Anime");
                genreViewHolder.titleView.setText(mediaItem3.getName());
            } else if ("serie".equals(mediaItem3.getType())) {
                genreViewHolder.typeLabel.setText("Serie");
                genreViewHolder.titleView.setText(mediaItem3.getName());
            } else if ("movie".equals(mediaItem3.getType())) {
                genreViewHolder.typeLabel.setText("Movie");
                genreViewHolder.titleView.setText(mediaItem3.getTitle());
            }
            // 0 and 8 are View.VISIBLE and View.GONE, so a missing subtitle takes no space.
            if (mediaItem3.getSubtitle() != null) {
                genreViewHolder.subtitle.setText(mediaItem3.getSubtitle());
                genreViewHolder.subtitle.setVisibility(0);
            } else {
                genreViewHolder.subtitle.setVisibility(8);
            }
            // A new listener per bind captures this item, so a click refers to the item bound
            // last.
            genreViewHolder.rootLayout.setOnClickListener(new DispatchClickListener(7, this, mediaItem3));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the view to its parent itself.
        return new GenreViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_genre, viewGroup, false));
    }
}
