/*
 * Tests the selection menu's static item helpers on a real menu, and its click routing. updateItem
 * adds an item when given a callback, never adds it twice, and removes it when the callback is
 * null. handleItemClick runs the matching item's callback and reports whether the id was one of
 * its own.
 */
package app.actionmode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SelectionActionMenuTest {

    /**
     * The menu comes from an AppCompat PopupMenu over a bare view, so items can be added and
     * looked up without showing anything; the AppCompat theme is set on the application context
     * before the popup is built.
     */
    private static Menu newMenu() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        context.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        return new PopupMenu(context, new View(context)).getMenu();
    }

    @Test
    public void itemsFollowTheirCallbacks() {
        Menu menu = newMenu();
        SelectionActionMenu.Companion.updateItem(menu, SelectionItem.Copy, () -> Unit.INSTANCE);
        SelectionActionMenu.Companion.updateItem(menu, SelectionItem.Paste, null);
        assertNotNull(menu.findItem(SelectionItem.Copy.id));
        assertNull(menu.findItem(SelectionItem.Paste.id));
        // Only Copy got a callback, so Paste was never added and the menu holds one item.
        assertEquals(1, menu.size());

        // A second update with a callback adds nothing; a null callback removes the item.
        SelectionActionMenu.Companion.updateItem(menu, SelectionItem.Copy, () -> Unit.INSTANCE);
        assertEquals(1, menu.size());
        SelectionActionMenu.Companion.updateItem(menu, SelectionItem.Copy, null);
        assertEquals(0, menu.size());
    }

    @Test
    public void aClickRunsTheItemsCallbackAndUnknownItemsAreNotHandled() {
        List<String> calls = new ArrayList<>();
        // The test passes null here and as handleItemClick's first argument; the paths it checks
        // run with both.
        SelectionActionMenu actionMenu = new SelectionActionMenu(null);
        actionMenu.setSelectAllCallback(() -> {
            calls.add("selectAll");
            return Unit.INSTANCE;
        });
        Menu menu = newMenu();
        SelectionActionMenu.Companion.addItem(menu, SelectionItem.SelectAll);
        // An item added outside SelectionActionMenu, to check that a foreign id is reported as not
        // handled.
        menu.add(0, 99, 0, "other");

        assertTrue(actionMenu.handleItemClick(null, menu.findItem(SelectionItem.SelectAll.id)));
        assertFalse(actionMenu.handleItemClick(null, menu.findItem(99)));
        assertEquals(List.of("selectAll"), calls);
    }
}
