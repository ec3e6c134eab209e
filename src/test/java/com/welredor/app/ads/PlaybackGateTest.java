/*
 * Tests the episode details play button's premium gate with no user signed in. The @Before clears
 * AuthManager's preferences. tapPlay builds an EpisodeDetailsActivity from an intent carrying a
 * Gson-built MediaItem2, clicks play and advances the main looper two seconds. A free episode must
 * start the player activity with its link; a premium one must start nothing and show a dialog
 * whose message mentions premium.
 */
package com.welredor.app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.welredor.app.ui.seriedetails.EpisodeDetailsActivity;

import java.time.Duration;

import managers.AuthManager;
import models.MediaItem2;
import utils.ViewUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** On the episode details screen: its play button starts the episode unless it is premium and the user is not. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackGateTest {

    @Before
    public void nobodySignedIn() {
        Context context = RuntimeEnvironment.getApplication();
        // commit, unlike apply, writes synchronously, so the cleared account is in place before
        // any activity in the test reads it.
        context.getSharedPreferences(AuthManager.PREFS_NAME, Context.MODE_PRIVATE).edit().clear().commit();
    }

    private EpisodeDetailsActivity tapPlay(String episodeJson) {
        MediaItem2 episode = new Gson().fromJson(episodeJson, MediaItem2.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EpisodeDetailsActivity.class)
                .putExtra("movie", episode);
        EpisodeDetailsActivity activity = Robolectric.buildActivity(EpisodeDetailsActivity.class, intent).setup().get();
        activity.binding.playButton.performClick();
        // idleFor advances the clock two seconds, so delayed posts on the main looper also run,
        // not just the ones already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity;
    }

    @Test
    public void freeEpisodePlaysInThePlayer() {
        EpisodeDetailsActivity activity = tapPlay("{\"name\":\"Pilot\",\"premium\":0,\"link\":\"https://video.example/pilot.m3u8\"}");

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(ViewUtils.PLAYER_ACTIVITY, started.getComponent().getClassName());
        assertEquals("https://video.example/pilot.m3u8", started.getStringExtra(ViewUtils.EXTRA_LINK));
    }

    @Test
    public void premiumEpisodeAsksAnUnsubscribedUserToSubscribe() {
        EpisodeDetailsActivity activity = tapPlay("{\"name\":\"Finale\",\"premium\":1,\"link\":\"https://video.example/finale.m3u8\"}");

        // Asserting no started activity proves the gate blocks playback entirely, not only that
        // the dialog appears.
        assertNull(shadowOf(activity).getNextStartedActivity());
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(android.R.id.message);
        assertTrue(message.getText().toString().contains("premium"));
    }
}
