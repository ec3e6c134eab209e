/*
 * Builds the behaviour screen in code from switches made by one helper, plus a battery level field
 * that depends on the custom battery switch. Turning that switch on shows a confirmation dialog.
 * Its answers arrive on the shared DialogEvent.events stream, subscribed from onCreate to
 * onDestroy. onBatteryDialogNegative is the path that switches the custom limit back off.
 */
package com.welredor.app.ui.downloadmanager.ui.settings.sections;

import android.os.Bundle;

import androidx.preference.EditTextPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreferenceCompat;

import com.applovin.exoplayer2.e.b.c_2;
import com.applovin.exoplayer2.e.b.d_2;
import com.welredor.app.R;

import dialogs.DialogEvent;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Behaviour settings of the download manager (network, roaming, charging and battery limits, and
 * keeping the CPU awake). The download engine reschedules on their changes; switching the custom
 * battery limit on asks first (custom_battery_dialog, whose answers c_2 kind 11 takes).
 */
public class BehaviorSettingsFragment extends PreferenceFragmentCompat {

    public static int initToken;

    /** The custom battery level, a whole percentage (d_2 filters the field). */
    public static final String KEY_CUSTOM_BATTERY = "pref_key_custom_battery";

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DialogEvent.events is shared, so the subscription is kept in disposables; onDestroy ends
        // it and this fragment stops receiving dialog answers.
        disposables.add(DialogEvent.events.subscribe(new c_2(this, 11)));
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(requireContext());
        addSwitch(screen, R.string.pref_key_umnetered_connections_only, R.string.pref_unmetered_only_title, false);
        addSwitch(screen, R.string.pref_key_enable_roaming, R.string.pref_enable_roaming_title, true);
        addSwitch(screen, R.string.pref_key_download_only_when_charging, R.string.pref_only_charging_title, false);
        addSwitch(screen, R.string.pref_key_battery_control, R.string.pref_battery_control_title, false);
        SwitchPreferenceCompat custom = addSwitch(screen, R.string.pref_key_custom_battery_control, R.string.pref_custom_battery_control_title, false);
        // Only switching on asks; switching off shows nothing. Returning true always accepts the
        // change. The switch is therefore already on while the dialog shows, and a refusal has to
        // undo it.
        custom.setOnPreferenceChangeListener((preference, value) -> {
            if (Boolean.TRUE.equals(value)) {
                // The tag "custom_battery_dialog" identifies the dialog among the child fragments.
                DialogEvent.newInstance(R.string.pref_custom_battery_control_title, R.string.custom_battery_dialog_message,
                        0, android.R.string.ok, android.R.string.cancel).show(getChildFragmentManager(), "custom_battery_dialog");
            }
            return true;
        });
        EditTextPreference level = new EditTextPreference(requireContext());
        level.setKey(KEY_CUSTOM_BATTERY);
        level.setTitle(R.string.pref_custom_battery_title);
        // d_2 kind 0 is applied each time the field's edit dialog binds its text box, restricting
        // input to a whole percentage.
        level.setOnBindEditTextListener(new d_2(0));
        screen.addPreference(level);
        addSwitch(screen, R.string.pref_key_cpu_do_not_sleep, R.string.pref_cpu_do_not_sleep_title, false);
        setPreferenceScreen(screen);
        // Set after the screen is attached, so the dependency resolves against the custom battery
        // switch; the level field is disabled while that switch is off.
        level.setDependency(getString(R.string.pref_key_custom_battery_control));
    }

    /**
     * The default applies only while nothing is stored under the key. The switch is returned so a
     * caller can attach a listener, as done for the custom battery switch.
     */
    private SwitchPreferenceCompat addSwitch(PreferenceScreen screen, int key, int title, boolean byDefault) {
        SwitchPreferenceCompat preference = new SwitchPreferenceCompat(requireContext());
        preference.setKey(getString(key));
        preference.setTitle(title);
        preference.setDefaultValue(byDefault);
        screen.addPreference(preference);
        return preference;
    }

    /** The custom-battery dialog was refused: the custom battery limit is switched off. */
    public void onBatteryDialogNegative() {
        ((SwitchPreferenceCompat) findPreference(getString(R.string.pref_key_custom_battery_control))).setChecked(false);
    }

    @Override
    public void onDestroy() {
        // Disposes the DialogEvent subscription; clear leaves the container usable, though this
        // fragment is finished with it.
        disposables.clear();
        super.onDestroy();
    }
}
