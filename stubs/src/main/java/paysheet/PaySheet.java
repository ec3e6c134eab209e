// Stand-in for an outside account sheet SDK (package paysheet; the vendor is not identified): the sheet
// that signs in to an outside account and reports its account id and access token. There is no
// account service: a presented sheet ends with onCancelled() unless a test first calls
// setNextResult(result), which is used once. No token is built in.
package paysheet;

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
        public final String accountId;
        private final String accessToken;

        public PaySheetResult(String accountId, String accessToken) {
            this.accountId = accountId;
            this.accessToken = accessToken;
        }

        public String getAccessToken() {
            return accessToken;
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
