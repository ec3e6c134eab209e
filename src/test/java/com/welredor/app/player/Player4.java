package com.welredor.app.player;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.TestBackend;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

/** The player started on episode 1 of series 101, and the rows of its lists. */
final class Player4 {
    private Player4() {
    }

    /** The player started with series 101 whose title carries the given extra JSON fields. */
    static EasyPlexMainPlayer start(String extraFields) {
        EasyPlexMainPlayer player = TestBackend.player("{\"id\":\"101\",\"name\":\"Tidewater\",\"type\":\"serie\","
                + extraFields + "\"seasons\":[{\"id\":501,\"name\":\"Season 1\",\"season_number\":\"1\"}]}");
        shadowOf(Looper.getMainLooper()).idle();
        return player;
    }

    /** The holder of row position of the list, bound as the list binds it. */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(row, position);
        return row;
    }

    /** The URL the player plays now. */
    static String playing(EasyPlexMainPlayer player) {
        return player.exoPlayer.getCurrentMediaItem() == null ? ""
                : player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString();
    }
}
