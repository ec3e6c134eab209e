// Stands in for the Compose ui text-toolbar menu option (androidx.compose.ui, which no registry here
// serves): the four text selection actions, each with its menu item id, order and title string.
package app.actionmode;

public enum SelectionItem {
    Copy(0, android.R.string.copy),
    Paste(1, android.R.string.paste),
    Cut(2, android.R.string.cut),
    SelectAll(3, android.R.string.selectAll);

    public final int id;
    public final int order;
    public final int titleResource;

    SelectionItem(int id, int titleResource) {
        this.id = id;
        // Items keep the order of their ids.
        this.order = id;
        this.titleResource = titleResource;
    }
}
