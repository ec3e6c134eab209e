// Stands in for the renamed Timber facade (timber.log.Timber, Timber 4.7.1) that the first commit
// calls as logging.Logger under several field and method names; every call hands on to Timber.
package logging;

import timber.log.Timber;

public final class Logger {

    public static final Logger instance = new Logger(null);
    public static final Logger INSTANCE = instance;
    public static final Logger tree = instance;
    public static final Logger DEFAULT = instance;
    public static final Logger logger = instance;
    public static final Logger log = instance;

    private final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    /** Timber.tag(tag): the next call on the returned logger uses this tag. */
    public static Logger withTag(String tag) {
        return new Logger(tag);
    }

    private Timber.Tree timber() {
        return tag == null ? Timber.asTree() : Timber.tag(tag);
    }

    public void log(String message, Object... args) {
        timber().d(message, args);
    }

    public void debug(String message, Object... args) {
        timber().d(message, args);
    }

    public void logMessage(String message, Object... args) {
        timber().d(message, args);
    }

    public void info(String message, Object... args) {
        timber().i(message, args);
    }

    public void e(String message, Object... args) {
        timber().e(message, args);
    }

    public void logError(String message, Object... args) {
        timber().e(message, args);
    }

    public void logError(Throwable t) {
        timber().e(t);
    }

    public void logThrowable(Throwable t) {
        timber().e(t);
    }
}
