package app.actionmode

import android.graphics.Rect
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View

/**
 * Implementation of an [android.view.ActionMode.Callback2] interface that builds and
 * updates the text selection action mode menu from a [SelectionActionMenu].
 *
 * Menu item clicks are handed to [SelectionActionMenu.handleItemClick], and the
 * content rect of the action mode is taken from [SelectionActionMenu.contentRect].
 */
class ActionModeCallbackWrapper(
  val actionMenu: SelectionActionMenu
) : ActionMode.Callback2() {

  override fun onCreateActionMode(mode: ActionMode?, menuState: Menu?): Boolean {
    actionMenu.populateMenu(mode, menuState)
    return true
  }

  override fun onPrepareActionMode(actionMode: ActionMode?, menuState: Menu?): Boolean = actionMode != null &&
          menuState?.let {
            actionMenu.apply {
              SelectionActionMenu.updateItem(it, SelectionItem.Copy, copyCallback)
              SelectionActionMenu.updateItem(it, SelectionItem.Paste, pasteCallback)
              SelectionActionMenu.updateItem(it, SelectionItem.Cut, cutCallback)
              SelectionActionMenu.updateItem(it, SelectionItem.SelectAll, selectAllCallback)
            }
            true
          } ?: false

  override fun onDestroyActionMode(actionMode: ActionMode?) {
    actionMenu.destroyCallback?.invoke()
  }

  override fun onActionItemClicked(actionMode: ActionMode?, menuItemState: MenuItem?): Boolean =
    actionMenu.handleItemClick(actionMode, menuItemState)

  override fun onGetContentRect(mode: ActionMode?, view: View?, outRect: Rect?) {
    val region = actionMenu.contentRect
    outRect?.set(
      region.left.toInt(),
      region.top.toInt(),
      region.right.toInt(),
      region.bottom.toInt()
    )
  }
}
