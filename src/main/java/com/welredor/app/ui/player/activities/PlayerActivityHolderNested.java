package com.welredor.app.ui.player.activities;

import android.view.View;
import android.widget.AdapterView;

import app.player.callbacks.GenreListCallback;
import utils.ViewUtils;

/**
 * The player's genre spinner: the picked position is kept as selectedIndex, which the spinner is
 * restored to when the genres arrive again; the system bars hide again after 5 s.
 */
public final class PlayerActivityHolderNested implements AdapterView.OnItemSelectedListener {
    public final GenreListCallback callback;

    public PlayerActivityHolderNested(GenreListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        callback.player.selectedIndex = position;
        ViewUtils.hideSystemUi(callback.player, true, 5000);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
