// Stand-in for the Cardinal 3-D Secure SDK (com.solretix.challenge): a click on an option row. In a single-select group only the clicked row stays selected; in a
// multi-select group the clicked row flips.
package com.solretix.challenge;

import android.view.View;
import android.view.ViewGroup;

public class SelectionClickListener implements View.OnClickListener {
    private final ViewGroup group;
    private final View row;
    private final boolean multiSelect;

    public SelectionClickListener(ViewGroup group, View row) {
        this(group, row, false);
    }

    public SelectionClickListener(ViewGroup group, View row, boolean multiSelect) {
        this.group = group;
        this.row = row;
        this.multiSelect = multiSelect;
    }

    @Override
    public void onClick(View v) {
        if (multiSelect) {
            row.setSelected(!row.isSelected());
            return;
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            child.setSelected(child == row);
        }
    }
}
