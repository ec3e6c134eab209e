package com.welredor.app.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.gson.Gson;
import com.welredor.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import databinding.ItemBinding;
import db.PlaybackRequest;
import media.MediaItem3;

/** J77: a subtitle entry of the title picked in the player's side panel is attached to the video. */
@RunWith(RobolectricTestRunner.class)
public class PlayerSubtitleEntriesTest {

    @Test
    public void pickedEntryIsAttachedAsSubtitle() {
        MediaItem3 movie = new Gson().fromJson("{\"id\":\"7\",\"title\":\"The Film\",\"entries\":["
                + "{\"id\":\"1\",\"lang\":\"English\",\"type\":\"srt\",\"url\":\"http://localhost:9/en.srt\"},"
                + "{\"id\":\"2\",\"lang\":\"French\",\"type\":\"vtt\",\"url\":\"http://localhost:9/fr\"}]}", MediaItem3.class);
        PlaybackRequest request = PlaybackRequest.create("7", null, "Server 1", "movie", "The Film",
                "http://localhost:9/film.mp4", null, null, null, null, null, null, null, null, null,
                null, 0, null, null, null, null, null, null, "The Film", 6f, null, null, 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", request);
        intent.putExtra("movie", movie);
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        player.binding.optionsButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.option_lists).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, player.binding.sidePanel.getVisibility());

        RecyclerView list = player.binding.itemsRecycler;
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 800);
        assertEquals(2, list.getAdapter().getItemCount());
        ItemBinding row = ItemBinding.bind(list.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("French", row.title.getText().toString());

        row.title.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MediaItem.SubtitleConfiguration subtitle =
                player.exoPlayer.getCurrentMediaItem().localConfiguration.subtitleConfigurations.get(0);
        assertEquals("http://localhost:9/fr", subtitle.uri.toString());
        assertEquals(MimeTypes.TEXT_VTT, subtitle.mimeType);
        assertEquals("http://localhost:9/film.mp4",
                player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
    }
}
