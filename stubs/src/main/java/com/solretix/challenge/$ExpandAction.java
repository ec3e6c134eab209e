// Stand-in for the Cardinal 3-D Secure SDK (com.solretix.challenge): the action the focus handler posts
// to the input field once it has focus. The SDK scrolls the expanded field into view; this screen has
// no scroll container, so the action only counts that it ran.
package com.solretix.challenge;

public final class $ExpandAction implements Runnable {
    private static int runs;

    public final FocusCallback callback;

    public $ExpandAction(FocusCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        synchronized ($ExpandAction.class) {
            runs++;
        }
    }

    public static synchronized int getRuns() {
        return runs;
    }
}
