// Stand-in for the Stripe Android SDK (app.result): the outcome of validating a shipping address
// (shrunk name).
package app.result;

public class Outcome {
    public final boolean valid;

    public Outcome(boolean valid) {
        this.valid = valid;
    }
}
