package chat;

import sorting.SortFunction;

/**
 * How the downloads list is ordered.
 */
public class SortOptions {

    public SortFunction sortFunction = new SortFunction(true);
}
