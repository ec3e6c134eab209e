package db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import entities.CachedItem;

/**
 * Room data access for the cache table, written the way Room generates it.
 */
public final class CacheDaoImpl implements CacheDao {

    final RoomDatabase database;

    final InsertionAdapter insertionAdapter;

    final DeletionAdapter deletionAdapter;

    final ClearStatement clearStatement;

    public CacheDaoImpl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new InsertionAdapter(database);
        deletionAdapter = new DeletionAdapter(database);
        clearStatement = new ClearStatement(database);
    }

    @Override
    public void insert(CachedItem item) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void delete(CachedItem item) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            deletionAdapter.handle(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public LiveData<List<CachedItem>> getAll() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `cache` ORDER BY `rowid` DESC", 0);
        // The tracker re-runs the query whenever the table changes while the LiveData is observed.
        return database.getInvalidationTracker().createLiveData(new String[] {"cache"}, false,
                new Callable<List<CachedItem>>() {
                    @Override
                    public List<CachedItem> call() {
                        Cursor cursor = DBUtil.query(database, query, false, null);
                        try {
                            List<CachedItem> result = new ArrayList<>(cursor.getCount());
                            while (cursor.moveToNext()) {
                                result.add(read(cursor));
                            }
                            return result;
                        } finally {
                            cursor.close();
                        }
                    }

                    @Override
                    protected void finalize() {
                        query.release();
                    }
                });
    }

    @Override
    public void clear() {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = clearStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            clearStatement.release(statement);
        }
    }

    static final class InsertionAdapter extends EntityInsertionAdapter<CachedItem> {
        InsertionAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        protected String createQuery() {
            // A row with the same key is replaced, so saving again updates it.
            return "INSERT OR REPLACE INTO `cache` (`id`,`tmdbId`,`backdropPath`,`name`) VALUES (?,?,?,?)";
        }

        @Override
        protected void bind(SupportSQLiteStatement statement, CachedItem value) {
            if (value.getId() == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, value.getId());
            }
            if (value.getTmdbId() == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, value.getTmdbId());
            }
            if (value.getBackdropPath() == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, value.getBackdropPath());
            }
            if (value.getName() == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, value.getName());
            }
        }
    }

    static final class DeletionAdapter extends EntityDeletionOrUpdateAdapter<CachedItem> {
        DeletionAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        protected String createQuery() {
            return "DELETE FROM `cache` WHERE `id` = ?";
        }

        @Override
        protected void bind(SupportSQLiteStatement statement, CachedItem value) {
            if (value.getId() == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, value.getId());
            }
        }
    }

    static final class ClearStatement extends SharedSQLiteStatement {
        ClearStatement(RoomDatabase database) {
            super(database);
        }

        @Override
        protected String createQuery() {
            return "DELETE FROM `cache`";
        }
    }

    static CachedItem read(Cursor cursor) {
        return new CachedItem(cursorString(cursor, "id"), cursorString(cursor, "tmdbId"), cursorString(cursor, "backdropPath"), cursorString(cursor, "name"));
    }

    static String cursorString(Cursor cursor, String column) {
        int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    static Integer cursorInteger(Cursor cursor, String column) {
        int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
        return cursor.isNull(index) ? null : cursor.getInt(index);
    }
}
