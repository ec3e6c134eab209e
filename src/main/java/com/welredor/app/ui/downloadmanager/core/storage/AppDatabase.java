package com.welredor.app.ui.downloadmanager.core.storage;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

import java.util.UUID;

import app.useragent.UserAgentDao;
import app.useragent.UserAgentDaoImpl;
import entity.DownloadInfo;
import entity.UserAgent;

/**
 * The download manager's database (user agents and downloads). Room's annotation processor writes its
 * implementation, AppDatabase_Impl; the user agents are read and written by UserAgentDaoImpl.
 */
@Database(entities = {UserAgent.class, DownloadInfo.class}, version = 1, exportSchema = false)
@TypeConverters(AppDatabase.UuidConverter.class)
public abstract class AppDatabase extends RoomDatabase {

    public static final String NAME = "downloadmanager.db";

    private static volatile AppDatabase instance;

    /** The application the instance was opened for; a new application opens its own. */
    private static Context owner;

    private volatile UserAgentDao userAgentDao;

    public UserAgentDao userAgentDao() {
        if (userAgentDao == null) {
            synchronized (this) {
                if (userAgentDao == null) {
                    userAgentDao = new UserAgentDaoImpl(this);
                }
            }
        }
        return userAgentDao;
    }

    public abstract DownloadDao downloadDao();

    /** The database of the application context, opened once. */
    public static AppDatabase getInstance(Context context) {
        if (instance == null || owner != context.getApplicationContext()) {
            synchronized (AppDatabase.class) {
                if (instance == null || owner != context.getApplicationContext()) {
                    owner = context.getApplicationContext();
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, NAME)
                            .addCallback(new Callback() {
                                // A new table holds the built-in agent: the platform's own, read-only.
                                @Override
                                public void onCreate(@androidx.annotation.NonNull androidx.sqlite.db.SupportSQLiteDatabase db) {
                                    android.content.ContentValues agent = new android.content.ContentValues();
                                    agent.put("userAgent", System.getProperty("http.agent", "Android"));
                                    agent.put("readOnly", 1);
                                    db.insert("UserAgent", android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE, agent);
                                }
                            })
                            .build();
                }
            }
        }
        return instance;
    }

    /** A download's id is stored as the UUID's text. */
    public static final class UuidConverter {
        @TypeConverter
        public static String toText(UUID id) {
            return id == null ? null : id.toString();
        }

        @TypeConverter
        public static UUID toUuid(String text) {
            return text == null ? null : UUID.fromString(text);
        }
    }
}
