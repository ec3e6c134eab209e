package castui;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import media.MediaItem3;

/**
 * A section of titles in the discover and search lists. Its current titles (state) are handed to
 * its listener; a pending update of the section runs on the section's own scheduler.
 */
public class CastSection {

    public final List<MediaItem3> state = new ArrayList<>();
    public Observer<List<MediaItem3>> listener;
    public final ExecutorService scheduler = Executors.newSingleThreadExecutor();
    public Runnable pendingTask;

    /** Adds found titles to the section and hands its titles to the listener. */
    public void addItems(android.app.Activity activity, cast.CastSessionManager sessionManager,
            repositories.ApiService apiService, managers.AdManager adManager, settings.SettingsManager settingsManager,
            managers.Settings2 settings, List<MediaItem3> items) {
        state.addAll(items);
        if (listener != null) {
            listener.onChanged(state);
        }
    }

    /** Rebuilds the section from the given titles and hands its titles to the listener. */
    public void setup(android.content.Context context, controller.PlayerActivityApi playerApi,
            repositories.ApiService apiService, managers.AdManager adManager, settings.SettingsManager settingsManager,
            managers.Settings2 settings, List<MediaItem3> items) {
        state.clear();
        state.addAll(items);
        if (listener != null) {
            listener.onChanged(state);
        }
    }

    /** Update step of the section; it reaches the section as this$0 or outer. */
    public class CastSectionHandler {

        public final CastSection this$0 = CastSection.this;
        public final CastSection outer = CastSection.this;
    }
}
