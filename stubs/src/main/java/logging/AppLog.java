// Stands in for another renamed name of the Timber facade (timber.log.Timber): AppLog.shared is
// the same logger as logging.Logger.instance.
package logging;

public final class AppLog {

    public static final Logger shared = Logger.instance;

    private AppLog() {
    }
}
