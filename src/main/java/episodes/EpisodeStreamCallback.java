package episodes;

/** The stream choice of a series episode row; its chooser plays the link through holder. */
public class EpisodeStreamCallback {
    public final SerieEpisodeAdapter.EpisodeHolder holder;

    public EpisodeStreamCallback(SerieEpisodeAdapter.EpisodeHolder holder) {
        this.holder = holder;
    }
}
