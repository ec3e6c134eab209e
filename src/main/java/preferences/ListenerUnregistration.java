/*
 * Cancel action of the preference-key stream: when the subscription ends, it detaches the listener
 * from the same SharedPreferences instance the source holds.
 */
package preferences;

import android.content.SharedPreferences;

import io.reactivex.functions.Cancellable;

/**
 * Unregisters a change listener from its source's SharedPreferences when the stream is disposed.
 */
public class ListenerUnregistration implements Cancellable {

    /**
     * The listener must be the very object that was registered, so it is kept here from
     * subscription time.
     */
    final PreferenceChangeSource source;
    final SharedPreferences.OnSharedPreferenceChangeListener listener;

    public ListenerUnregistration(PreferenceChangeSource source, SharedPreferences.OnSharedPreferenceChangeListener listener) {
        this.source = source;
        this.listener = listener;
    }

    @Override
    public void cancel() {
        source.sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
