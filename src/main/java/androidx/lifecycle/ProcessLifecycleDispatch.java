package androidx.lifecycle;

/**
 * Reaches ProcessLifecycleOwner's package-private pause and stop steps for
 * ComponentDispatchRunnable kind 1, which runs them as the owner's delayed pause does.
 */
public final class ProcessLifecycleDispatch {

    private ProcessLifecycleDispatch() {
    }

    public static void dispatchPauseIfNeeded(ProcessLifecycleOwner owner) {
        owner.dispatchPauseIfNeeded();
    }

    public static void dispatchStopIfNeeded(ProcessLifecycleOwner owner) {
        owner.dispatchStopIfNeeded();
    }
}
