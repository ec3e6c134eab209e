/*
 * Checks that the downloads tab's dialogs react to their negative button. The about dialog shows
 * the HTML description as plain text and then opens the changelog link. The storage-permission
 * dialog asks for the permission again. Both tests reuse DownloadsTabTest's helpers to open the
 * tab and to answer a storage request with a denial.
 */
package com.welredor.app.downloads;

import static com.welredor.app.downloads.DownloadsTabTest.deny;
import static com.welredor.app.downloads.DownloadsTabTest.openDownloadsTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.base.BaseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import downloads.StreamRouter;

/**
 * The downloads tab's dialogs answer through adjust.ActionDispatcher kind 3: the about dialog
 * shows the description and opens the changelog; the permission dialog's "ask again" asks again.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTabDialogsTest {
    /**
     * The backend rule must be active while the main screen loads, as the activity created in each
     * test uses it.
     */
    @Rule
    public final TestBackend backend = new TestBackend();

    /**
     * Finds the dialog fragment by tag among the router's children, clicks its negative button,
     * and idles the looper so the resulting action runs.
     */
    private static void negative(StreamRouter router, String tag) {
        DialogFragment dialog = (DialogFragment) router.getChildFragmentManager().findFragmentByTag(tag);
        ((AlertDialog) dialog.getDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aboutShowsTheDescriptionAndOpensTheChangelog() {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        StreamRouter router = openDownloadsTab(main);

        shadowOf(main).clickMenuItem(R.id.download_about);
        shadowOf(Looper.getMainLooper()).idle();
        TextView description = router.aboutDialog.getDialog().findViewById(R.id.aboutus);
        // The description is compared after Html.fromHtml, because the dialog shows the rendered
        // text, not the raw markup.
        assertEquals(Html.fromHtml(main.getString(R.string.about_description)).toString(), description.getText().toString());

        // The about dialog's negative button must open the changelog link with ACTION_VIEW.
        negative(router, "about_dialog");
        Intent changelog = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, changelog.getAction());
        assertEquals(main.getString(R.string.about_changelog_link), changelog.getDataString());
    }

    @Test
    public void askAgainRequestsStorageOnceMore() {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // The rationale flag is set to true so that the denial leads to the perm_denied_dialog
        // used below.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        StreamRouter router = openDownloadsTab(main);
        deny(main, router);
        // Keeps the refused request so it can be compared with whatever is requested after the
        // dialog's button.
        ShadowActivity.PermissionsRequest refused = shadowOf(main).getLastRequestedPermission();

        negative(router, "perm_denied_dialog");

        // assertNotSame shows that a new permission request was made, and that it asks for
        // WRITE_EXTERNAL_STORAGE again.
        assertNotSame(refused, shadowOf(main).getLastRequestedPermission());
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
    }
}
