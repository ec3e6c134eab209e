package media;

/**
 * What the movie screen keeps of the loaded movie for its later requests: ids, backdrop and
 * title, plus the chosen server name (empty until one is picked).
 */
public final class SourceLoader {
    public final String id;
    public final String tmdbId;
    public final String backdropPath;
    public final String title;
    public final String serverName;

    public SourceLoader(String id, String tmdbId, String backdropPath, String title, String serverName) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.backdropPath = backdropPath;
        this.title = title;
        this.serverName = serverName;
    }
}
