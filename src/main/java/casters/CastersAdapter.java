package casters;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.paging.PagedList;

import java.util.List;

import app.grid.GridPagedAdapter;
import credits.CastMember;
import utils.ViewUtils;

/**
 * The casters sheet's grid: name and picture of each cast member, whose screen a tap opens. It
 * starts with the given list and shows the paged list of cast members once one is submitted
 * (GridLayoutObserver).
 */
public class CastersAdapter extends GridPagedAdapter {
    public final Context context;
    private final List<CastMember> casters;

    public CastersAdapter(Context context, List<CastMember> casters) {
        this.context = context;
        this.casters = casters;
    }

    @Override
    public int getItemCount() {
        PagedList<?> paged = getCurrentList();
        if (paged != null) {
            return paged.size();
        }
        return casters == null ? 0 : casters.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CardHolder holder, int position) {
        PagedList<?> paged = getCurrentList();
        Object item = paged != null ? paged.get(position) : casters.get(position);
        // A page not loaded yet binds as an empty card.
        if (item == null) {
            holder.binding.title.setText(null);
            holder.binding.poster.setImageDrawable(null);
            holder.itemView.setOnClickListener(null);
            return;
        }
        CastMember member = (CastMember) item;
        holder.binding.title.setText(member.getName());
        ViewUtils.loadImage(holder.itemView.getContext(), holder.binding.poster, member.getProfilePath());
        // A card opens the cast member's screen, as the home's casters row does.
        holder.itemView.setOnClickListener(new com.google.android.material.snackbar.a_2(8, holder, member));
    }
}
