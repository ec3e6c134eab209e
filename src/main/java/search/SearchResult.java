/*
 * Holds the titles a search answer returns; nothing here assigns the list.
 */
package search;

import java.util.List;

/**
 * Search results.
 */
public final class SearchResult {

    private List<media.MediaItem3> search;

    /**
     * Returns the list itself, or null when it was never set.
     */
    public List<media.MediaItem3> getSearch() {
        return search;
    }
}
