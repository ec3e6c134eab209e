/*
 * Lets the user pick the download notification sound. A launcher registered in onCreate receives
 * the ringtone picker's result and writes the chosen URI string under KEY_NOTIFY_SOUND. The picker
 * is opened from the screen's single entry by o_2 kind 7, which gets its own SettingsRepository.
 */
package com.welredor.app.ui.downloadmanager.ui.settings.sections;

import android.app.Activity;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.preference.PreferenceFragmentCompat;

import settings.SettingsRepository;

/**
 * Notification settings of the download manager: the sound picked in the ringtone picker is saved
 * ("" for silent).
 */
public class AppearanceSettingsFragment extends PreferenceFragmentCompat {

    public ActivityResultLauncher<Intent> ringtonePickerLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // registerForActivityResult has to run before the fragment is started, so the launcher is
        // created here rather than on click.
        ringtonePickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // A cancelled picker, or one that returns no data, leaves the saved sound unchanged.
            if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
                return;
            }
            Uri uri = result.getData().getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            // apply writes asynchronously; the entry on screen is not redrawn here.
            new SettingsRepository(requireContext()).preferences.edit()
                    .putString(SettingsRepository.KEY_NOTIFY_SOUND, uri == null ? "" : uri.toString())
                    .apply();
        });
    }

    /** The notification sound entry opens the ringtone picker on the saved sound (o_2 kind 7). */
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        androidx.preference.PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(requireContext());
        androidx.preference.Preference sound = new androidx.preference.Preference(requireContext());
        sound.setKey(SettingsRepository.KEY_NOTIFY_SOUND);
        sound.setTitle(com.welredor.app.R.string.pref_notify_sound_title);
        // The listener gets a SettingsRepository so the picker can open on the currently saved
        // sound.
        sound.setOnPreferenceClickListener(new com.applovin.exoplayer2.a.o_2(7, this, new SettingsRepository(requireContext())));
        screen.addPreference(sound);
        setPreferenceScreen(screen);
    }
}
