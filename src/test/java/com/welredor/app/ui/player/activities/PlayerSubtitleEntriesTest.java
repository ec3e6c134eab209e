/*
 * Opens the movie player's side panel through the options dialog, waits for its list to fill, then
 * feeds the entries observer a title with two subtitle entries and clicks the second. The click
 * attaches that entry as the video's subtitle configuration, with its URL and a MIME type, while
 * the video URI stays the movie's.
 */
package com.welredor.app.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.gson.Gson;
import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.player.PlayFromAppTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.player.callbacks.PlayerListObserver;
import databinding.ItemBinding;
import media.MediaItem3;

/**
 * A subtitle entry of the title picked in the player's side panel is attached to the video.
 * The seed's titles carry no entries: once the panel's first genre has filled the same list with its
 * titles, the player's entries observer is given a title with two.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerSubtitleEntriesTest {
    @Rule
    public final TestBackend backend = new TestBackend().withSettings().withVerified();

    @Test
    public void pickedEntryIsAttachedAsSubtitle() throws Exception {
        EasyPlexMainPlayer player = PlayFromAppTest.movie();

        player.binding.optionsButton.performClick();
        player.optionsDialog.findViewById(R.id.option_lists).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, player.binding.sidePanel.getVisibility());
        // Three rows show that the first genre's titles have arrived in the shared list. The
        // injected title's entries then take their place, which is why two rows are counted below.
        TestBackend.await(() -> player.itemsAdapter.getItemCount() == 3);
        new PlayerListObserver(player, 0).onChanged(new Gson().fromJson("{\"id\":\"1\",\"title\":\"The Quiet Harbour\",\"entries\":["
                + "{\"id\":\"1\",\"lang\":\"English\",\"type\":\"srt\",\"url\":\"http://localhost:9/en.srt\"},"
                + "{\"id\":\"2\",\"lang\":\"French\",\"type\":\"vtt\",\"url\":\"http://localhost:9/fr\"}]}", MediaItem3.class));

        RecyclerView list = player.binding.itemsRecycler;
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 1 is the French entry, and picking it instead of the first shows that the click uses
        // the tapped row.
        ItemBinding row = ItemBinding.bind(TestBackend.row(list, 1).itemView);
        assertEquals("French", row.title.getText().toString());

        row.title.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MediaItem.SubtitleConfiguration subtitle =
                player.exoPlayer.getCurrentMediaItem().localConfiguration.subtitleConfigurations.get(0);
        assertEquals("http://localhost:9/fr", subtitle.uri.toString());
        // The French URL has no file extension, yet the subtitle is typed VTT, matching the
        // entry's type field.
        assertEquals(MimeTypes.TEXT_VTT, subtitle.mimeType);
        // The video URI is unchanged, so attaching a subtitle keeps the same stream.
        assertEquals("https://videos.example.org/movies/1-720.mp4",
                player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
    }
}
