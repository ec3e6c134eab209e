package com.welredor.app.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.welredor.app.TestBackend;
import com.welredor.app.player.PlayFromAppTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.player.callbacks.PlayerLiveDataObserver;
import servers.ServerGroup;

/**
 * The series the player fetched for the episode that plays (Tidewater 1x1, from its episode
 * row) fills its seasons spinner without "Specials" (the seed has none: the series is given one);
 * a picked season titles the group. The servers and links: PlayFromAppTest, PlayerLinksTest.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerSeasonsTest {
    @Rule
    public final TestBackend backend = new TestBackend().withSettings().withVerified();

    @Test
    public void seasonsSpinnerSkipsSpecialsAndAPickedSeasonTitlesTheGroup() throws Exception {
        EasyPlexMainPlayer player = PlayFromAppTest.episode(0);
        TestBackend.await(() -> player.binding.seasonsSpinner.getAdapter() != null);
        player.item.getSeasons().add(1, new Gson().fromJson("{\"id\":500,\"name\":\"Specials\"}", ServerGroup.class));
        new PlayerLiveDataObserver(player, 0).onChanged(player.item);

        assertEquals(2, player.binding.seasonsSpinner.getAdapter().getCount());
        assertEquals("Season 2", player.binding.seasonsSpinner.getAdapter().getItem(1).toString());
        player.binding.seasonsSpinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, player.currentSeasonPosition);
        assertEquals("Season 2", player.binding.groupTitleText.getText().toString());
    }
}
