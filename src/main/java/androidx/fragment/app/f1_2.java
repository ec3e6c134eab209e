package androidx.fragment.app;

/**
 * The shrunk names the app's code uses for the fragment library's SpecialEffectsController (f1_2)
 * and its Operation (b_2). b_2 wraps one library operation; a() cancels it.
 */
public final class f1_2 {
    private f1_2() {
    }

    public static final class b_2 {
        private final SpecialEffectsController.Operation operation;

        b_2(SpecialEffectsController.Operation operation) {
            this.operation = operation;
        }

        /** Cancels the operation and the special effects it started. */
        public void a() {
            operation.cancel();
        }
    }
}
