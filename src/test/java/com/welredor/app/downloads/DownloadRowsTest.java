/*
 * Checks that a downloads-list row built by ChatConfig passes its ChoiceItem to the callback it
 * was given. With a null callback, a tap must start no activity and show no dialog.
 */
package com.welredor.app.downloads;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.welredor.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import app.callbacks2.ChatConfig;
import app.callbacks2.ChoiceItem;

/** A downloads-list row (ChatConfig) hands a tap to the list's callback; with no callback the tap starts nothing. */
@RunWith(RobolectricTestRunner.class)
public class DownloadRowsTest {
    /**
     * A one-element array lets the lambda in the test record the tapped item.
     */
    private final ChoiceItem[] chosen = new ChoiceItem[1];

    /**
     * Builds a fresh activity and a ChatConfig holding just this item. It then asks for the view
     * at position 0 with no view to recycle.
     */
    private static View row(ChatConfig.DialogHostCallback callback, ChoiceItem item) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ChatConfig list = new ChatConfig(activity, null, null, "agent", callback);
        list.setItems(Collections.singletonList(item));
        return list.getView(0, null, new FrameLayout(activity));
    }

    @Test
    public void rowTapHandsTheItemToTheListCallback() {
        ChoiceItem item = new ChoiceItem(new ChoiceItem.Download("1", "The Quiet Harbour", "/downloads/1.mp4"));
        // Clicking the row must pass the exact same ChoiceItem instance to the callback.
        row(choice -> chosen[0] = choice, item).performClick();
        assertSame(item, chosen[0]);
    }

    @Test
    public void rowTapWithoutCallbackDoesNothing() {
        View row = row(null, new ChoiceItem(new ChoiceItem.Download("1", "The Quiet Harbour", "/downloads/1.mp4")));
        row.performClick();
        // With no callback, nothing is started and no dialog appears after the click.
        assertNull(shadowOf((Activity) row.getContext()).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
