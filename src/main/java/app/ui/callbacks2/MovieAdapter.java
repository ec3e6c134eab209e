/*
 * Binds a list of MediaItem3 entries into episode-style cards for a RecyclerView, filling in
 * genre, title, badges, rating, poster and subtitle. The click and long-click listeners each card
 * receives depend on the item's type string, so "movie", "anime" and "serie" items go to different
 * handlers. The public context and movies fields must be set by the caller before binding, and a
 * null list reports zero items.
 */
package app.ui.callbacks2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import media.MediaItem3;
import bindings.ItemEpisodeBinding;
import app.ui.listeners.ActionClickListener;
import app.ui.listeners.ClickDispatcher2;
import app.ui.listeners.DispatchClickListener;
import utils.ViewUtils;

public final class MovieAdapter extends RecyclerView.Adapter {
    /**
     * Used for image loading, and read by long-click listeners through the holder's outer
     * reference.
     */
    public Context context;
    public List<MediaItem3> movies;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ItemEpisodeBinding binding = ItemEpisodeBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new MovieViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        if (movies != null) {
            return movies.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MovieViewHolder myHolder = (MovieViewHolder) holder;
        final MediaItem3 model = movies.get(position);

        if (model.getGenre() != null) {
            myHolder.binding.genreText.setText(model.getGenre());
            myHolder.binding.genreText.setVisibility(View.VISIBLE);
        } else {
            myHolder.binding.genreText.setVisibility(View.GONE);
        }
        // Reset on every bind because recycled holders keep the previous item's visibility; only
        // anime and serie items with labelFlag 1 turn it back on.
        myHolder.binding.labelBadge.setVisibility(View.GONE);
        // A null type would make this String switch throw NullPointerException, and any type other
        // than the three cases leaves the title and listeners the card already had.
        switch (model.getType()) {
            case "movie":
                myHolder.binding.itemLayout.setOnLongClickListener(new ToastOnLongClickListener2(myHolder, model));
                // The integer codes 3, 6 and 4 select the action inside each shared listener
                // class.
                myHolder.binding.itemLayout.setOnClickListener(new ClickDispatcher2(3, myHolder, model));
                myHolder.binding.titleText.setText(model.getTitle());

                break;
            case "anime":
                myHolder.binding.titleText.setText(model.getTitle());
                myHolder.binding.itemLayout.setOnLongClickListener(new MediaLongClickListener(myHolder,
                        model, 1));

                myHolder.binding.itemLayout.setOnClickListener(new DispatchClickListener(6,
                        myHolder, model));
                if (model.getLabelFlag() == 1) {
                    myHolder.binding.labelBadge.setVisibility(View.VISIBLE);
                }
                break;
            case "serie":
                myHolder.binding.titleText.setText(model.getTitle());
                myHolder.binding.itemLayout.setOnLongClickListener(new MovieTitleLongClickListener(myHolder, model));

                myHolder.binding.itemLayout.setOnClickListener(new ActionClickListener(4,
                        myHolder, model));
                if (model.getLabelFlag() == 1) {
                    myHolder.binding.labelBadge.setVisibility(View.VISIBLE);
                }
                break;

        }

        if (model.getPremium() == 1) {
            myHolder.binding.premiumBadge.setVisibility(View.VISIBLE);
        } else {
            myHolder.binding.premiumBadge.setVisibility(View.GONE);
        }
        // The bar shows half the rating, so a rating of 8 fills four stars, while the text below
        // shows the raw value.
        myHolder.binding.ratingBar.setRating(model.getRating() / 2f);

        String rat = String.valueOf(model.getRating());

        myHolder.binding.ratingText.setText(rat);
        ViewUtils.loadImage(context, myHolder.binding.posterImage, model.getPosterPath());
        myHolder.binding.subtitleText.setText(model.getSubtitle());


    }

    /**
     * Holds the binding for one card, and outer lets listeners reach the adapter's context.
     */
    public final class MovieViewHolder extends RecyclerView.ViewHolder {
        public final MovieAdapter adapter = MovieAdapter.this;
        public static final int viewType = 0;
        public static final int DEFAULT_TYPE = viewType;
        public final ItemEpisodeBinding binding;
        final MovieAdapter outer = MovieAdapter.this;


        public MovieViewHolder(ItemEpisodeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
