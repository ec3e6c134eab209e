package com.welredor.app.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.google.gson.Gson;
import com.welredor.app.R;
import com.welredor.app.TestBackend;

import app.dialog.CommentsFragment;
import browse.BrowseFragment;
import catalog.CatalogFragment;

/** The main screen's home with its rows loaded, a row of one of its lists, and the screen a tap opened. */
public final class Home4 {
    private Home4() {
    }

    /** The home once the backend's home rows are in (the latest-episodes row is the last to arrive). */
    static CommentsFragment loadedHome() throws InterruptedException {
        CommentsFragment home = home();
        TestBackend.await(() -> home.episodesLoaded && home.episodeAdapter.getItemCount() > 0);
        return home;
    }

    /** The main screen's home; the screens started before it (the splash's main screen) are forgotten. */
    static CommentsFragment home() {
        CommentsFragment home = TestBackend.home();
        while (shadowOf(home.requireActivity()).getNextStartedActivity() != null) {
            continue;
        }
        return home;
    }

    /** The catalogue the Browse tab shows with these settings. */
    public static CatalogFragment catalog(String settingsJson) {
        FragmentActivity main = TestBackend.home(settingsJson).requireActivity();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_browse);
        shadowOf(Looper.getMainLooper()).idle();
        BrowseFragment browse = (BrowseFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return (CatalogFragment) browse.getChildFragmentManager().findFragmentById(R.id.browse_catalog);
    }

    /** The catalogue turned to the page at position, which is of the given type. */
    public static <T extends Fragment> T page(CatalogFragment catalog, int position, Class<T> type) {
        catalog.pager.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        return type.cast(catalog.getChildFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().get());
    }

    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position);
    }

    /** The next screen the activity starts, waiting for a load first. */
    static Intent opened(Activity activity) throws InterruptedException {
        Intent[] opened = new Intent[1];
        TestBackend.await(() -> (opened[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return opened[0];
    }

    static <T> T parse(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }
}
