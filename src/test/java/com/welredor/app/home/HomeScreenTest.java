package com.welredor.app.home;

import static com.welredor.app.TestBackend.home;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.base.BaseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


import app.dialog.CommentsFragment;
import settings.SettingsManager;

/**
 * The main screen and its home. The update panel opens the new version's page (the help link
 * when none is set), or downloads the new version and hands it to the installer; the channel button opens the channel link (the help
 * link when none is set), and About's "Get code" its custom URL; the About dialog; the exit button closes the app (the home sheet: sdk.OutlinedHelpersTest).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void updateButtonOpensUpdatePage() {
        CommentsFragment home = home("{\"latest_version\":\"9.9\",\"apk_download_type\":0,\"update_url\":\"https://updates.example/app\"}");
        Activity main = home.requireActivity();
        assertEquals(View.VISIBLE, main.findViewById(R.id.update_layout).getVisibility());
        main.findViewById(R.id.update_button).performClick();
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://updates.example/app", view.getDataString());
    }

    /** With apk_download_type 1: the update downloads from the backend, then its file goes to the installer. */
    @Test
    public void updateDownloadsAndHandsTheFileToTheInstaller() throws Exception {
        CommentsFragment home = home("{\"app_name\":\"Welredor\",\"latest_version\":\"9.9\",\"apk_download_type\":1,\"update_url\":\""
                + backend.server().baseUrl() + "hosts/video/h1\"}");
        Activity main = home.requireActivity();
        main.findViewById(R.id.update_button).performClick();
        TextView status = main.findViewById(R.id.update_status);
        TestBackend.await(() -> "Completed".equals(status.getText().toString()));

        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content", install.getData().getScheme());
        assertTrue(install.getData().getPath().endsWith("Welredor9.9.apk"));
        assertTrue(main.isFinishing());
    }

    @Test
    public void emptyUpdateUrlFallsBackToHelpLink() {
        CommentsFragment home = home("{\"latest_version\":\"9.9\",\"apk_download_type\":0,\"update_url\":\"\"}");
        home.requireActivity().findViewById(R.id.update_button).performClick();
        assertEquals(home.getString(R.string.yobex), shadowOf(home.requireActivity()).getNextStartedActivity().getDataString());
    }

    @Test
    public void exitButtonClosesTheApp() {
        CommentsFragment home = home("{}");
        home.requireView().findViewById(R.id.toolbar_exit).performClick();
        assertTrue(home.requireActivity().isFinishing());
    }

    @Test
    public void channelButtonOpensChannelLink() {
        CommentsFragment home = home("{\"channel_url\":\"https://channel.example/demo\"}");
        home.requireView().findViewById(R.id.toolbar_channel).performClick();
        Intent view = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://channel.example/demo", view.getDataString());
    }

    @Test
    public void blankChannelLinkFallsBackToHelpLink() {
        CommentsFragment home = home("{\"channel_url\":\"  \"}");
        home.requireView().findViewById(R.id.toolbar_channel).performClick();
        assertEquals(home.getString(R.string.yobex), shadowOf(home.requireActivity()).getNextStartedActivity().getDataString());
    }

    /** The bottom navigation swaps the main screen's fragment; home comes back. */
    @Test
    public void bottomNavigationSwitchesMainScreens() {
        BaseActivity main = (BaseActivity) home("{}").requireActivity();
        com.google.android.material.bottomnavigation.BottomNavigationView nav = main.findViewById(R.id.navigation);
        nav.setSelectedItemId(R.id.navigation_browse);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof browse.BrowseFragment);
        nav.setSelectedItemId(R.id.navigation_search);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof search.SearchFragment);
        nav.setSelectedItemId(R.id.navigation_home);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof CommentsFragment);
    }

    /** The licence check answers with no valid code: the error is reported and nothing is stored as verified. */
    @Test
    public void licenceCheckIsRefused() throws Exception {
        CommentsFragment home = home("{}");
        for (int i = 0; i < 100 && home.homeViewModel.errorLiveData.getValue() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(home.homeViewModel.errorLiveData.getValue() != null);
        assertFalse(home.verifiedValue.equals(home.requireContext().getSharedPreferences(SettingsManager.PREFS_NAME, 0)
                .getString(home.statusKey, null)));
    }

    /** The drawer's About item shows the version from the settings. */
    @Test
    public void drawerAboutShowsTheSettingsVersion() {
        Dialog about = about(home("{\"app_version\":\"2.5\"}"));
        assertTrue(about.isShowing());
        assertEquals("Version 2.5", ((TextView) about.findViewById(R.id.app_version)).getText().toString());
    }

    /** From the splash (the backend's seed settings), the drawer's About dialog. */
    private static Dialog about(CommentsFragment home) {
        home.navigation.navView.getMenu().performIdentifierAction(R.id.nav_aboutus, 0);
        return ShadowDialog.getLatestDialog();
    }

    /** With the seed settings (no app_version), About shows the installed version from the manifest. */
    @Test
    public void aboutShowsTheInstalledVersion() throws Exception {
        TestBackend.settings();
        Dialog about = about(home());
        assertEquals("Version 1.0", ((TextView) about.findViewById(R.id.app_version)).getText().toString());
    }

    /** About's "Get code" opens the seed settings' custom URL. */
    @Test
    public void aboutGetCodeOpensTheCustomUrl() throws Exception {
        TestBackend.settings();
        CommentsFragment home = home();
        about(home).findViewById(R.id.bt_getcode).performClick();
        Intent view = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://codes.example.org/get", view.getDataString());
    }
}
