package streaming;

import androidx.annotation.NonNull;

import listeners.ActionClickListener;

/**
 * A streaming row whose cards open the channel's details screen (listeners.ActionClickListener
 * kind 12).
 */
public class StreamingAdapter2 extends StreamingAdapter {

    @Override
    public void onBindViewHolder(@NonNull StreamingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setOnClickListener(new ActionClickListener(12, holder, items.get(position)));
    }
}
