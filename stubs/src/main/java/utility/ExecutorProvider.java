// Stand-in for the Vungle 6 SDK's executor provider: the executor background jobs run on.
package utility;

import java.util.concurrent.ExecutorService;

public interface ExecutorProvider {
    ExecutorService getBackgroundExecutor();
}
