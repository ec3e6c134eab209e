package preferences;

import android.content.SharedPreferences;

import io.reactivex.Observable;

/**
 * The keys of changed settings as a stream, over SharedPreferences. Subscribing registers an
 * EmittingChangeListener; disposing unregisters it (ListenerUnregistration).
 */
public class PreferenceChangeSource {

    public final SharedPreferences sharedPreferences;

    public PreferenceChangeSource(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public Observable<String> observe() {
        return Observable.create(emitter -> {
            EmittingChangeListener listener = new EmittingChangeListener(emitter);
            if (!emitter.isDisposed()) {
                sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
                emitter.setCancellable(new ListenerUnregistration(this, listener));
            }
        });
    }
}
