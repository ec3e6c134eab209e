package downloads;

import java.util.Random;

/**
 * Helpers of the download scheduler.
 */
public final class DownloadUtils {

    public static final Random random = new Random();

    private DownloadUtils() {
    }
}
