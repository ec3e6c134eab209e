/*
 * Shows a replaceable list of cast members as a RecyclerView strip. update, and the three methods
 * that forward to it, swap the whole backing list and redraw every row. onCreateViewHolder
 * inflates one card per row. onBindViewHolder fills that card with the member's name and photo and
 * gives it a tap listener for that member. Whether a photo path gets the TMDB base prepended
 * depends on local, which is fixed when the adapter is built.
 */
package bd;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import credits.CastMember;
import managers.AuthManager;
import qb.ItemPopularCastersBinding;
import repository.MediaRepository;
import settings.SettingsManager;
import utils.ViewUtils;

/**
 * The cast strip of the details screens: photo and name of each cast member; a tap opens the cast
 * member's screen (listeners.ActionClickListener kind 6).
 */
public class CastAdapter extends RecyclerView.Adapter<CastAdapter.CastViewHolder> {
    /**
     * Base prepended to relative TMDB profile-image paths; full URLs and local members' photos
     * skip it.
     */
    private static final String TMDB_PROFILE_URL = "https://image.tmdb.org/t/p/w185";

    public final Context context;
    /** True when the members come from the title itself (their photo is a full URL), false for TMDB credits. */
    private final boolean local;
    private final List<CastMember> items = new ArrayList<>();

    public CastAdapter(SettingsManager settingsManager, Context context, boolean local) {
        this.context = context;
        this.local = local;
    }

    /**
     * Reads the settings from the repository and forwards to the main constructor.
     */
    public CastAdapter(MediaRepository repository, Context context, boolean local) {
        this(repository.settingsManager, context, local);
    }

    /**
     * This form always builds a TMDB-credit adapter, because local is passed as false.
     */
    public CastAdapter(SettingsManager settingsManager, Context context, AuthManager authManager) {
        this(settingsManager, context, false);
    }

    /** Replaces the members shown. */
    public void update(List<CastMember> cast) {
        items.clear();
        // A null list just empties the strip instead of throwing.
        if (cast != null) {
            items.addAll(cast);
        }
        // A full redraw is needed because the old and new lists are not compared row by row.
        notifyDataSetChanged();
    }

    public void setCast(List<CastMember> cast) {
        update(cast);
    }

    /**
     * Like setCast, this replaces the whole list; the new members are not appended to the old
     * ones.
     */
    public void addCast(List<CastMember> cast) {
        update(cast);
    }

    public void addCasts(List<CastMember> cast) {
        update(cast);
    }

    @NonNull
    @Override
    public CastViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CastViewHolder(this, ItemPopularCastersBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CastViewHolder holder, int position) {
        CastMember member = items.get(position);
        holder.binding.name.setText(member.getName());
        String photo = member.getProfilePath();
        // Example: with local false, a path "/a.jpg" becomes the base followed by "/a.jpg". A path
        // already starting with "http" is used as it is, and so is any path when local is true. A
        // null photo stays null.
        if (photo != null && !local && !photo.startsWith("http")) {
            photo = TMDB_PROFILE_URL + photo;
        }
        ViewUtils.loadProfileImage(context, holder.binding.image, photo);
        // A new listener on every bind, so a recycled card's tap goes to the member it shows now.
        holder.binding.itemLayout.setOnClickListener(new listeners.ActionClickListener(6, holder, member));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class CastViewHolder extends RecyclerView.ViewHolder {
        public static int code;
        /**
         * outer and adapter both point to the same adapter that created this holder.
         */
        public final CastAdapter outer;
        public final CastAdapter adapter;
        final ItemPopularCastersBinding binding;

        CastViewHolder(CastAdapter outer, ItemPopularCastersBinding binding) {
            super(binding.getRoot());
            this.outer = outer;
            this.adapter = outer;
            this.binding = binding;
        }
    }
}
