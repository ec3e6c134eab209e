package com.welredor.app.ui.player.activities;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.p_2;
import androidx.paging.LivePagedListBuilder;

import app.player.callbacks.GenreListCallback;
import details.ListPageSource;
import playback.PlayerListener;
import player.PlayerHandle;
import subtitles.Subtitle;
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
        // The titles of the picked genre fill the side panel's list (androidx.lifecycle.p_2 kind 6).
        EasyPlexMainPlayer player = callback.player;
        String genre = String.valueOf(((Subtitle) parent.getItemAtPosition(position)).getId());
        String code = player.settingsManager.getSettings().code;
        new LivePagedListBuilder<>(ListPageSource.factory(() -> player.api.getMediaTypeGenre(genre, code, 1).execute().body().getItems()), 12)
                .build().observe(player, new p_2(new PlayerItemsCallback(new PlayerListener(new PlayerController(new PlayerHandle(player)))), 6));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
