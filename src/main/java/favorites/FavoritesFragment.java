package favorites;

import app.managers.TokenManager;
import db.MediaDatabase;
import network.ApiClient;
import repositories.ApiService;
import settings.SettingsManager;

/** The favourite movies of the signed-in account (LiveDataDispatcher kind 8 fills the list). */
public class FavoritesFragment extends FavoriteListFragment<FavoritesToggleListener> {
    /** Removes a row's title from the account's favourites. */
    public FavoritesPresenter presenter;

    public FavoritesFragment() {
        super(8);
    }

    @Override
    FavoritesToggleListener createAdapter() {
        ApiClient client = ApiClient.create(requireActivity());
        presenter = new FavoritesPresenter(requireActivity(), client, new ApiService(client.service,
                MediaDatabase.getInstance(requireActivity()), new SettingsManager(requireActivity())), new TokenManager(requireActivity()));
        presenter.list = this;
        return new FavoritesToggleListener();
    }
}
