/*
 * Handles the stream links resolved for a series item and starts playback from them. When several
 * qualities are reported, it builds a cancelable dialog listing each link's label and passes the
 * click to a QualityChoiceListener that holds the request, links, item and tracker. Otherwise it
 * plays the first link at once through SerieDetailsActivity.playStream and logs its URL. All four
 * fields are fixed at construction.
 */
package com.welredor.app.ui.seriedetails;

import com.welredor.app.ui.seriedetails.SerieDetailsActivity.SerieDetailsActivityState;
import androidx.appcompat.app.AlertDialog;

import com.welredor.app.R;

import app.callbacks.QualityChoiceListener;

import java.util.ArrayList;

import logging.Logger;

import models.MediaItem2;
import media.MediaItem3;

import extractor.ActionCallback;

import content.SourceList;

import streams.StreamLink;

import utils.ViewUtils;

public final class PlaybackQualityCallback implements ActionCallback.QualityCallback {
    public final SerieDetailsActivityState context;
    public final SourceList request;
    public final MediaItem2 item;
    public final MediaItem3 tracker;

    public PlaybackQualityCallback(SerieDetailsActivityState context, SourceList request, MediaItem2 item, MediaItem3 tracker) {
        this.context = context;
        this.request = request;
        this.item = item;
        this.tracker = tracker;
    }

    @Override
    public final void onQualitiesReceived(ArrayList<StreamLink> links, boolean multipleQualities) {
        SerieDetailsActivityState state = this.context;
        if (multipleQualities) {
            if (links != null) {
                // Several qualities: let the user pick one.
                CharSequence[] qualities = new CharSequence[links.size()];
                // Labels keep the list order, so the index the dialog reports on a click matches
                // the same position in links.
                for (int i = 0; i < links.size(); i++) {
                    qualities[i] = links.get(i).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(state.activity, R.style.MyAlertDialogTheme);
                builder.setTitle(state.activity.getString(R.string.select_qualities));
                builder.setCancelable(true);
                SourceList request = this.request;
                MediaItem2 item = this.item;
                MediaItem3 tracker = this.tracker;
                QualityChoiceListener qualityChoiceListener = new QualityChoiceListener(this, request, links, item, tracker);
                builder.setItems(qualities, qualityChoiceListener);
                builder.show();
                return;
            }
            // A multi-quality result with a null list only shows a toast, and nothing is played.
            ViewUtils.showToast(state.activity, "NULL");
            return;
        }
        // Single-quality path: links must be non-null and hold at least one entry, since only
        // get(0) is used and any other entries are ignored.
        SerieDetailsActivity.playStream(state.activity, links.get(0).url, this.item, this.request, this.tracker);
        Object[] logArgs = {links.get(0).url};
        Logger.instance.log("URL IS :%s", logArgs);
    }

    @Override
    public final void onError() {
        ViewUtils.showToast(this.context.activity.getApplicationContext(), "Error");
    }
}
