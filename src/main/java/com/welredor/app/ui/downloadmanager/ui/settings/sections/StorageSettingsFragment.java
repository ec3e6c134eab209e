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

    public String dirChooserPrefKey;

    public ActivityResultLauncher<android.net.Uri> dirChooserLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dirChooserLauncher = registerForActivityResult(new ActivityResultContracts.OpenDocumentTree(), uri -> {
            if (uri == null || dirChooserPrefKey == null) {
                return;
            }
            requireContext().getContentResolver().takePersistableUriPermission(uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
                    .putString(dirChooserPrefKey, uri.toString())
                    .apply();
        });
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferenceScreen(getPreferenceManager().createPreferenceScreen(requireContext()));
    }
}
