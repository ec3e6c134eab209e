/*
 * Drives the player's options dialog to the external-player chooser and checks the intent that the
 * chosen row starts. The chooser helper opens the options, taps the external option, checks that
 * the options dialog closed, and returns the newest dialog as the chooser. The first test sets the
 * static AppConfig.referer and expects it back in the headers bundle; tearDown clears it so later
 * tests never see it. The second test drains earlier starts, turns on strict activity checking and
 * registers only a store details activity, so only the store intent can start.
 */
package com.welredor.app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import utils.AppConfig;

/**
 * From the player's options: "Open in another player" lists VLC, MX Player and Web Video
 * Caster (PlayerLaunchClickListener 0); the pick (PlayerDialogClickListener 0) opens that app on
 * the stream with its headers, or only its store page when it is not installed.
 */
@RunWith(RobolectricTestRunner.class)
public class ExternalPlayerTest {
    /**
     * The stream movie() plays; the external app's intent must carry it as its data URI.
     */
    private static final String URL = "https://videos.example.org/movies/1-720.mp4";

    @Rule
    public final TestBackend backend = new TestBackend().withSettings().withVerified();

    /**
     * AppConfig.referer is static and outlives the test within the same JVM, so it is reset after
     * each one.
     */
    @After
    public void tearDown() {
        AppConfig.referer = null;
    }

    private static AlertDialog chooser(EasyPlexMainPlayer player) {
        player.binding.optionsButton.performClick();
        Dialog options = ShadowDialog.getLatestDialog();
        // The options dialog's external-player entry; tapping it must close the options and open
        // the chooser.
        options.findViewById(R.id.option_external).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(options.isShowing());
        // The newest dialog is cast to AlertDialog, which holds only if the chooser was the last
        // dialog shown.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void webVideoCasterGetsTheStreamWithItsHeadersAndTheChooserCloses() throws Exception {
        // Set before the player is built; the headers bundle must carry exactly this value under
        // Referer.
        AppConfig.referer = "https://site.example.org/watch/7";
        EasyPlexMainPlayer player = PlayFromAppTest.movie();
        AlertDialog chooser = chooser(player);
        // Three rows in the order VLC, MX Player, Web Video Caster, so row 2 is Web Video Caster.
        assertEquals(3, chooser.getListView().getAdapter().getCount());
        chooser.getListView().performItemClick(null, 2, 2);
        shadowOf(Looper.getMainLooper()).idle();

        // The player starts the external app itself, so the intent is read from the player's
        // shadow.
        Intent started = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("com.instantbits.cast.webvideo", started.getPackage());
        assertEquals(Uri.parse(URL), started.getData());
        assertEquals("video/*", started.getType());
        assertEquals("The Quiet Harbour", started.getStringExtra("title"));
        // The headers are expected under the Android media HTTP headers extra and, equally, under
        // the plain key "headers".
        Bundle headers = started.getBundleExtra("android.media.intent.extra.HTTP_HEADERS");
        assertEquals("https://site.example.org/watch/7", headers.getString("Referer"));
        assertEquals(headers, started.getBundleExtra("headers"));
        // secure_uri is read with a default of false, so the assert passes only if the extra was
        // set to true.
        assertTrue(started.getBooleanExtra("secure_uri", false));
        // The pick must also dismiss the chooser.
        assertFalse(chooser.isShowing());
    }

    @Test
    public void aMissingPlayerOpensOnlyItsStorePage() throws Exception {
        EasyPlexMainPlayer player = PlayFromAppTest.movie();
        // Drains the starts queued on the way to the player, so the later read sees only what the
        // pick starts.
        while (shadowOf(player).getNextStartedActivity() != null) {
            continue;  // the screens the way to the player started
        }
        // With strict checking, Robolectric's startActivity throws ActivityNotFoundException for
        // an intent that no registered activity resolves, as real Android does.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ComponentName store = new ComponentName("store.example", "store.example.Details");
        // A VIEW filter with DEFAULT category and the market scheme lets a store details intent
        // resolve to the registered activity and nothing else.
        IntentFilter details = new IntentFilter(Intent.ACTION_VIEW);
        details.addCategory(Intent.CATEGORY_DEFAULT);
        details.addDataScheme("market");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(store);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(store, details);

        AlertDialog chooser = chooser(player);
        // Row 1 is MX Player; its package is not registered, so only the store page can open.
        chooser.getListView().performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(player).getNextStartedActivity();
        // The store intent names MX Player's package id in its market details URI.
        assertEquals("market://details?id=com.mxtech.videoplayer.ad", started.getDataString());
        // Exactly one start: the app's own intent did not also go through.
        assertNull(shadowOf(player).getNextStartedActivity());
    }
}
