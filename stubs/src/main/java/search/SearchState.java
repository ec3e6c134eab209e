// Stand-in for PayPal Native Checkout (search): the state of the address search (query and whether
// results are loading).
package search;

public class SearchState {
    public final String query;
    public final boolean loading;

    public SearchState(String query, boolean loading) {
        this.query = query;
        this.loading = loading;
    }
}
