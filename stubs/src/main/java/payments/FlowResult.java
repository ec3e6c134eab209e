// Stand-in for the Stripe Android SDK (payments): the result of the payment flow (shrunk name).
package payments;

public class FlowResult {
    private final boolean success;

    public FlowResult(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
