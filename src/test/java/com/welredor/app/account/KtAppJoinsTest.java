/*
 * Shows StreamFetchFragment over a bare activity, publishes a clipboard-dialog result tagged
 * "referer_clipboard_dialog" on the dialog's static results subject, and checks that the URL lands
 * in the view model's referer parameter.
 */
package com.welredor.app.account;

import static org.junit.Assert.assertEquals;


import androidx.appcompat.app.AppCompatActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import dialogs.ClipboardDialog;
import fetch.StreamFetchFragment;

@RunWith(RobolectricTestRunner.class)
public class KtAppJoinsTest {

    /** A referer pasted from the clipboard dialog lands in the add-by-link screen's parameters. */
    @Test
    public void pastedRefererFillsTheAddByLinkParams() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        StreamFetchFragment fragment = new StreamFetchFragment();
        fragment.show(activity.getSupportFragmentManager(), "add_link");
        // Idling commits the show transaction, so the fragment is created and attached before the
        // result is published.
        ShadowLooper.idleMainLooper();

        ClipboardDialog.results.onNext(new ClipboardDialog.Result("referer_clipboard_dialog", "https://example.org/page"));

        assertEquals("https://example.org/page", fragment.viewModel.params.referer);
    }
}
