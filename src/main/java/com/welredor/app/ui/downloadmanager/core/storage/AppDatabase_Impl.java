package com.welredor.app.ui.downloadmanager.core.storage;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import app.useragent.UserAgentDao;
import app.useragent.UserAgentDaoImpl;

/**
 * Room implementation of AppDatabase, written the way Room's annotation processor writes it: the
 * schema (version 1), the invalidation tracker over its tables and the DAO instances.
 */
public final class AppDatabase_Impl extends AppDatabase {

    static final int VERSION = 1;

    /** Stored in room_master_table; a database file made for another schema is refused on open. */
    static final String IDENTITY_HASH = "e395438809db51dece42ceab49ce9b19";

    private volatile UserAgentDao userAgentDao;

    private volatile DownloadDao downloadDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(VERSION) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `UserAgent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userAgent` TEXT, `readOnly` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DownloadInfo` (`id` TEXT NOT NULL, `statusCode` INTEGER NOT NULL, `statusMessage` TEXT, `notificationState` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `UserAgent`");
                db.execSQL("DROP TABLE IF EXISTS `DownloadInfo`");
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
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "UserAgent", "DownloadInfo");
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `UserAgent`");
            db.execSQL("DELETE FROM `DownloadInfo`");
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
    public UserAgentDao userAgentDao() {
        if (userAgentDao != null) {
            return userAgentDao;
        }
        synchronized (this) {
            if (userAgentDao == null) {
                userAgentDao = new UserAgentDaoImpl(this);
            }
            return userAgentDao;
        }
    }

    @Override
    public DownloadDao downloadDao() {
        if (downloadDao != null) {
            return downloadDao;
        }
        synchronized (this) {
            if (downloadDao == null) {
                downloadDao = new DownloadDaoImpl(this);
            }
            return downloadDao;
        }
    }
}
