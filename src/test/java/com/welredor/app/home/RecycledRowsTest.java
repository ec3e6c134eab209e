/*
 * Binds one ListAdapter view holder twice: first to a title with new_release 1 and no label, then
 * to one with a label and new_release 0. The label and new badge visibilities must follow the
 * second title each time.
 */
package com.welredor.app.home;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.R;
import com.welredor.app.TestBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import app.dialog.CommentsFragment;
import app.ui.callbacks2.ListAdapter;
import media.MediaItem3;

/** A recycled card of the home's list row takes the new title's label and badges, not the old one's. */
@RunWith(RobolectricTestRunner.class)
public class RecycledRowsTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void recycledListCardShowsTheNewLabelAndDropsTheOldNewBadge() {
        CommentsFragment home = TestBackend.home("{}");
        ListAdapter adapter = home.listAdapter;
        RecyclerView list = home.requireView().findViewById(R.id.list_items);
        // Items are replaced directly and the holder is created and bound by hand, so the same
        // holder is reused without the RecyclerView's own recycling.
        adapter.items = Collections.singletonList(Home4.parse("{\"title\": \"Old\", \"new_release\": 1}", MediaItem3.class));
        ListAdapter.ViewHolder2 card = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(card, 0);
        assertEquals(View.GONE, card.binding.labelText.getVisibility());
        assertEquals(View.VISIBLE, card.binding.newBadge.getVisibility());

        // Rebinding the same holder must reset both views; a bind that only set them when shown
        // would leave the old badge visible.
        adapter.items = Collections.singletonList(Home4.parse("{\"title\": \"New\", \"label\": \"HD\", \"new_release\": 0}", MediaItem3.class));
        adapter.bindViewHolder(card, 0);
        assertEquals(View.VISIBLE, card.binding.labelText.getVisibility());
        assertEquals(View.GONE, card.binding.newBadge.getVisibility());
    }
}
