package com.applovin.exoplayer2.a;

import com.welredor.app.ui.animes.AnimeDetailsActivity;

import comments.CommentsAdapter;

/**
 * Action of the anime comments list (kind 8): after a change in the list, loads the anime's
 * comments again; the comments observer of the open dialog rebinds them.
 */
public final class l0_2 implements CommentsAdapter.SelectionItem {
    public final int kind;
    public final AnimeDetailsActivity activity;
    public final String id;

    public l0_2(int kind, AnimeDetailsActivity activity, String id) {
        this.kind = kind;
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void observeDetails() {
        // The id must be a decimal integer string, as when the dialog was opened.
        activity.viewModel.loadComments(Integer.parseInt(id));
    }
}
