// Stand-in for PayPal Native Checkout (ik): a Kotlin click action of the funding card menu (shrunk
// name).
package ik;

public interface a_2 {
    void invoke();
}
