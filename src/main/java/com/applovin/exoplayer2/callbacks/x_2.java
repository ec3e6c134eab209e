package com.applovin.exoplayer2.callbacks;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.welredor.app.R;

import java.io.File;

import app.callbacks2.ChoiceItem;

/**
 * Popup-menu listener of the app kept under this name; kind 7 is the download row's menu, whose
 * delete item removes the downloaded file of the row's item.
 */
public final class x_2 implements PopupMenu.OnMenuItemClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public x_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (kind != 7) {
            throw new IllegalStateException("x_2 kind " + kind + " is no menu listener");
        }
        if (item.getItemId() != R.id.delete_menu) {
            return false;
        }
        ChoiceItem choice = (ChoiceItem) second;
        if (choice.download != null && choice.download.path != null) {
            new File(choice.download.path).delete();
        }
        return true;
    }
}
