package com.welredor.app.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.player.PlayFromAppTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J76: the genres of the backend fill the player's genre spinner; a pick is kept as selectedIndex. */
@RunWith(RobolectricTestRunner.class)
public class PlayerGenresTest {
    @Rule
    public final TestBackend backend = new TestBackend().withSettings().withVerified();

    @Test
    public void genresFillTheSpinnerAndThePickIsKept() throws Exception {
        EasyPlexMainPlayer player = PlayFromAppTest.movie();
        player.binding.optionsButton.performClick();
        player.optionsDialog.findViewById(R.id.option_lists).performClick();
        TestBackend.await(() -> player.binding.genreSpinner.getAdapter() != null);
        assertEquals(5, player.binding.genreSpinner.getAdapter().getCount());

        player.binding.genreSpinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, player.selectedIndex);
    }
}
