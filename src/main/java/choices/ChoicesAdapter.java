package choices;

import app.callbacks2.ChoiceItem;

/** A list of choices whose rows open a popup menu of actions. */
public class ChoicesAdapter {

    /** Receives the menu item picked for a choice. */
    public interface OnChoiceMenuClickListener {
        void onChoiceMenuClick(int itemId, ChoiceItem choice);
    }
}
