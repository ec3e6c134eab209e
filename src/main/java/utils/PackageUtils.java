package utils;

/** Counter read by the first-commit code; it carries no meaning of its own. */
public final class PackageUtils {
    public static int state;

    private PackageUtils() {
    }
}
