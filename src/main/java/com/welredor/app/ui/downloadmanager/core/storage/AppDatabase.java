package com.welredor.app.ui.downloadmanager.core.storage;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.useragent.UserAgentDao;

/**
 * The download manager's database (user agents and downloads). AppDatabase_Impl is its hand-written Room
 * implementation (Room finds it by that name).
 */
public abstract class AppDatabase extends RoomDatabase {

    public static final String NAME = "downloadmanager.db";

    private static volatile AppDatabase instance;

    /** The application the instance was opened for; a new application opens its own. */
    private static Context owner;

    public abstract UserAgentDao userAgentDao();

    public abstract DownloadDao downloadDao();

    /** The database of the application context, opened once. */
    public static AppDatabase getInstance(Context context) {
        if (instance == null || owner != context.getApplicationContext()) {
            synchronized (AppDatabase.class) {
                if (instance == null || owner != context.getApplicationContext()) {
                    owner = context.getApplicationContext();
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, NAME)
                            .build();
                }
            }
        }
        return instance;
    }
}
