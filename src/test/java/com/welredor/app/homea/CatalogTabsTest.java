package com.welredor.app.homea;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.welredor.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import browse.BrowseFragment;
import catalog.CatalogFragment;

/** J99: the Browse tab's catalogue titles its tabs from the settings. */
@RunWith(RobolectricTestRunner.class)
public class CatalogTabsTest extends HomeBase {

    private static String[] titles(String settingsJson) {
        androidx.fragment.app.FragmentActivity main = home(settingsJson).requireActivity();
        BottomNavigationView nav = main.findViewById(R.id.navigation);
        nav.setSelectedItemId(R.id.navigation_browse);
        shadowOf(Looper.getMainLooper()).idle();
        BrowseFragment browse = (BrowseFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        TabLayout tabs = ((CatalogFragment) browse.getChildFragmentManager().findFragmentById(R.id.browse_catalog)).tabs;
        String[] titles = new String[tabs.getTabCount()];
        for (int i = 0; i < titles.length; i++) {
            CharSequence text = tabs.getTabAt(i).getText();
            titles[i] = text == null ? null : text.toString();
        }
        return titles;
    }

    @Test
    public void j99TabsAreMoviesSeriesAnimesNetworks() {
        String[] titles = titles("{\"anime\":1,\"networks_enabled\":1}");
        assertEquals("Movies|Series|Animes|Networks", String.join("|", titles));
    }

    /** J99 check: with animes off, the third tab is Networks. */
    @Test
    public void j99AnimesOffTitlesTheThirdTabNetworks() {
        assertEquals("Movies|Series|Networks", String.join("|", titles("{\"anime\":0,\"networks_enabled\":1}")));
    }

    /** J99 check: browse-only mode has Browse and Networks only. */
    @Test
    public void j99BrowseOnlyHasBrowseAndNetworks() {
        assertEquals("Browse|Networks", String.join("|", titles("{\"browse_only\":1}")));
    }
}
