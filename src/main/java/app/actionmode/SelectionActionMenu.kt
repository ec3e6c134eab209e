package app.actionmode

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import geometry.Bounds

/**
 * A class that stores the options of the text selection action menu. It lets the
 * developer attach callbacks to each action that the text selection action menu can do.
 *
 * [destroyCallback] is invoked when the action mode is destroyed.
 */
class SelectionActionMenu(
  val destroyCallback: (() -> Unit)?
) {
  /**
   * Callback for the [SelectionItem.Copy] menu item. Assigning this callback
   * adds it to the text selection action mode menu as a button.
   */
  var copyCallback: (() -> Unit)? = null

  /**
   * Callback for the [SelectionItem.Paste] menu item. Assigning this callback
   * adds it to the text selection action mode menu as a button.
   */
  var pasteCallback: (() -> Unit)? = null

  /**
   * Callback for the [SelectionItem.Cut] menu item. Assigning this callback
   * adds it to the text selection action mode menu as a button.
   */
  var cutCallback: (() -> Unit)? = null

  /**
   * Callback for the [SelectionItem.SelectAll] menu item. Assigning this
   * callback adds it to the text selection action mode menu as a button.
   */
  var selectAllCallback: (() -> Unit)? = null

  /**
   * The bounding box of the content, reported to the action mode as its content rect.
   */
  var contentRect: Bounds = Bounds.Zero

  companion object {
    /**
     * Add item as a new MenuItem (button).
     */
    fun addItem(menu: Menu, item: SelectionItem) {
      with(item) {
        menu.add(0, id, order, titleResource)
          .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
      }
    }

    /**
     * Updates the text selection menu with buttons of the provided callbacks.
     * Otherwise, if it already exists and the callback is null, removes the item from the menu.
     */
    fun updateItem(menu: Menu, item: SelectionItem, callback: (() -> Unit)?) {
      if (callback == null) {
        if (menu.findItem(item.id) != null) {
          menu.removeItem(item.id)
        }
      } else if (menu.findItem(item.id) == null) {
        addItem(menu, item)
      }
    }
  }

  /**
   * Runs the callback of the clicked menu item and finishes the action mode.
   * Returns false for items that are not part of this menu.
   */
  fun handleItemClick(actionMode: ActionMode?, item: MenuItem?): Boolean {
    val itemId = item!!.itemId
    when {
      itemId == SelectionItem.Copy.id -> copyCallback?.invoke()
      itemId == SelectionItem.Paste.id -> pasteCallback?.invoke()
      itemId == SelectionItem.Cut.id -> cutCallback?.invoke()
      itemId == SelectionItem.SelectAll.id -> selectAllCallback?.invoke()
      else -> return false
    }
    actionMode?.finish()
    return true
  }

  /**
   * Fills [menuState] with the options of the text selection action menu.
   * Only items with defined callbacks are added. Both arguments are required.
   */
  fun populateMenu(mode: ActionMode?, menuState: Menu?) {
    val menu = requireNotNull(menuState)
    requireNotNull(mode)
    copyCallback?.let { addItem(menu, SelectionItem.Copy) }
    pasteCallback?.let { addItem(menu, SelectionItem.Paste) }
    cutCallback?.let { addItem(menu, SelectionItem.Cut) }
    selectAllCallback?.let { addItem(menu, SelectionItem.SelectAll) }
  }
}
