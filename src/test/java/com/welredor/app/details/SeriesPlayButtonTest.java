package com.welredor.app.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.player.PlayFromAppTest;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import utils.AppConfig;
import utils.ViewUtils;

/**
 * On the series screen: the play button (snackbar.a_2 kind 15 -> DialogActionListener
 * mode 3) of a free series for a signed-in user lists the first episode's servers; the pick goes
 * through app.callbacks.StreamDialogClickListener kind 0 to the player or to the player chooser.
 */
@RunWith(RobolectricTestRunner.class)
public class SeriesPlayButtonTest {
    @Rule
    public final TestBackend backend = new TestBackend().withVerified();

    /** "Tidewater" from the home's first top-ten card, with the given player setting; its play button tapped and the first server picked. */
    private SerieDetailsActivity pickFirstServer(int defaultMediaPlayer) throws Exception {
        TestBackend.seedSettings("{\"default_media_player\":" + defaultMediaPlayer + ",\"code\":\"" + AppConfig.CODE
                + "\",\"token\":\"" + AppConfig.CODE + "\"}");
        network.ApiService api = TestBackend.signIn("viewer@example.org", "viewer-pass");
        new managers.AuthManager(RuntimeEnvironment.getApplication()).saveProfile(api.getUser().blockingFirst().getProfiles().get(0));
        SerieDetailsActivity screen = PlayFromAppTest.details(TestBackend.home(), SerieDetailsActivity.class, 0);
        TestBackend.await(screen.binding.playButton::hasOnClickListeners);
        AlertDialog servers = TestBackend.pick(screen.binding.playButton, 0);
        assertEquals("Main", servers.getListView().getAdapter().getItem(0));
        return screen;
    }

    @Test
    public void playButtonPlaysTheFirstEpisodesServer() throws Exception {
        SerieDetailsActivity screen = pickFirstServer(0);
        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals("https://videos.example.org/series/101/1x1.mp4", player.getStringExtra(ViewUtils.EXTRA_LINK));
    }

    @Test
    public void playerChooserSettingOpensTheChooser() throws Exception {
        pickFirstServer(1);
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertNotNull(chooser.findViewById(R.id.easyplexPlayer));
        assertNotNull(chooser.findViewById(R.id.vlc));
    }
}
