package db;

/**
 * The signed-in user's titles kept on the device, cleared at logout: the cached titles and the
 * watch history (movies), and the resume positions (episodes).
 */
public final class MediaCache {
    private final MediaDatabase database;

    public MediaCache(MediaDatabase database) {
        this.database = database;
    }

    public void clearMovies() {
        database.cacheDao().clear();
        database.historyDao().clear();
    }

    public void clearEpisodes() {
        database.resumeDao().clear();
    }
}
