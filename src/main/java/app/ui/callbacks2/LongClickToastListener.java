/*
 * Shows a short toast with one field of a row's item on long press, and four RecyclerView adapters
 * share it. The constructor stores the holder, the Parcelable item and a type code. onLongClick
 * casts both to the pair that code selects and takes the context from the holder's adapter. Every
 * branch returns false, so the long press is not consumed.
 */
package app.ui.callbacks2;

import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import bd.CastAdapter;
import downloads.DownloadAdapter;
import media.MediaEntry;
import media.MediaItem3;
import credits.CastMember;

public final class LongClickToastListener implements View.OnLongClickListener {
    /**
     * Code 0 shows a MediaItem3 original title, 1 a MediaItem3 release date and 2 a cast member's
     * name. Any other value is treated as a download entry and shows its id. The holder and item
     * must match the code or the casts fail.
     */
    public final int type;
    public final RecyclerView.ViewHolder holder;
    public final Parcelable item;

    @Override
    public final boolean onLongClick(View v) {
        // type selects which adapter's holder and item this listener serves
        switch (this.type) {
            case 0:
                MediaListAdapter2.MediaViewHolder holder = (MediaListAdapter2.MediaViewHolder) this.holder;
                MediaItem3 mediaItem = (MediaItem3) this.item;
                // Concatenating with "" turns a null title into the text "null" instead of
                // throwing.
                Toast.makeText(holder.adapter.context, "" + mediaItem.getOriginalTitle(), Toast.LENGTH_SHORT).show();
                return false;
            case 1:
                MediaAdapter.MediaViewHolder holder2 = (MediaAdapter.MediaViewHolder) this.holder;
                MediaItem3 mediaItem3 = (MediaItem3) this.item;
                Toast.makeText(holder2.adapter.context, "" + mediaItem3.getReleaseDate(), Toast.LENGTH_SHORT).show();
                return false;
            case 2:
                CastAdapter.CastViewHolder holder3 = (CastAdapter.CastViewHolder) this.holder;
                CastMember people = (CastMember) this.item;
                Toast.makeText(holder3.adapter.context, "" + people.getName(), Toast.LENGTH_SHORT).show();
                return false;
            default:
                // Unexpected codes such as 3 or -1 also land here and go through the download
                // casts.
                DownloadAdapter.DownloadAdapterHolder holder4 = (DownloadAdapter.DownloadAdapterHolder) this.holder;
                MediaEntry mediaEntry = (MediaEntry) this.item;
                Toast.makeText(holder4.adapter.context, "" + mediaEntry.getId(), Toast.LENGTH_SHORT).show();
                return false;
        }
    }

    public LongClickToastListener(RecyclerView.ViewHolder holder2, Parcelable parcelable, int i) {
        this.type = i;
        this.holder = holder2;
        this.item = parcelable;
    }
}
