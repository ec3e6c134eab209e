package tasks;

import java.util.List;

import app.player.callbacks.SubtitleController;
import subtitles.SubtitleTrack;

/**
 * Attaches the unpacked 1.srt of the picked track (posted 5 s after the pick; kind 2 is the only
 * kind built).
 */
public final class DeferredAction implements Runnable {
    public final int position;
    public final SubtitleController controller;
    public final List tracks;
    public final int kind;

    public DeferredAction(int position, SubtitleController controller, List tracks, int kind) {
        this.position = position;
        this.controller = controller;
        this.tracks = tracks;
        this.kind = kind;
    }

    @Override
    public void run() {
        controller.attach("1.srt", "srt", (SubtitleTrack) tracks.get(position));
    }
}
