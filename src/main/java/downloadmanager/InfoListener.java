package downloadmanager;

import java.util.UUID;

/**
 * Told the result of a download-info request: the info, or null with the error.
 */
public interface InfoListener {

    void onInfo(UUID id, Object info, Throwable error);
}
