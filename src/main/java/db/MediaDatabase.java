package db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The app's local database: watch history, resume positions, My List favourites and cached titles.
 * Room's annotation processor writes its implementation, MediaDatabase_Impl.
 */
@Database(entities = {entities.History.class, DownloadProgress.class, entities.MediaEntity.class, entities.CachedItem.class},
        version = 1, exportSchema = false)
public abstract class MediaDatabase extends RoomDatabase {

    public static final String NAME = "media.db";

    private static volatile MediaDatabase instance;

    /** The application the instance was opened for; a new application opens its own. */
    private static Context owner;

    public abstract HistoryDao historyDao();

    public abstract ResumeDao resumeDao();

    public abstract FavoritesDao favoritesDao();

    public abstract CacheDao cacheDao();

    /** Removes a saved title, given as the row a details screen keeps of it, from My List. */
    public void delete(comments.CommentItem item) {
        favoritesDao().delete(new entities.MediaEntity(item.getId(), item.getTmdbId(), item.getType(),
                item.getTitle(), item.getPosterPath(), item.getBackdropPath()));
    }

    /**
     * The database of the application context, opened once. Screens ask it small questions
     * (is this a favourite?) on the main thread, so main-thread queries are allowed.
     */
    public static MediaDatabase getInstance(Context context) {
        if (instance == null || owner != context.getApplicationContext()) {
            synchronized (MediaDatabase.class) {
                if (instance == null || owner != context.getApplicationContext()) {
                    owner = context.getApplicationContext();
                    instance = Room.databaseBuilder(context.getApplicationContext(), MediaDatabase.class, NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }
}
