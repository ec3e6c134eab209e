package favorites;

/** The favourite series of the signed-in account (LiveDataDispatcher kind 9 fills the list). */
public class FavoriteSeriesFragment extends FavoriteListFragment<FavoriteSeriesAdapter> {
    public FavoriteSeriesFragment() {
        super(9);
    }

    @Override
    FavoriteSeriesAdapter createAdapter() {
        return new FavoriteSeriesAdapter(this);
    }
}
