package com.welredor.app.ui.downloadmanager.ui.settings.sections;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import com.welredor.app.R;

import app.callbacks2.MultiCallback;
import app.ui.callbacks.ActionDispatcher;

/**
 * Browser settings of the download manager (cache and cookies); rootView carries their snackbars.
 */
public class BrowserSettingsFragment extends PreferenceFragmentCompat {

    public View rootView;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(requireContext());
        // Clearing the cache is ActionDispatcher's preference click, deleting the cookies
        // MultiCallback's; both confirm with a snackbar on rootView.
        Preference clearCache = new Preference(requireContext());
        clearCache.setKey(getString(R.string.pref_key_browser_clear_cache));
        clearCache.setTitle(R.string.pref_browser_clear_cache_title);
        clearCache.setOnPreferenceClickListener(new ActionDispatcher(this, 2));
        screen.addPreference(clearCache);
        Preference deleteCookies = new Preference(requireContext());
        deleteCookies.setKey(getString(R.string.pref_key_browser_delete_cookies));
        deleteCookies.setTitle(R.string.pref_browser_delete_cookies_title);
        deleteCookies.setOnPreferenceClickListener(new MultiCallback(this, 0));
        screen.addPreference(deleteCookies);
        // The downloads tab redraws its menu when this changes (MultiCallback kind 11).
        androidx.preference.SwitchPreferenceCompat hideIcon = new androidx.preference.SwitchPreferenceCompat(requireContext());
        hideIcon.setKey(getString(R.string.pref_key_browser_hide_menu_icon));
        hideIcon.setTitle(R.string.pref_browser_hide_menu_icon_title);
        screen.addPreference(hideIcon);
        setPreferenceScreen(screen);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
    }
}
