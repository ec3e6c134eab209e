package app.ads;

/**
 * Anime rows shown inside the player: a picked source plays through the player's launcher.
 */
public class AnimeListAdapter {
    public final PlaybackLauncher playbackLauncher;

    public AnimeListAdapter(PlaybackLauncher playbackLauncher) {
        this.playbackLauncher = playbackLauncher;
    }
}
