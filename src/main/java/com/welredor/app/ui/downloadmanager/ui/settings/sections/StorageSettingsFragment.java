/*
 * Lets the user choose two folders with the system document-tree picker and keeps them as
 * persistable content URIs in the default shared preferences. Both entries share one launcher.
 * dirChooserPrefKey tells its callback which preference the chosen tree belongs to, so it must be
 * set before launching. After saving, the screen is rebuilt so summaries and listeners pick up the
 * new folder.
 */
package com.welredor.app.ui.downloadmanager.ui.settings.sections;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

/**
 * Storage settings of the download manager: the folder chosen for dirChooserPrefKey ("save
 * downloads in" or "move after download in") is saved under that key.
 */
public class StorageSettingsFragment extends PreferenceFragmentCompat {

    public static int requestCode = 1;

    /**
     * Null until a chooser is opened; while it is null, results are ignored.
     */
    public String dirChooserPrefKey;

    public ActivityResultLauncher<android.net.Uri> dirChooserLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // OpenDocumentTree takes a starting folder URI and returns the chosen tree, or null when
        // the user cancels.
        dirChooserLauncher = registerForActivityResult(new ActivityResultContracts.OpenDocumentTree(), uri -> {
            if (uri == null || dirChooserPrefKey == null) {
                return;
            }
            // Taking persistable read and write grants keeps access to the tree after the app
            // restarts; the URI alone would lose access.
            requireContext().getContentResolver().takePersistableUriPermission(uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
                    .putString(dirChooserPrefKey, uri.toString())
                    .apply();
            // Rebuilding with null arguments recreates every entry, rereading summaries and the
            // saved folders the listeners start from.
            onCreatePreferences(null, null);
        });
    }

    /**
     * "Save downloads in" (TypedActionListener) and "move after download in" (o_2) open the folder
     * chooser on the folder saved before.
     */
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        androidx.preference.PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(requireContext());
        androidx.preference.Preference saveIn = folder(com.welredor.app.R.string.pref_key_save_downloads_in, com.welredor.app.R.string.pref_save_downloads_in_title);
        // Each listener captures the saved folder at build time as the chooser's start, which is
        // why the screen is rebuilt after every save.
        saveIn.setOnPreferenceClickListener(new com.applovin.exoplayer2.callbacks.TypedActionListener(0, this, savedFolder(saveIn.getKey())));
        screen.addPreference(saveIn);
        androidx.preference.Preference moveIn = folder(com.welredor.app.R.string.pref_key_move_after_download_in, com.welredor.app.R.string.pref_move_after_download_in_title);
        moveIn.setOnPreferenceClickListener(new com.applovin.exoplayer2.a.o_2(0, this, savedFolder(moveIn.getKey())));
        screen.addPreference(moveIn);
        setPreferenceScreen(screen);
    }

    private androidx.preference.Preference folder(int key, int title) {
        androidx.preference.Preference preference = new androidx.preference.Preference(requireContext());
        preference.setKey(getString(key));
        preference.setTitle(title);
        // The summary is the stored URI string, or no summary when nothing is saved.
        preference.setSummary(PreferenceManager.getDefaultSharedPreferences(requireContext()).getString(preference.getKey(), null));
        return preference;
    }

    /**
     * Returns null when no folder is stored under the key, otherwise the parsed URI.
     */
    private android.net.Uri savedFolder(String key) {
        String saved = PreferenceManager.getDefaultSharedPreferences(requireContext()).getString(key, null);
        return saved == null ? null : android.net.Uri.parse(saved);
    }
}
