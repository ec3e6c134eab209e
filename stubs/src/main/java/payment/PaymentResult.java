// Stand-in for the Stripe Android SDK (payment): the result of creating a payment method (shrunk
// name).
package payment;

public class PaymentResult {
    private final boolean success;

    public PaymentResult(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
