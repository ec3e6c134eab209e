package com.welredor.app.ui.player.activities;

import android.view.View;
import android.widget.AdapterView;

import categories.Category;
import utils.ViewUtils;

/**
 * A category picked in the player's category spinner: it becomes the player's selected category
 * and the system bars hide again after 5 s.
 */
public final class CategorySelectedListener implements AdapterView.OnItemSelectedListener {
    public final EasyPlexMainPlayer player;

    public CategorySelectedListener(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        player.selectedCategory = (Category) parent.getItemAtPosition(position);
        ViewUtils.hideSystemUi(player, true, 5000);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
