package search;

/**
 * Search state shared by the search screen's query filter.
 */
public final class SearchHelper {
    /** Number of queries sent so far. */
    public static int queryCount;

    private SearchHelper() {
    }
}
