package j5;

/**
 * A flag of the merged helper code that ComponentDispatchRunnable kind 3 raises; nothing else is
 * known of it.
 */
public final class i_2 {
    public boolean a;
}
