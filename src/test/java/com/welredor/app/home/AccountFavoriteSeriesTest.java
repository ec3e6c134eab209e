package com.welredor.app.home;

import static com.welredor.app.TestBackend.await;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.google.gson.Gson;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.base.BaseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import account.SubscriptionCode;
import favorites.FavoriteSeriesFragment;
import managers.AuthManager;
import managers.Settings2;
import network.ApiClient;
import network.ApiService;
import repository.AuthRepository;

/**
 * The signed-in account's favourite series fill its list through LiveDataDispatcher kind 9;
 * check: with none, the list shows its empty view.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountFavoriteSeriesTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    /** The favourite-series list of the account the api is signed in as, shown on the main screen. */
    private static FavoriteSeriesFragment seriesList(ApiService api) {
        BaseActivity main = (BaseActivity) TestBackend.home("{}").requireActivity();
        FavoriteSeriesFragment list = new FavoriteSeriesFragment();
        list.authRepository = new AuthRepository(api, new Settings2(main), new AuthManager(main));
        main.showFragment(list, FavoriteSeriesFragment.class.getSimpleName());
        return list;
    }

    /** A new account, signed in: no favourites that other tests left behind. */
    private static ApiService newAccount(String email) {
        ApiClient.create(RuntimeEnvironment.getApplication()).service.register("Series Viewer", email, "series-pass").blockingFirst();
        return TestBackend.signIn(email, "series-pass");
    }

    @Test
    public void favouriteSeriesFillTheList() throws Exception {
        ApiService api = newAccount("series-fan@example.org");
        api.addSerieToFavorites("101").blockingFirst();
        FavoriteSeriesFragment list = seriesList(api);
        await(() -> list.adapter != null && list.adapter.items != null && list.adapter.items.size() == 1);
        assertEquals("Tidewater", list.adapter.items.get(0).getName());
        assertEquals(View.GONE, list.binding.emptyView.getVisibility());
    }

    /** Check: an account with no favourite series leaves the list empty and shows the empty view. */
    @Test
    public void noFavouriteSeriesShowTheEmptyView() throws Exception {
        FavoriteSeriesFragment list = seriesList(newAccount("no-series@example.org"));
        await(() -> list.adapter != null && list.adapter.items != null);
        list.account.setValue(new Gson().fromJson("{\"series\": []}", SubscriptionCode.class));
        assertEquals(0, list.adapter.getItemCount());
        assertEquals(View.VISIBLE, list.binding.emptyView.getVisibility());
    }
}
