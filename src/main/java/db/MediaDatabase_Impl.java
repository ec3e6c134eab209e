package db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

/**
 * Room implementation of MediaDatabase, written the way Room's annotation processor writes it: the
 * schema (version 1), the invalidation tracker over the four tables and the DAO instances.
 */
public final class MediaDatabase_Impl extends MediaDatabase {

    static final int VERSION = 1;

    /** Stored in room_master_table; a database file made for another schema is refused on open. */
    static final String IDENTITY_HASH = "40ac3c44cb8e04c4e6448a07cb3fb45e";

    private volatile HistoryDao historyDao;

    private volatile ResumeDao resumeDao;

    private volatile FavoritesDao favoritesDao;

    private volatile CacheDao cacheDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(VERSION) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `history` (`id` TEXT NOT NULL, `tmdbId` TEXT, `posterPath` TEXT, `title` TEXT, `backdropPath` TEXT, `link` TEXT, `imageUrl` TEXT, `image` TEXT, `description` TEXT, `status` TEXT, `rating` REAL NOT NULL, `referrer` TEXT, `subtitle` TEXT, `episodeNumber` TEXT, `seasonNumber` TEXT, `seasonIndex` INTEGER NOT NULL, `mediaType` TEXT, `position` INTEGER NOT NULL, `quality` TEXT, `name` TEXT, `language` TEXT, `mediaId` TEXT, `seasonLabel` TEXT, `sourceUrl` TEXT, `key` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `resume` (`id` INTEGER, `userId` TEXT, `profileId` TEXT, `deviceId` TEXT, `mediaId` TEXT NOT NULL, `type` TEXT NOT NULL, `movieId` TEXT, `episodeId` TEXT, `position` INTEGER, `duration` INTEGER, `downloaded` INTEGER, `totalBytes` INTEGER, PRIMARY KEY(`mediaId`, `type`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `favorites` (`id` TEXT NOT NULL, `tmdbId` TEXT, `type` TEXT, `title` TEXT, `posterPath` TEXT, `backdropPath` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `cache` (`id` TEXT NOT NULL, `tmdbId` TEXT, `backdropPath` TEXT, `name` TEXT, PRIMARY KEY(`id`))");
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `history`");
                db.execSQL("DROP TABLE IF EXISTS `resume`");
                db.execSQL("DROP TABLE IF EXISTS `favorites`");
                db.execSQL("DROP TABLE IF EXISTS `cache`");
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        }, IDENTITY_HASH);
        SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration
                .builder(configuration.context)
                .name(configuration.name)
                .callback(callback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "history", "resume", "favorites", "cache");
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `history`");
            db.execSQL("DELETE FROM `resume`");
            db.execSQL("DELETE FROM `favorites`");
            db.execSQL("DELETE FROM `cache`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public HistoryDao historyDao() {
        if (historyDao != null) {
            return historyDao;
        }
        synchronized (this) {
            if (historyDao == null) {
                historyDao = new HistoryDaoImpl(this);
            }
            return historyDao;
        }
    }

    @Override
    public ResumeDao resumeDao() {
        if (resumeDao != null) {
            return resumeDao;
        }
        synchronized (this) {
            if (resumeDao == null) {
                resumeDao = new ResumeDaoImpl(this);
            }
            return resumeDao;
        }
    }

    @Override
    public FavoritesDao favoritesDao() {
        if (favoritesDao != null) {
            return favoritesDao;
        }
        synchronized (this) {
            if (favoritesDao == null) {
                favoritesDao = new FavoritesDaoImpl(this);
            }
            return favoritesDao;
        }
    }

    @Override
    public CacheDao cacheDao() {
        if (cacheDao != null) {
            return cacheDao;
        }
        synchronized (this) {
            if (cacheDao == null) {
                cacheDao = new CacheDaoImpl(this);
            }
            return cacheDao;
        }
    }
}
