package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import app.ads.ItemListAdapter;
import entries.JsonEntry;

/**
 * A subtitle entry of the player's entries list (kind 2, the only kind built): the entry's file
 * is attached to what plays, which goes on from the same position.
 */
public final class ItemClickHandler implements View.OnClickListener {
    public final ItemListAdapter.ItemViewHolder holder;
    public final JsonEntry entry;
    public final String type;
    public final String name;
    public final String url;
    public final int kind;

    public ItemClickHandler(ItemListAdapter.ItemViewHolder holder, JsonEntry entry, String type, String name, String url, int kind) {
        this.holder = holder;
        this.entry = entry;
        this.type = type;
        this.name = name;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) holder.itemView.getContext();
        player.loadSubtitle(url, type);
        Toast.makeText(player, name, Toast.LENGTH_SHORT).show();
    }
}
