package app.ui.main;

import com.google.android.material.tabs.TabLayout;

/**
 * All three tab callbacks do nothing.
 */
public final class EmptyTabListener implements TabLayout.OnTabSelectedListener {
    @Override
    public final void a(TabLayout.Tab tab) {
    }

    @Override
    public final void b() {
    }

    @Override
    public final void c() {
    }
}
