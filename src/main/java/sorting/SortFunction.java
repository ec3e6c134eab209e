/*
 * Compares download rows by their task names with compareToIgnoreCase, and flips the sign for
 * descending order.
 */
package sorting;

import java.util.Comparator;

import items.DownloadStatusItem;

/**
 * Orders download rows by name, ascending or descending (case ignored).
 */
public class SortFunction implements Comparator<Object> {

    public final boolean ascending;

    public SortFunction(boolean ascending) {
        this.ascending = ascending;
    }

    @Override
    public int compare(Object a, Object b) {
        int order = ((DownloadStatusItem) a).task.name.compareToIgnoreCase(((DownloadStatusItem) b).task.name);
        // For "apple" against "Banana", order is negative, so a descending sort returns a positive
        // value.
        return ascending ? order : -order;
    }
}
