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

    /** l_2.subscribe registers the listener (none when the emitter is already disposed). */
    @SuppressWarnings("unchecked")
    public Observable<String> observe() {
        return Observable.create(new com.applovin.exoplayer2.a.l_2(this, 0));
    }
}
