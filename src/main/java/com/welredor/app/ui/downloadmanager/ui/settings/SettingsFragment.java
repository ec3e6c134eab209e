/*
 * Builds the root settings screen in code, with one entry per section key that also serves as its
 * title. A click goes through l_2 to handlePreferenceClick, which maps the key to a section
 * fragment. That fragment replaces this one in the container holding this fragment's view. The
 * transaction is on the back stack, so Back returns to the list.
 */
package com.welredor.app.ui.downloadmanager.ui.settings;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import com.welredor.app.ui.downloadmanager.ui.settings.sections.AppearanceSettingsFragment;
import com.welredor.app.ui.downloadmanager.ui.settings.sections.BehaviorSettingsFragment;
import com.welredor.app.ui.downloadmanager.ui.settings.sections.BrowserSettingsFragment;
import com.welredor.app.ui.downloadmanager.ui.settings.sections.StorageSettingsFragment;

/**
 * The download manager's settings: one entry per section, each opening its own screen.
 */
public class SettingsFragment extends PreferenceFragmentCompat {

    public static final String APPEARANCE = "appearance_settings";
    public static final String BEHAVIOR = "behavior_settings";
    public static final String STORAGE = "storage_settings";
    public static final String BROWSER = "browser_settings";

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(requireContext());
        // The array order is the display order of the entries.
        for (String key : new String[]{APPEARANCE, BEHAVIOR, STORAGE, BROWSER}) {
            Preference preference = new Preference(requireContext());
            preference.setKey(key);
            // The raw key is the title, so the entry reads, for example, "appearance_settings".
            preference.setTitle(key);
            // l_2.onPreferenceClick hands the key to handlePreferenceClick.
            preference.setOnPreferenceClickListener(new com.applovin.exoplayer2.a.l_2(this, 0));
            screen.addPreference(preference);
        }
        setPreferenceScreen(screen);
    }

    /** Opens the section screen of this key; other keys are ignored. */
    public void handlePreferenceClick(String key) {
        Fragment section;
        if (APPEARANCE.equals(key)) {
            section = new AppearanceSettingsFragment();
        } else if (BEHAVIOR.equals(key)) {
            section = new BehaviorSettingsFragment();
        } else if (STORAGE.equals(key)) {
            section = new StorageSettingsFragment();
        } else if (BROWSER.equals(key)) {
            section = new BrowserSettingsFragment();
        } else {
            // An unknown key returns before any fragment transaction is started.
            return;
        }
        // The container id is taken from the parent of this fragment's view, so this must run
        // while the view exists (requireView throws otherwise). addToBackStack(key) names the
        // entry after the section, and popping it brings the list back.
        getParentFragmentManager().beginTransaction()
                .replace(((android.view.View) requireView().getParent()).getId(), section)
                .addToBackStack(key)
                .commit();
    }
}
