/*
 * Shows, in a centred text view, the title of the item the Cast queue is currently playing.
 * onCreate builds the view, and onResume looks up the current item through CastSessionManager, so
 * the text is refreshed each time the screen comes back to the foreground.
 */
package com.welredor.app.ui.player.cast;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;

import cast.CastSessionManager;

/**
 * The expanded controller opened after "play now" on a Cast queue: shows the title of the queue
 * item that plays on the receiver.
 */
public class ExpandedControlsActivity extends AppCompatActivity {
    public TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView = new TextView(this);
        titleView.setGravity(Gravity.CENTER);
        setContentView(titleView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        CastSessionManager queue = CastSessionManager.getInstance(this);
        // A negative position means the current item id is not in the local queue; the text then
        // keeps whatever it showed before.
        int position = queue.getPositionByItemId(queue.getCurrentItemId());
        if (position >= 0) {
            MediaQueueItem item = queue.getItem(position);
            if (item.getMedia() != null) {
                MediaMetadata metadata = item.getMedia().getMetadata();
                // Without metadata the media's content id is shown in place of a title.
                titleView.setText(metadata == null ? item.getMedia().getContentId() : metadata.getString(MediaMetadata.KEY_TITLE));
            }
        }
    }
}
