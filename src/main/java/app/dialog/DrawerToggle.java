package app.dialog;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.fragment.app.FragmentActivity;

/**
 * Passes all three arguments straight to ActionBarDrawerToggle and adds no behaviour of its own.
 */
public final class DrawerToggle extends ActionBarDrawerToggle {
    public DrawerToggle(FragmentActivity fragmentActivity, DrawerLayout drawerLayout, Toolbar toolbar) {
        super(fragmentActivity, drawerLayout, toolbar);
    }
}
