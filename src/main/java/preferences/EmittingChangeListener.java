/*
 * Turns SharedPreferences change callbacks into items of an RxJava stream, one key string per
 * change.
 */
package preferences;

import android.content.SharedPreferences;

import io.reactivex.Emitter;

/**
 * Sends the key of each changed setting to the emitter.
 */
public class EmittingChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    final Emitter<String> emitter;

    public EmittingChangeListener(Emitter<String> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // RxJava forbids null items, and Android reports a clear() of the preferences with a null
        // key, so that case emits nothing.
        if (key != null) {
            emitter.onNext(key);
        }
    }
}
