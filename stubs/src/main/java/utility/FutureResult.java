// Stand-in for the Vungle 6 SDK's future wrapper: get() waits for the result and gives null when
// the task failed or was interrupted.
package utility;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class FutureResult<T> {
    private final Future<T> future;

    public FutureResult(Future<T> future) {
        this.future = future;
    }

    public T get() {
        try {
            return future.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        } catch (ExecutionException e) {
            return null;
        }
    }
}
