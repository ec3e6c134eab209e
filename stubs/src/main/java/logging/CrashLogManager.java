// Stand-in for the Vungle 6 SDK's crash log manager: whether crash logs are sent, how many at
// most, the directory they are kept in (fileStore.directory) and the sender that delivers them.
package logging;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class CrashLogManager {
    public final AtomicBoolean crashReportEnabled = new AtomicBoolean(false);
    public final AtomicInteger maxCrashFiles = new AtomicInteger(5);
    public final FileStore fileStore;
    public final Sender sender;

    public CrashLogManager(File directory, Sender sender) {
        this.fileStore = new FileStore(directory);
        this.sender = sender;
    }

    /** Called when a crash report job has finished; the stand-in schedules nothing after it. */
    public void onCrashJobDone() {
    }

    public static final class FileStore {
        public final File directory;

        FileStore(File directory) {
            this.directory = directory;
        }
    }

    public interface Sender {
        void sendCrashLogs(File[] files);
    }
}
