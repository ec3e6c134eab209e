package app.player.callbacks;

import java.util.List;

import subtitles.SubtitleTrack;

/** Attaches the unpacked 1.vtt of the picked track (posted 5 s after the pick). */
public final class VttSubtitleLoader implements Runnable {
    public final SubtitleController controller;
    public final List tracks;
    public final int position;

    public VttSubtitleLoader(SubtitleController controller, List tracks, int position) {
        this.controller = controller;
        this.tracks = tracks;
        this.position = position;
    }

    @Override
    public void run() {
        controller.attach("1.vtt", "vtt", (SubtitleTrack) tracks.get(position));
    }
}
