package app.dialog;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The home screen's drawer (fragment_home's root). Adds setOpen, which DrawerLayout has only from
 * drawerlayout 1.1 on (1.0.0 here): it opens or closes the start drawer with animation.
 */
public class HomeDrawerLayout extends DrawerLayout {

    public HomeDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOpen(boolean open) {
        if (open) {
            openDrawer(GravityCompat.START);
        } else {
            closeDrawer(GravityCompat.START);
        }
    }
}
