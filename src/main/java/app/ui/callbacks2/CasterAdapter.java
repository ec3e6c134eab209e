/*
 * RecyclerView adapter that shows a list of CastMember entries, each in an inflated
 * ItemPopularCastersBinding row with the member's name, profile image and a click listener on the
 * row layout. The list and context are public fields set from outside, and a null list yields zero
 * rows.
 */
package app.ui.callbacks2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.R;

import java.util.List;

import credits.CastMember;
import utils.ViewUtils;
import qb.ItemPopularCastersBinding;

public final class CasterAdapter extends RecyclerView.Adapter {

    /**
     * May be null; getItemCount then reports 0, so no row is ever bound.
     */
    public List<CastMember> items;
    public Context context;

    public final class CasterViewHolder extends RecyclerView.ViewHolder {
        public final ItemPopularCastersBinding binding;


        public CasterViewHolder(ItemPopularCastersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public final int getItemCount() {
        int count;
        if (this.items != null) {
            count = this.items.size();
        } else {
            count = 0;
        }

        return count;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns CasterViewHolder.
        CasterAdapter.CasterViewHolder myHolder = (CasterAdapter.CasterViewHolder)holder;
        CastMember item = this.items.get(position);
        myHolder.binding.name.setText(item.getName());
        ViewUtils.loadImage(this.context, myHolder.binding.image, item.getProfilePath());

        // A new click listener is created on every bind and given the holder and the item now
        // shown, since a recycled row's earlier listener would refer to an older item.
        com.google.android.material.snackbar.a_2 itemClickListener = new com.google.android.material.snackbar.a_2(8, myHolder, item);
        myHolder.binding.itemLayout.setOnClickListener(itemClickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemPopularCastersBinding binding = ItemPopularCastersBinding.inflate(layoutInflater,
                parent, false);
        return new CasterViewHolder(binding);
    }

}
