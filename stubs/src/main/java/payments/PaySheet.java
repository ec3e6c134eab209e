// Stand-in for an outside payment sheet SDK (package payments; the vendor is not identified): the sheet
// that takes a payment and reports its payment id and workflow id. There is no payment service: a
// presented sheet ends with onCancelled() unless a test first calls setNextResult(result), which is
// used once.
package payments;

import android.os.Handler;
import android.os.Looper;

public final class PaySheet {
    private static PaySheetResult nextResult;

    private PaySheet() {
    }

    public interface PaySheetListener {
        void onResult(PaySheetResult result);

        default void onCancelled() {
        }
    }

    public static class PaySheetResult {
        public final String paymentId;
        private final String workflowGuid;

        public PaySheetResult(String paymentId, String workflowGuid) {
            this.paymentId = paymentId;
            this.workflowGuid = workflowGuid;
        }

        public String getWorkflowGuid() {
            return workflowGuid;
        }
    }

    /** Test hook (not part of the SDK): how the next presented sheet ends. */
    public static synchronized void setNextResult(PaySheetResult result) {
        nextResult = result;
    }

    public static void present(PaySheetListener listener) {
        PaySheetResult result;
        synchronized (PaySheet.class) {
            result = nextResult;
            nextResult = null;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (result != null) {
                listener.onResult(result);
            } else {
                listener.onCancelled();
            }
        });
    }
}
