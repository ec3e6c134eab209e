package com.welredor.app.ui.downloadmanager.ui.settings.sections;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import com.welredor.app.R;

/**
 * Behaviour settings of the download manager (network, roaming, charging and battery limits).
 */
public class BehaviorSettingsFragment extends PreferenceFragmentCompat {

    public static int initToken;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferenceScreen(getPreferenceManager().createPreferenceScreen(requireContext()));
    }

    /** The custom-battery dialog was refused: the custom battery limit is switched off. */
    public void onBatteryDialogNegative() {
        PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
                .putBoolean(getString(R.string.pref_key_custom_battery_control), false)
                .apply();
    }
}
