package com.google.android.exoplayer2.util;

import java.util.List;

import app.player.callbacks.SubtitleController;
import subtitles.SubtitleTrack;

/** Attaches the unpacked 1.ssa of the picked track (posted 5 s after the pick). */
public final class a_2 implements Runnable {
    public final SubtitleController controller;
    public final List tracks;
    public final int position;

    public a_2(SubtitleController controller, List tracks, int position) {
        this.controller = controller;
        this.tracks = tracks;
        this.position = position;
    }

    @Override
    public void run() {
        controller.attach("1.ssa", "ssa", (SubtitleTrack) tracks.get(position));
    }
}
