/*
 * Handles stream links for a series item like the primary quality callback, but takes the item and
 * tracker from the shared activity state instead of its own fields. With several qualities it
 * shows a cancelable dialog of link labels, and a click goes to a FallbackQualityChoiceListener.
 * With one quality it plays the first link directly through SerieDetailsActivity.playStream,
 * without logging. Only the state and the request are fixed at construction.
 */
package com.welredor.app.ui.seriedetails;

import com.welredor.app.ui.seriedetails.SerieDetailsActivity.SerieDetailsActivityState;
import androidx.appcompat.app.AlertDialog;

import com.welredor.app.R;

import app.callbacks.FallbackQualityChoiceListener;

import java.util.ArrayList;

import models.MediaItem2;
import media.MediaItem3;

import extractor.ActionCallback;

import content.SourceList;

import streams.StreamLink;

import utils.ViewUtils;

public final class PlaybackQualityFallbackCallback implements ActionCallback.QualityCallback {
    public final SerieDetailsActivityState context;
    public final SourceList request;

    public PlaybackQualityFallbackCallback(SerieDetailsActivityState context, SourceList request) {
        this.context = context;
        this.request = request;
    }

    @Override
    public final void onQualitiesReceived(ArrayList<StreamLink> links, boolean multipleQualities) {
        SerieDetailsActivityState state = this.context;
        if (multipleQualities) {
            if (links != null) {
                // Several qualities: let the user pick one.
                CharSequence[] qualities = new CharSequence[links.size()];
                for (int i = 0; i < links.size(); i++) {
                    qualities[i] = links.get(i).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(state.activity, R.style.MyAlertDialogTheme);
                builder.setTitle(state.activity.getString(R.string.select_qualities));
                builder.setCancelable(true);
                SourceList sourceList = this.request;
                // Item and tracker are read from the state when the result arrives, so they
                // reflect what the activity holds at that moment, not at construction.
                MediaItem2 item = state.item;
                MediaItem3 tracker = state.tracker;
                FallbackQualityChoiceListener fallbackQualityChoiceListener = new FallbackQualityChoiceListener(this, sourceList, links, item, tracker);
                builder.setItems(qualities, fallbackQualityChoiceListener);
                builder.show();
                return;
            }
            // A null list with several qualities only shows a toast through the application
            // context, and nothing plays.
            ViewUtils.showToast(state.activity.getApplicationContext(), "NULL");
            return;
        }
        SerieDetailsActivity serieDetailsActivity = state.activity;
        // Only the first link is used here; a null or empty list would make get(0) throw.
        String url = links.get(0).url;
        SourceList sourceList = this.request;
        MediaItem3 tracker = state.tracker;
        SerieDetailsActivity.playStream(serieDetailsActivity, url, state.item, sourceList, tracker);
    }

    @Override
    public final void onError() {
        ViewUtils.showToast(this.context.activity.getApplicationContext(), "Error");
    }
}
