package app.dialog;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.fragment.app.FragmentActivity;

/**
 * Passes all three arguments to ActionBarDrawerToggle, with the drawer's open and close
 * descriptions, and adds no behaviour of its own.
 */
public final class DrawerToggle extends ActionBarDrawerToggle {
    public DrawerToggle(FragmentActivity fragmentActivity, DrawerLayout drawerLayout, Toolbar toolbar) {
        super(fragmentActivity, drawerLayout, toolbar, com.welredor.app.R.string.navigation_drawer_open, com.welredor.app.R.string.navigation_drawer_close);
    }
}
