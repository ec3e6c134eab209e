package j0;

/**
 * A step of the merged helper code that MultiDispatchRunnable kind 2 runs on an instance; nothing
 * else is known of it, so the step has nothing to do.
 */
public final class o_2 {

    public static void a(o_2 self) {
    }
}
