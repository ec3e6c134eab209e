/*
 * Tests of the download manager's settings screens. Each test starts from cleared engine and
 * download manager singletons and a fresh main activity, then opens one section (behavior,
 * appearance or storage) through DownloadSettingsTest.openSection. Every effect is observed from
 * outside the fragment: the count of WorkManager work tagged "reschedule", the latest wake lock
 * from ShadowPowerManager, the intents the activity started, and the default shared preferences.
 * The flip helper clicks a preference and idles the looper. The choose helper clicks a folder
 * entry, checks the intent it started and feeds a picked folder back as the activity result.
 */
package com.welredor.app.downloads;

import static com.welredor.app.TestBackend.await;
import static com.welredor.app.downloads.DownloadSettingsTest.openSection;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreferenceCompat;
import androidx.work.WorkManager;

import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.base.BaseActivity;
import com.welredor.app.ui.downloadmanager.service.DownloadService;
import com.welredor.app.ui.downloadmanager.ui.settings.SettingsFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPowerManager;

import app.codec.AppUtils;
import downloadmanager.VerifyChecksumHandler;
import settings.SettingsRepository;

/**
 * The download manager's settings, opened from the downloads tab: network and battery
 * changes reschedule the downloads, the CPU setting reaches the running service, the custom battery
 * dialog's refusal switches the limit off, the sound and folder entries open their pickers.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadManagerSettingsTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    private BaseActivity main;
    private DownloadService service;

    @Before
    public void setUp() {
        VerifyChecksumHandler.instance = null;
        AppUtils.INSTANCE.setDownloadManager(null);
        main = Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    private int rescheduled() throws Exception {
        // get() blocks on the future; the count covers all work under the tag, so the tests
        // compare differences rather than absolute numbers.
        return WorkManager.getInstance(main).getWorkInfosByTag("reschedule").get().size();
    }

    private void flip(PreferenceFragmentCompat section, int key) {
        // Clicking a switch preference toggles it and notifies its listeners; idling runs any
        // main-thread work that this triggers.
        section.findPreference(main.getString(key)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void networkAndBatteryChangesRescheduleButTheCustomLimitDoesNot() throws Exception {
        PreferenceFragmentCompat behavior = openSection(main, SettingsFragment.BEHAVIOR);
        // Taken as a baseline, so the assertions count only the work that the flips add.
        int before = rescheduled();

        flip(behavior, R.string.pref_key_umnetered_connections_only);
        flip(behavior, R.string.pref_key_download_only_when_charging);
        // Two flips, one reschedule request each: before + 2.
        assertEquals(before + 2, rescheduled());

        flip(behavior, R.string.pref_key_custom_battery_control);
        // Flipping the custom battery limit adds no request, so the count stays at before + 2.
        assertEquals(before + 2, rescheduled());
    }

    @Test
    public void refusingTheCustomBatteryDialogSwitchesTheLimitOff() {
        PreferenceFragmentCompat behavior = openSection(main, SettingsFragment.BEHAVIOR);
        flip(behavior, R.string.pref_key_custom_battery_control);
        // The flip shows this dialog in the section's child fragment manager under this tag.
        DialogFragment dialog = (DialogFragment) behavior.getChildFragmentManager().findFragmentByTag("custom_battery_dialog");

        ((AlertDialog) dialog.getDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // After the negative button the switch reads unchecked, even though the flip had turned it
        // on.
        assertFalse(((SwitchPreferenceCompat) behavior.findPreference(main.getString(R.string.pref_key_custom_battery_control))).isChecked());
    }

    @Test
    public void keepingTheCpuAwakeReachesTheRunningService() {
        // Held here as the system holds a running service (its settings listener is held weakly).
        service = Robolectric.buildService(DownloadService.class).create().get();
        PreferenceFragmentCompat behavior = openSection(main, SettingsFragment.BEHAVIOR);

        // The running service reacts to this preference by taking a wake lock, which the shadow
        // records as the latest.
        flip(behavior, R.string.pref_key_cpu_do_not_sleep);

        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    @Test
    public void soundEntryOpensTheRingtonePickerOnTheSavedSound() {
        PreferenceFragmentCompat appearance = openSection(main, SettingsFragment.APPEARANCE);
        appearance.findPreference(SettingsRepository.KEY_NOTIFY_SOUND).performClick();
        Intent picker = shadowOf(main).getNextStartedActivity();
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.getAction());
        // With no sound saved, the picker opens on the system's default notification sound.
        assertEquals(Settings.System.DEFAULT_NOTIFICATION_URI, picker.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI));

        // An empty saved sound is Silent: the picker opens on no sound.
        new SettingsRepository(main).preferences.edit().putString(SettingsRepository.KEY_NOTIFY_SOUND, "").commit();
        appearance.findPreference(SettingsRepository.KEY_NOTIFY_SOUND).performClick();
        // getNextStartedActivity removes each intent from the queue it returns, so this reads the
        // intent from the second click, not the first.
        assertEquals(null, shadowOf(main).getNextStartedActivity().getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI));
    }

    @Test
    public void folderEntriesSaveTheChosenFolders() {
        PreferenceFragmentCompat storage = openSection(main, SettingsFragment.STORAGE);
        // Tree URIs of the form that a folder chooser returns; they are saved as their string
        // form.
        Uri downloads = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ADownloads");
        Uri movies = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AMovies");

        choose(storage, R.string.pref_key_save_downloads_in, downloads);
        choose(storage, R.string.pref_key_move_after_download_in, movies);

        // null is the default here, so a folder that was never saved fails the equality check.
        assertEquals(downloads.toString(), PreferenceManager.getDefaultSharedPreferences(main).getString(main.getString(R.string.pref_key_save_downloads_in), null));
        assertEquals(movies.toString(), PreferenceManager.getDefaultSharedPreferences(main).getString(main.getString(R.string.pref_key_move_after_download_in), null));
    }

    private void choose(PreferenceFragmentCompat storage, int key, Uri folder) {
        storage.findPreference(main.getString(key)).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        // Each folder entry must open the system document-tree chooser.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, chooser.getAction());
        // Delivers RESULT_OK with the folder as the chooser's result, as if a user had picked it;
        // idling then lets the result handling save it.
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(folder));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
